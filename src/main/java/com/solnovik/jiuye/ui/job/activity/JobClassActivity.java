/*
 * Shows a list of job classes fetched through JobEmployRequestViewModel and returns the child
 * entry the user taps to the calling activity. initView wires data binding to
 * JobClassListViewModel, starts the load and observes the job-class LiveData. Each emission
 * rebuilds the adapter from the data and the child id taken from the launching intent. Tapping a
 * child puts it in the "data" extra with RESULT_OK and finishes the activity.
 */
package com.solnovik.jiuye.ui.job.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.job.JobClassAdapter;
import com.solnovik.jiuye.base.BaseMVVMActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.databinding.ActivityJobBinding;
import com.solnovik.jiuye.ui.job.request.JobEmployRequestViewModel;
import com.solnovik.jiuye.ui.job.state.JobClassListViewModel;

public class JobClassActivity extends BaseMVVMActivity {

    private JobClassListViewModel classListViewModel;
    private JobEmployRequestViewModel employViewModel;
    private JobClassAdapter classAdapter;
    private ActivityJobBinding binding;
    /**
     * Read from the "child_id" extra and passed to every adapter built; it is null when the intent
     * carries no such extra.
     */
    private String childId;
    @Override
    protected void initView() {
        childId=getIntent().getStringExtra("child_id");
        classListViewModel = getViewModelProvider(this).get(JobClassListViewModel.class);
        employViewModel = getViewModelProvider(this).get(JobEmployRequestViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job);
        binding.setLifecycleOwner(this);
        binding.setViewModel(classListViewModel);
        binding.tvTitle.setText("行业分类");
        binding.setJobClass(new BackHandler());
        // The request starts before the observer is attached; LiveData still hands its latest
        // value to the observer once it becomes active, so this order does not lose the result.
        employViewModel.loadJobClasses(employViewModel.getJobClass(),"2");
        employViewModel.getJobClass().observe(this, new Observer<JobClassBean>() {
            @Override
            public void onChanged(JobClassBean dataBeans) {
                // Runs on every emission, so each new JobClassBean replaces the layout manager and
                // the adapter instead of updating them.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(JobClassActivity.this));
                classAdapter = new JobClassAdapter(R.layout.item_class_children, dataBeans.getData(),childId);
                binding.recyclerView.setAdapter(classAdapter);
                classAdapter.setOnChildrenItemClickListener(new JobClassAdapter.ChildrenClickListener() {
                    @Override
                    public void onChildrenClick(JobClassBean.DataBean.ChildrenBean childrenBean) {
                        Intent intent = new Intent();
                        // The child bean travels as an intent extra, so it must go through one of
                        // the putExtra overloads for Serializable or Parcelable values.
                        intent.putExtra("data",childrenBean);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        });
    }
    /**
     * Launches with startActivity and passes the id that initView later reads as childId.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, JobClassActivity.class);
        starter.putExtra("child_id",id);
        context.startActivity(starter);
    }
    /**
     * This screen has no MVP presenter; it works only through its view models.
     */
    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Set into the layout through setJobClass; the layout calls onBack to run the normal back
     * handling.
     */
    public class BackHandler {

        public void onBack() {
            onBackPressed();
        }
    }
}
