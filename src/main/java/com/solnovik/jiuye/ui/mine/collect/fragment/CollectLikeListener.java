/*
 * Sends a collect or un-collect request when a test item's like toggles, then applies the server's
 * answer to that row. It listens once on the request view model's result LiveData and then removes
 * itself.
 */
package com.solnovik.jiuye.ui.mine.collect.fragment;

import androidx.lifecycle.Observer;

import com.solnovik.jiuye.adapter.job.JobTestListAdapter;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.job.JobDetailBean;
import com.solnovik.jiuye.util.ToastUtils;

class CollectLikeListener implements JobTestListAdapter.TestLikeListener {
    final JobCollectTestFragment fragment;
    final JobDetailBean bean;

    CollectLikeListener(JobCollectTestFragment fragment, JobDetailBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onLikeChanged(int position, boolean isLiked) {
        // LiveData hands a new observer its current value at once. Saving that value lets
        // onChanged skip the stale result and wait for the reply to this request.
        final BaseResult previous = fragment.requestViewModel.getBaseResult().getValue();
        fragment.requestViewModel.setJobCollect(fragment.requestViewModel.getBaseResult(),fragment.adapter.getData().get(position).getId(),isLiked?"1":"0");
        fragment.requestViewModel.getBaseResult().observe(fragment.getViewLifecycleOwner(), new Observer<BaseResult>() {
            @Override
            public void onChanged(BaseResult result) {
                if (result == previous) {
                    return;
                }
                // Removing the observer here makes it one-shot, so later toggles don't update this
                // row again.
                fragment.requestViewModel.getBaseResult().removeObserver(this);
                if (result.getState() == 1) {
                    fragment.adapter.getData().get(position).setIs_collect(isLiked?1:0);
                    // The count moves by one; for example, 5 becomes 6 on like and 4 on unlike.
                    // The position is read again here, so the adapter data must keep its order
                    // until the reply arrives.
                    fragment.adapter.getData().get(position).setCollect_count(isLiked?fragment.adapter.getData().get(position).getCollect_count()+1:fragment.adapter.getData().get(position).getCollect_count()-1);
                    fragment.adapter.notifyItemChanged(position);
                } else {
                    ToastUtils.show(result.getMsg());
                }
            }
        });

    }
}
