/*
 * Lists job categories, each row showing a title above a three-column grid of subcategories bound
 * by JobClassChildrenAdapter. The selectedId given to the constructor is passed to every child
 * adapter, which highlights the matching subcategory. Clicking a subcategory forwards it to
 * ChildrenClickListener unless it is the already selected one, which only logs. Each bind builds a
 * new grid layout manager and child adapter for the row.
 */
package com.solnovik.jiuye.adapter.job;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.bean.job.JobClassBean;
import com.solnovik.jiuye.util.LogUtils;

import java.util.List;

public class JobClassAdapter extends BaseQuickAdapter<JobClassBean.DataBean, BaseViewHolder> {

    /**
     * Compared with equals against child ids, so a child with a null id throws when clicked.
     */
    private String selectedId;

    public JobClassAdapter(int layoutResId, @Nullable List<JobClassBean.DataBean> data,String selectedId) {
        super(layoutResId, data);
        this.selectedId=selectedId;
    }


    /**
     * While null, clicks on subcategories do nothing.
     */
    public ChildrenClickListener onChildrenItemClickListener;

    public ChildrenClickListener getOnChildrenItemClickListener() {
        return onChildrenItemClickListener;
    }

    public void setOnChildrenItemClickListener(ChildrenClickListener onChildrenItemClickListener) {
        this.onChildrenItemClickListener = onChildrenItemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JobClassBean.DataBean item) {
        TextView title = (TextView) holder.getView(R.id.title);
        title.setText(item.getName());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(),3);
        recyclerView.setLayoutManager(gridLayoutManager);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        // The first bind of a title view stores its original right margin in a tag keyed by
        // R.id.title, so later binds can restore it after zeroing it.
        if (title.getTag(R.id.title) == null) {
            title.setTag(R.id.title, layoutParams.rightMargin);
        }
        // Rows at layout positions 0, 3, 6 lose their right margin; position 4, for example, gets
        // the saved margin back.
        if (holder.getLayoutPosition() % 3 == 0) {
            layoutParams.rightMargin = 0;
        } else {
            layoutParams.rightMargin = (Integer) title.getTag(R.id.title);
        }
        title.setLayoutParams(layoutParams);
        BaseQuickAdapter<JobClassBean.DataBean.ChildrenBean,BaseViewHolder> childrenAdapter = new JobClassChildrenAdapter(R.layout.item_class_content, item.getChildren(),selectedId);
        recyclerView.setAdapter(childrenAdapter);
        childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onChildrenItemClickListener!=null){
                    // The position indexes the children of the row this listener was created for,
                    // so the clicked child is resolved against that row's list.
                    if (item.getChildren().get(position).getId().equals(selectedId)){
                        LogUtils.log("请选择其他岗位");
                    }else {
                        onChildrenItemClickListener.onChildrenClick(item.getChildren().get(position));
                    }

                }
            }
        });

    }

    public interface ChildrenClickListener{
        void onChildrenClick(JobClassBean.DataBean.ChildrenBean bean);
    }


}
