/*
 * Binds each subcategory name into a text view and marks selected the one whose id equals
 * selectedId, so the layout's selector styles the current choice.
 */
package com.solnovik.jiuye.adapter.job;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobClassBean;

import java.util.List;

public class JobClassChildrenAdapter extends BaseQuickAdapter<JobClassBean.DataBean.ChildrenBean, BaseViewHolder> {

   private String selectedId;

    public JobClassChildrenAdapter(int layoutResId, @Nullable List<JobClassBean.DataBean.ChildrenBean> data, String selectedId) {
        super(layoutResId, data);
        this.selectedId=selectedId;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobClassBean.DataBean.ChildrenBean item) {
        TextView text = helper.getView(R.id.tv_content);
        // Both branches set the state because recycled views keep their previous selection; a null
        // item id here throws.
        if (item.getId().equals(selectedId)){
            text.setSelected(true);
        }else {
            text.setSelected(false);
        }
        text.setText(item.getName());

    }

}
