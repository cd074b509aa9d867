/*
 * Shows a schedule as one flat list where each bean is either a date header (type 1) or a course
 * row (type 2). For a course row, convert sets the name and optional content, restores and then
 * possibly overrides the name's margins, shows or hides the parse button by course type, and sets
 * the finished icon from the status. It then sets click handlers that route to the
 * UpdateCourseListener's detail or parse callback, depending on the content and the course type.
 */
package com.solnovik.jiuye.adapter.ashore;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.ashore.ScheduleUpdateBean;
import com.solnovik.jiuye.util.BitmapUtils;

import java.util.List;

public class ScheduleUpdateDayAdapter extends BaseMultiItemQuickAdapter<ScheduleUpdateBean, BaseViewHolder> {

    private UpdateCourseListener listener;

    /**
     * Registers the layouts for both view types, so each bean's item type must be 1 or 2 to pick a
     * layout here.
     */
    public ScheduleUpdateDayAdapter(List<ScheduleUpdateBean> data) {
        super(data);
        addItemType(1, R.layout.adapter_schedule_update_date);
        addItemType(2, R.layout.adapter_schedule_update_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScheduleUpdateBean item) {
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_date, item.getDate());
        } else if (helper.getItemViewType() == 2) {
            helper.setText(R.id.tv_name, item.getName());
            // Empty content hides both the content text and its leading view, and leaves them no
            // space in the layout.
            if (TextUtils.isEmpty(item.getContent())) {
                helper.setGone(R.id.tv_content, false);
                helper.setGone(R.id.view_start, false);
            } else {
                helper.setText(R.id.tv_content, item.getContent());
                helper.setVisible(R.id.tv_content, true);
                helper.setVisible(R.id.view_start, true);
            }
            TextView nameView = helper.getView(R.id.tv_name);
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // The name view's original margins are captured once per view in a tag keyed by
            // R.id.tv_name and restored on every bind. Without this, a row that received the 15dp
            // override below would keep those margins after being recycled for a course with
            // content.
            int[] nameMargins = (int[]) nameView.getTag(R.id.tv_name);
            if (nameMargins == null) {
                nameMargins = new int[]{nameParams.leftMargin, nameParams.topMargin, nameParams.rightMargin, nameParams.bottomMargin};
                nameView.setTag(R.id.tv_name, nameMargins);
            }
            nameParams.setMargins(nameMargins[0], nameMargins[1], nameMargins[2], nameMargins[3]);
            nameView.setLayoutParams(nameParams);
            // Types 2 and 3 show the parse button with a label chosen by type. Types 1, 4, 5 and 6
            // hide it and may tighten the name's margins. Any other type leaves the button and
            // margins as they were last set.
            switch (item.getCourse_type()) {
                case "2":
                case "3":
                    helper.setVisible(R.id.tv_parse, true);
                    switch (item.getCourse_type()) {
                        case "2":
                            helper.setText(R.id.tv_parse, "对练真题讲解");
                            break;
                        case "3":
                            helper.setText(R.id.tv_parse, "对练套题讲解");
                            break;
                    }
                    break;
                case "1":
                case "4":
                case "5":
                case "6":
                    //内容为空是设置名称的顶部距离
                    if (TextUtils.isEmpty(item.getContent())) {
                        TextView tvName = helper.getView(R.id.tv_name);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
                        // Sets 15dp on the left, top and bottom with no right margin, so a name
                        // with no content line below it sits padded on its own.
                        params.setMargins(BitmapUtils.dpToPx(15), BitmapUtils.dpToPx(15), 0, BitmapUtils.dpToPx(15));
                        tvName.setLayoutParams(params);
                    }
                    helper.setGone(R.id.tv_parse, false);
                    break;
            }
            // Status "1" shows the finished icon and "0" hides it, while any other value keeps the
            // recycled view's last state.
            if (item.getCourse_status().equals("1")) {
                helper.setVisible(R.id.iv_status, true);
            } else if (item.getCourse_status().equals("0")) {
                helper.setVisible(R.id.iv_status, false);
            }
            LinearLayout layout = helper.getView(R.id.ll_layout);
            // A new handler is set on each bind, so the captured item always matches the row's
            // current bean. Rows with content open details. Rows without content open the parse
            // view for types 2 and 3, and open details for any other type.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (!TextUtils.isEmpty(item.getContent()))
                            listener.onDetailClick(item.getId(), item.getCourse_type(), item.getCourse_status(), item.getName(), item.getCourse_file_url());
                        else {
                            if (item.getCourse_type().equals("2") || item.getCourse_type().equals("3")) {
                                listener.onParseClick(item.getCourse_type(), item.getId());
                            } else {
                                listener.onDetailClick(item.getId(), item.getCourse_type(), item.getCourse_status(), item.getName(), item.getCourse_file_url());
                            }
                        }
                    }
                }
            });
            TextView tvParse = helper.getView(R.id.tv_parse);
            // The parse button reacts only for course types 2 and 3, which are the types that make
            // it visible.
            tvParse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getCourse_type().equals("2") || item.getCourse_type().equals("3")) {
                        listener.onParseClick(item.getCourse_type(), item.getId());
                    }
                }
            });
        }
    }

    public void setListener(UpdateCourseListener listener) {
        this.listener = listener;
    }

    public interface UpdateCourseListener {
        void onParseClick(String courseType, String courseId);

        void onDetailClick(String courseId, String courseType, String courseStatus, String courseName, String fileUrl);
    }
}
