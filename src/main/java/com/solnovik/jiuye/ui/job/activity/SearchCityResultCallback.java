/*
 * Applies the city returned by the city picker to the owning search screen. It stores the city on
 * the activity, shows it in the city label, then posts a "refreshSearchCity" event whose bundle
 * carries the same city under "city".
 */
package com.solnovik.jiuye.ui.job.activity;

import android.content.Intent;
import android.os.Bundle;

import com.solnovik.jiuye.network.rxbus.AppEvent;
import com.solnovik.jiuye.network.rxbus.EventBus;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;

class SearchCityResultCallback implements ActivityResultHelper.ActivityResultCallback {

    final SearchJobActivity activity;

     SearchCityResultCallback(SearchJobActivity activity){
        this.activity = activity;
    }
    @Override
    public void onActivityResult(int requestCode, Intent data) {
        // A null result leaves the city and the label untouched.
        if (data != null){
            activity.city = data.getStringExtra("city");
            activity.binding.tvCity.setText(activity.city);
            AppEvent event = new AppEvent("refreshSearchCity");
            Bundle bundle = new Bundle();
            bundle.putString("city", activity.city);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        }
    }
}
