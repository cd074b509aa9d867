/*
 * Handles taps on rows of JobTestFragment's list. A fragment with isLogin set opens JobWebActivity
 * with the row's url, id and collected flag, and reloads the list from the first page when that
 * page returns. Without a login it opens AccountCheckActivity.
 */
package com.solnovik.jiuye.ui.job.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;
import com.solnovik.jiuye.ui.login.ui.AccountCheckActivity;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;

class JobTestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final JobTestFragment fragment;

    JobTestItemClickListener(JobTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (this.fragment.isLogin) {
            Intent intent = new Intent(fragment.getActivity(), JobWebActivity.class);
            intent.putExtra("url", fragment.adapter.getData().get(position).getUrl());
            intent.putExtra("id", fragment.adapter.getData().get(position).getId());
            // The collected flag is true only for an is_collect value of 1.
            intent.putExtra("isCollect", fragment.adapter.getData().get(position).getIs_collect() == 1 ? true : false);
            new ActivityResultHelper(fragment.getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
                @Override
                public void onActivityResult(int resultCode, Intent intent) {
                    // The page index is put back to 1 before loadData, so the reload asks for the
                    // first page. This runs for any result code.
                    fragment.pageIndex = 1;
                    fragment.loadData();
                }
            });
        } else {
            AccountCheckActivity.start(fragment.getActivity(), false);
        }
    }
}
