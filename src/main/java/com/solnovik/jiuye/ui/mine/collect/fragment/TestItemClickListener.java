/*
 * Opens JobWebActivity for a tapped collected test item, passing its url, its id and a boolean
 * that is true only when is_collect is 1. When the page returns, with any result code, the
 * fragment reloads its first page.
 */
package com.solnovik.jiuye.ui.mine.collect.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.activityresult.ActivityResultHelper;
import com.solnovik.jiuye.ui.job.activity.JobWebActivity;

class TestItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final JobCollectTestFragment fragment;

    TestItemClickListener(JobCollectTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.getActivity(),JobWebActivity.class);
        intent.putExtra("url", fragment.adapter.getData().get(position).getUrl());
        intent.putExtra("id", fragment.adapter.getData().get(position).getId());
        intent.putExtra("isCollect", fragment.adapter.getData().get(position).getIs_collect()==1 ?true:false);
        new ActivityResultHelper(fragment.getActivity()).startForResult(intent, new ActivityResultHelper.ActivityResultCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // pageNum goes back to 1 first, so the reply replaces the list instead of being
                // appended.
                fragment.pageNum=1;
                fragment.loadData();
            }
        });
    }
}
