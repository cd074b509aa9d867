/*
 * Reloads the job search from page 1 whenever a detail page opened from its results returns,
 * whatever the result code.
 */
package com.solnovik.jiuye.ui.job.fragment;

import android.content.Intent;

import com.solnovik.jiuye.activityresult.ActivityResultHelper;

class SearchTestResultCallback implements ActivityResultHelper.ActivityResultCallback {
    final SearchJobTestFragment fragment;

    SearchTestResultCallback(SearchJobTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        this.fragment.loadData(true);
    }
}
