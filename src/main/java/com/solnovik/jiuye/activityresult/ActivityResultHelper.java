/*
 * Lets a caller start an activity and get its result through a callback, with no onActivityResult
 * override in the activity. The constructor finds or attaches one headless ResultFragment under
 * ResultFragment.TAG. startForResult hands every request to that fragment, so all helpers built
 * for the same activity share one fragment and its callback table.
 */
package com.solnovik.jiuye.activityresult;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;

public class ActivityResultHelper {

    /**
     * The fragment found or added in the constructor; every request from this helper goes through
     * it.
     */
    private ResultFragment fragment;

    public ActivityResultHelper(Activity activity) {
        fragment = getOrAddFragment(activity);
    }

    private ResultFragment getOrAddFragment(Activity activity) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        ResultFragment fragment = findFragment(fragmentManager);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitAllowingStateLoss lets the add go through even after the activity saved its
            // state. executePendingTransactions runs the add now, so a helper created right after
            // finds this fragment by tag and does not add a second one.
            fragmentManager.beginTransaction().add(fragment, ResultFragment.TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    private ResultFragment findFragment(FragmentManager fragmentManager) {
        return (ResultFragment) fragmentManager.findFragmentByTag(ResultFragment.TAG);
    }

    public void startForResult(Intent intent, ActivityResultCallback callback) {
        fragment.startForResult(intent, callback);
    }


    /**
     * Receives the result code and the returned Intent, which is null when the started screen set
     * no result data.
     */
    public interface ActivityResultCallback {
        void onActivityResult(int resultCode, Intent data);
    }
}
