/*
 * Renders a day-by-day course schedule as three nested lists: each day row shows its date and
 * hosts a TimeSlotAdapter over that day's list of time-slot lists, and each slot row hosts a
 * CourseItemAdapter over that slot's courses. Before building the inner lists, the day row chooses
 * a slot label from the first non-empty slot and clears the end-line flag on the last course of
 * the last non-empty slot. A click on a course's detail area or parse button is caught in
 * CourseItemAdapter, resolved to that course's fields in TimeSlotAdapter, and then forwarded
 * through CourseClickListener to the DayCourseListener set on the outer adapter. The outer
 * listener is read only when a click happens, so setListener should be called before rows can be
 * clicked.
 */
package com.solnovik.jiuye.adapter.ashore;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;

import java.util.List;

import androidx.annotation.NonNull;

public class ScheduleDayAdapter extends BaseQuickAdapter<ScheduleBean.DataBean, BaseViewHolder> {

    /**
     * Receives the detail and parse clicks forwarded from every nested course list of every day.
     */
    private DayCourseListener listener;

    public ScheduleDayAdapter(@Nullable List<ScheduleBean.DataBean> data) {
        super(R.layout.adapter_course_schedule_daylist, data);
    }

    public void setListener(DayCourseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean.DataBean item) {
        // A day with a null or empty slot list shows only its date, and no label or inner list is
        // bound for it.
        helper.setText(R.id.tv_date, item.getDate());
        if (item.getDay_course_list() == null || item.getDay_course_list().size() == 0)
            return;
        // Slots are indexed 0, 1 and 2 and labelled morning, afternoon and evening, and the label
        // comes from the first non-empty one. For example, an empty morning and an afternoon with
        // two courses give the afternoon label.
        if (item.getDay_course_list().get(0) != null && item.getDay_course_list().get(0).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "上午");
        } else if (item.getDay_course_list().get(1) != null && item.getDay_course_list().get(1).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "下午");
        } else if (item.getDay_course_list().get(2) != null && item.getDay_course_list().get(2).size() > 0) {
            helper.setText(R.id.tv_timeQuantum, "晚上");
        }

        // Slots are scanned in reverse here, so the flag is cleared on the last course of the
        // day's last non-empty slot. For example, with an empty evening and an afternoon of [A,
        // B], B gets false. The bean itself is changed, and CourseItemAdapter reads this flag to
        // hide that course's end line.
        if (item.getDay_course_list().get(2) != null && item.getDay_course_list().get(2).size() > 0) {
            item.getDay_course_list().get(2).get(item.getDay_course_list().get(2).size() - 1).setCanShowEndLine(false);
        } else if (item.getDay_course_list().get(1) != null && item.getDay_course_list().get(1).size() > 0) {
            item.getDay_course_list().get(1).get(item.getDay_course_list().get(1).size() - 1).setCanShowEndLine(false);
        } else if (item.getDay_course_list().get(0) != null && item.getDay_course_list().get(0).size() > 0) {
            item.getDay_course_list().get(0).get(item.getDay_course_list().get(0).size() - 1).setCanShowEndLine(false);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Focus is turned off on the nested list so that it does not take focus inside the outer
        // row.
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        // Each bind creates a new layout manager and a new TimeSlotAdapter for the row's inner
        // list, because the recycled row may still hold the previous day's list.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        TimeSlotAdapter adapter = new TimeSlotAdapter(item.getDay_course_list());
        adapter.bindToRecyclerView(recyclerView);
        // Forwards the inner callbacks unchanged to this adapter's listener, which is read at
        // click time.
        adapter.setListener(new TimeSlotAdapter.CourseClickListener() {
            @Override
            public void onDetailClick(String courseId, String courseType, String courseStatus, String courseName, String fileUrl) {
                listener.onDetailClick(courseId, courseType, courseStatus, courseName, fileUrl);
            }

            @Override
            public void onParseClick(String courseType, String courseId) {
                listener.onParseClick(courseType, courseId);
            }
        });
    }

    /**
     * Each item is one time slot's list of courses, and its row hosts a further nested list of
     * those courses.
     */
    static class TimeSlotAdapter extends BaseQuickAdapter<List<ScheduleBean.DataBean.DayCourseListBean>, BaseViewHolder> {

        private CourseClickListener listener;

        TimeSlotAdapter(@Nullable List<List<ScheduleBean.DataBean.DayCourseListBean>> data) {
            super(R.layout.adapter_course_schedule_itemlist, data);
        }

        void setListener(CourseClickListener listener) {
            this.listener = listener;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, List<ScheduleBean.DataBean.DayCourseListBean> item) {
            // An empty or null slot returns early without binding an inner course list.
            if (item == null || item.size() == 0)
                return;
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.setFocusable(false);
            CourseItemAdapter adapter = new CourseItemAdapter(item);
            adapter.bindToRecyclerView(recyclerView);
            // Here position is the index within this slot's list, so item.get(position) is the
            // course whose child view was clicked. Only the two ids registered through
            // addOnClickListener in CourseItemAdapter reach this switch.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                switch (view.getId()) {
                    case R.id.detail_layout:
                        listener.onDetailClick(item.get(position).getId(), item.get(position).getCourse_type(),
                                item.get(position).getCourse_status(), item.get(position).getName(), item.get(position).getCourse_file_url());
                        break;
                    case R.id.tv_parse:
                        listener.onParseClick(item.get(position).getCourse_type(), item.get(position).getId());
                        break;
                }
            });
        }

        /**
         * Selects the row layout from each bean's item type: type 1 uses a simpler layout, and
         * type 2 uses a layout with a content line and a parse button.
         */
        static class CourseItemAdapter extends BaseMultiItemQuickAdapter<ScheduleBean.DataBean.DayCourseListBean, BaseViewHolder> {

            CourseItemAdapter(@Nullable List<ScheduleBean.DataBean.DayCourseListBean> data) {
                super(data);
                addItemType(1, R.layout.adapter_course_schedule_daylist_item1);
                addItemType(2, R.layout.adapter_course_schedule_daylist_item2);
            }

            @Override
            protected void convert(BaseViewHolder helper, ScheduleBean.DataBean.DayCourseListBean item) {
                helper.setText(R.id.tv_name, item.getName());
                // The detail layout is registered as a child click target, so clicks on it reach
                // the item-child listener that TimeSlotAdapter sets.
                helper.addOnClickListener(R.id.detail_layout);
                // The flag is false only for the course that the day adapter marked as the day's
                // last, which hides the trailing line under it.
                helper.setVisible(R.id.view_end, item.isCanShowEndLine());
                // Only type 2 rows bind content and the parse button, because type 1 rows do not
                // use those views.
                switch (helper.getItemViewType()) {
                    case 2:
                        helper.setText(R.id.tv_content, item.getContent());
                        helper.addOnClickListener(R.id.tv_parse);
                        // Course types 2 and 3 show the parse button with a type-specific label,
                        // and types 4 and 5 hide it. Any other type leaves the button as the
                        // recycled view last had it.
                        switch (item.getCourse_type()) {
                            case "2":
                                helper.setText(R.id.tv_parse, "对练真题讲解");
                                helper.setVisible(R.id.tv_parse, true);
                                break;
                            case "3":
                                helper.setVisible(R.id.tv_parse, true);
                                helper.setText(R.id.tv_parse, "对练套题讲解");
                                break;
                            case "4":
                            case "5":
                                helper.setGone(R.id.tv_parse, false);
                                break;
                        }
                        break;
                }

                // Status "1" switches the icons, background and status text to the finished style,
                // and status "0" switches them to the not-started style. Other values leave the
                // previous styling in place.
                if (item.getCourse_status().equals("1")) {
                    helper.setImageResource(R.id.iv_status, R.mipmap.course_schedule_status_finished);
                    helper.setBackgroundRes(R.id.detail_layout, R.drawable.selector_left_bottom8_cfecff);
                    helper.setVisible(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, "已完成");
                    helper.setVisible(R.id.iv_status2, true);
                    helper.setImageResource(R.id.iv_status2, R.mipmap.course_schedule_status_finished);
                } else if (item.getCourse_status().equals("0")) {
                    helper.setImageResource(R.id.iv_status, R.mipmap.course_schedule_status_not_start);
                    helper.setBackgroundRes(R.id.detail_layout, R.drawable.selector_left_bottom8_fff);
                    helper.setVisible(R.id.tv_status, false);
                    helper.setVisible(R.id.iv_status2, false);
                }

                // Time quantum "1" hides the per-course label. For "2" and "3", the label is
                // visible only when the course is at position 0 of its slot, so an evening slot of
                // three courses shows the label once, on its first row.
                switch (item.getTime_quantum()) {
                    case "1":
                        helper.setGone(R.id.tv_timeQuantum, false);
                        break;
                    case "2":
                        helper.setText(R.id.tv_timeQuantum, "下午");
                        helper.setGone(R.id.tv_timeQuantum, helper.getAdapterPosition() == 0);
                        break;
                    case "3":
                        helper.setText(R.id.tv_timeQuantum, "晚上");
                        helper.setGone(R.id.tv_timeQuantum, helper.getAdapterPosition() == 0);
                        break;
                }
            }
        }

        /**
         * Carries the clicked course's fields from TimeSlotAdapter to the listener that
         * ScheduleDayAdapter installs.
         */
        public interface CourseClickListener {
            void onDetailClick(String courseId, String courseType, String courseStatus, String courseName, String fileUrl);

            void onParseClick(String courseType, String couserId);
        }
    }

    /**
     * Must be supplied by the host through setListener to receive course detail and parse clicks.
     */
    public interface DayCourseListener {
        void onDetailClick(String courseId, String courseType, String courseStatus, String courseName, String fileUrl);

        void onParseClick(String courseType, String couserId);
    }
}
