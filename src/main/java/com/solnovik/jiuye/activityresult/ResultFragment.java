/*
 * Keeps pending callbacks keyed by request code and hands each activity result to its callback at
 * most once.
 */
package com.solnovik.jiuye.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class ResultFragment extends Fragment {

    public static final String TAG = "on_act_result_event_dispatcher";

    private SparseArray<ActivityResultHelper.ActivityResultCallback> callbacks = new SparseArray<>();

    // the callback's hash code serves as the request code
    public void startForResult(Intent intent, ActivityResultHelper.ActivityResultCallback callback) {
        // The callback's hash code is the key, so one callback object always maps to one entry.
        // Starting twice with it before a result arrives keeps a single entry, and the first
        // result removes it.
        callbacks.put(callback.hashCode(), callback);
        startActivityForResult(intent, callback.hashCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A request code not started here gives null and the result is ignored. The entry is
        // removed before the callback runs, so a callback that starts a new request from onActivityResult
        // registers again.
        ActivityResultHelper.ActivityResultCallback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the callbacks table, across configuration changes, so a
        // rotation while the started screen is open does not lose the pending callback.
        setRetainInstance(true);
    }
}
