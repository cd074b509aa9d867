/*
 * Binds each top job entry's name into a text view whose selected state follows item.isSelected(),
 * letting the layout's selector style the chosen entry.
 */
package com.solnovik.jiuye.adapter.job;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobTopBean;

import java.util.List;

public class JobEmployAdapter extends BaseQuickAdapter<JobTopBean.DataBean, BaseViewHolder> {

    public JobEmployAdapter(int layoutResId, @Nullable List<JobTopBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JobTopBean.DataBean item) {

        TextView text = holder.getView(R.id.text);
        // The flag is read only during binding, so a changed bean shows after the row is rebound.
        text.setSelected(item.isSelected());
        text.setText(item.getName());

    }
}
