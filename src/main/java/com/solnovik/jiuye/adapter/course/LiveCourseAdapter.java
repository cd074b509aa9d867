/*
 * Binds live-course rows. Each row shows the title and the creation time formatted by
 * TimeUtils.formatDate. Two child views are registered for click callbacks, so the host can tell a
 * tap on the course row from a tap on the handout button.
 */
package com.solnovik.jiuye.adapter.course;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.course.LiveCourseBean;
import com.solnovik.jiuye.util.TimeUtils;

import java.util.List;

/**
 * 直播课程列表适配器
 */

public class LiveCourseAdapter extends BaseQuickAdapter<LiveCourseBean.DataBean.RowsBean, BaseViewHolder> {


    public LiveCourseAdapter(@Nullable List<LiveCourseBean.DataBean.RowsBean> data) {
        super(R.layout.item_live_course_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCourseBean.DataBean.RowsBean item) {

        helper.setText(R.id.tv_live_course_title,item.getTitle());
        helper.setText(R.id.tv_live_course_date, TimeUtils.formatDate(item.getCreate_time()));

        // These ids are reported through the adapter's item-child click listener, which the host
        // must set to receive them.
        helper.addOnClickListener(R.id.relativeLayout);
        helper.addOnClickListener(R.id.tv_handout);

    }
}
