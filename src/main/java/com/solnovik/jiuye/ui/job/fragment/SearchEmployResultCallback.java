/*
 * Reloads the employment search from page 1 whenever a job detail page opened from the results
 * returns, whatever its result code.
 */
package com.solnovik.jiuye.ui.job.fragment;

import android.content.Intent;

import com.solnovik.jiuye.activityresult.ActivityResultHelper;

class SearchEmployResultCallback implements ActivityResultHelper.ActivityResultCallback {
    final SearchEmployFragment fragment;

    SearchEmployResultCallback(SearchEmployFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(int resultCode, Intent intent) {
        this.fragment.loadData(true);
    }
}
