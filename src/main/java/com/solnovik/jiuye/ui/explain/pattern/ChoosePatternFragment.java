/*
 * Shows one category group as a two-column grid in which each item gets its own background image
 * and opens ExplainInterviewActivity for the tapped category. newInstance stores the group and its
 * tab index in the arguments, onAttach reads them back, and initViews uses the index to choose one
 * of two five-image sets before building the adapter. Items and images are paired by position, so
 * a group needs no more items than its image set.
 */
package com.solnovik.jiuye.ui.explain.pattern;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.bean.explain.PatternCategoryBean;
import com.solnovik.jiuye.ui.explain.ExplainInterviewActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class ChoosePatternFragment extends BaseFragment {
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    private PatternCategoryBean.DataBean patternCategory;
    /**
     * Filled once in initViews; holds five images for index 0 and five others for any other index.
     */
    private List<Drawable> drawables = new ArrayList<>();
    private int patternIndex;

    private Activity activity;

    /**
     * The fragment must be created here, since onAttach takes the group and index only from these
     * arguments; the group travels as a Serializable.
     */
    public static ChoosePatternFragment newInstance(PatternCategoryBean.DataBean category, int index) {
        ChoosePatternFragment fragment = new ChoosePatternFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("patternCategoryList", category);
        bundle.putInt("pattern", index);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pattern_list;
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstance) {
        // No presenter: all data arrives through the arguments.
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity  = (Activity) context;
        Bundle arguments = getArguments();
        // Without arguments the group stays null and the index 0; initViews needs the group, so
        // this fragment depends on newInstance.
        if (arguments != null) {
            patternCategory = (PatternCategoryBean.DataBean)arguments.getSerializable("patternCategoryList");
            patternIndex = arguments.getInt("pattern");
        }
    }

    @Override
    protected void initViews(View view) {
        if (patternIndex == 0) {
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_interpersonal));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_emergencyres));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_organization));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_comperhensiv));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_tosolvethepro));
        } else {
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_organizationp));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_cognitive));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_speech));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_comicl));
            drawables.add(getResources().getDrawable(R.mipmap.bg_pattern_fable));
        }
        // The adapter gets its own list, while clicks look items up in the stored group's list,
        // which has the same order.
        List<PatternCategoryBean.DataBean.CategoryListBean> mList = new ArrayList<>(patternCategory.getCategoryList());
        ChoosePatternListAdapter listAdapter = new ChoosePatternListAdapter(mList, drawables);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        listAdapter.bindToRecyclerView(mRecyclerView);
        // position indexes the group's list, so a tap on the second cell opens the second
        // category.
        listAdapter.setOnCategoryItemClickListener((itemView, position, cid) -> {
            ExplainInterviewActivity.start(activity, patternCategory.getCategoryList().get(position));
        });
    }


}
