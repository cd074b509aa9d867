/*
 * Lists the schedule of one course. initViews and loadData both request it from the presenter, and
 * showSchedule turns the reply into a single flat list where each non-empty period of a day has a
 * header row (date plus period name) followed by its course rows. The adapter is created on the
 * first successful reply and only refilled after that. Tapping a course opens the screen that
 * matches its course_type, and the parse action opens review screens for types 2 and 3.
 */
package com.solnovik.jiuye.ui.ashore.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.ashore.ScheduleUpdateDayAdapter;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.bean.ashore.BeforeUpgradeBean;
import com.solnovik.jiuye.bean.ashore.ScheduleBean;
import com.solnovik.jiuye.bean.ashore.ScheduleUpdateBean;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.ashore.activity.FullScreenVideoActivity;
import com.solnovik.jiuye.ui.ashore.activity.PairPracticeActivity;
import com.solnovik.jiuye.ui.ashore.activity.PairPracticeParseActivity;
import com.solnovik.jiuye.ui.ashore.activity.SuitePairPracticeActivity;
import com.solnovik.jiuye.ui.ashore.activity.SuitePairPracticeParseActivity;
import com.solnovik.jiuye.ui.ashore.activity.TemplateActivity;
import com.solnovik.jiuye.ui.ashore.presenter.SchedulePresenter;
import com.solnovik.jiuye.ui.ashore.contract.ScheduleContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AshoreCourseFragment extends BaseFragment<SchedulePresenter> implements ScheduleContract.View2 {


    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    private ScheduleUpdateDayAdapter scheduleAdapter;

    /**
     * Read from the arguments in initViews and reused by loadData for later requests.
     */
    private String courseId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ashorecourselist;
    }

    /**
     * Stores the id under "course_id", the key initViews reads back.
     */
    public static AshoreCourseFragment newInstance(String courseId) {

        Bundle args = new Bundle();
        AshoreCourseFragment fragment = new AshoreCourseFragment();
        args.putString("course_id", courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SchedulePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new SchedulePresenter();
    }

    @Override
    protected void initViews(View rootView) {
        courseId = getArguments().getString("course_id");

        refresh_layout.setBackgroundColor(getResources().getColor(R.color.color_f6f6f6));

        // Same request body as loadData: page 1 with page_size 1000 fetches up to 1000 schedule
        // entries at once.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("course_id", courseId);
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSchedule(jsonObject.toString());

    }

    @Override
    public void loadData() {
        super.loadData();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("course_id", courseId);
            jsonObject.put("page_number", "1");
            jsonObject.put("page_size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadSchedule(jsonObject.toString());
    }

    /**
     * Required by the contract but not used by this screen.
     */
    @Override
    public void showBeforeUpgrade(BeforeUpgradeBean beforeUpgradeBean, boolean isPaySuccess) {
        //do nothing
    }

    @Override
    public void showSchedule(ScheduleBean scheduleBean) {
        // Any reply that is not state 1 with at least one day shows the server's message as a
        // toast and leaves the current list unchanged.
        if (scheduleBean.getState() == 1 && scheduleBean.getData() != null && scheduleBean.getData().size() > 0) {

            List<ScheduleUpdateBean> list = new ArrayList<>();

            for (ScheduleBean.DataBean dataBean : scheduleBean.getData()) {

                // position counts the period lists within one day: 0, 1 and 2 become the morning,
                // afternoon and evening labels.
                int position = 0;
                for (List<ScheduleBean.DataBean.DayCourseListBean> rollCallNameListBeans : dataBean.getDay_course_list()) {

                    // Empty periods get no header, but position still increases, so later periods
                    // keep their labels. For example, a day whose lists are [], [a], [b, c] gives
                    // the rows "date+afternoon", a, "date+evening", b, c.
                    if (rollCallNameListBeans.size() != 0)
                        list.add(new ScheduleUpdateBean(dataBean.getDate() + getPeriodName(position)));


                    for (ScheduleBean.DataBean.DayCourseListBean dayCourseListBean : rollCallNameListBeans) {

                        // Course rows pass null as the first argument, where header rows pass the
                        // date label.
                        list.add(new ScheduleUpdateBean(null, dayCourseListBean.getId(), dayCourseListBean.getCourse_id(), dayCourseListBean.getName(),
                                dayCourseListBean.getDay(), dayCourseListBean.getTime_quantum(), dayCourseListBean.getCourse_type(), dayCourseListBean.getContent(),
                                dayCourseListBean.getCourse_file_url(), dayCourseListBean.getCreate_time(), dayCourseListBean.getCourse_status()));
                    }
                    position++;
                }
            }


            // The layout manager, adapter binding and click listener are set up only once; later
            // replies only swap the data.
            if (scheduleAdapter == null) {

                scheduleAdapter = new ScheduleUpdateDayAdapter(list);

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                recyclerView.setFocusableInTouchMode(false);
                recyclerView.setFocusable(false);
                scheduleAdapter.bindToRecyclerView(recyclerView);

                scheduleAdapter.setListener(new ScheduleUpdateDayAdapter.UpdateCourseListener() {
                    @Override
                    public void onDetailClick(String id, String course_type, String course_status, String itemName, String url) {

                        // Types 1 to 6 each open their own screen, with 2/4 and 3/5 sharing an
                        // activity and the number passed along as an int. Any other type does
                        // nothing.
                        switch (course_type){
                            case "1":   TemplateActivity.start(getActivity(), itemName, id, course_status,course_type);  break;

                            case "2":   PairPracticeActivity.start(getActivity(), id, 2, course_status,course_type);       break;

                            case "3":   SuitePairPracticeActivity.start(getActivity(), id, 3, course_status,course_type);  break;

                            case "4":   PairPracticeActivity.start(getActivity(), id, 4, course_status,course_type);     break;

                            case "5":   SuitePairPracticeActivity.start(getActivity(), id, 5, course_status,course_type);  break;

                            case "6":   FullScreenVideoActivity.start(getActivity(), id, url, course_status);  break;
                        }
                    }

                    @Override
                    public void onParseClick(String course_type, String id) {
                        // Only types 2 and 3 have a parse screen; other types ignore the click.
                        switch (course_type) {
                            case "2":
                                PairPracticeParseActivity.start(getActivity(), id, course_type);
                                break;

                            case "3":
                                SuitePairPracticeParseActivity.start(getActivity(), id, course_type);
                                break;
                        }
                    }
                });


            } else {
                scheduleAdapter.setNewData(list);
            }
        } else {
            ToastUtils.showToast(scheduleBean.getMsg());
        }
    }

    /**
     * Indexes 0 to 2 map to the three period labels; any other index gives an empty string, so the
     * header shows the date alone.
     */
    public String getPeriodName(int position) {
        switch (position) {
            case 0:
                return "上午";

            case 1:
                return "下午";

            case 2:
                return "晚上";
        }
        return "";
    }
}
