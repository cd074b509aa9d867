/*
 * Raw-typed BaseQuickAdapter built from a layout and list; both convert and onBindViewHolder have
 * empty bodies, so rows appear as the layout inflates them.
 */
package com.solnovik.jiuye.adapter.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobTestAdapter extends BaseQuickAdapter {

    public JobTestAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        
    }

    /**
     * Because this override does not call super, the base class's binding, which calls convert, is
     * not run.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }
}
