/*
 * Lists a course's method topics that the caller hands in, without loading them from the network.
 * newInstance packs the topic list and a sign-up flag into the arguments. initData unpacks both,
 * shows the list, and on a tap either opens PrepareDetailActivity with that topic's id and is_new
 * value or, when the user is not signed up, shows a sign-up prompt toast. When a result with state
 * 1 arrives, showPrepareItem rebuilds the list from the same argument list.
 */
package com.solnovik.jiuye.ui.preparework.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.adapter.preparework.PrepareAdapter1;
import com.solnovik.jiuye.base.BaseFragment;
import com.solnovik.jiuye.base.BaseResult;
import com.solnovik.jiuye.bean.preparework.PrepareBean;
import com.solnovik.jiuye.bean.preparework.PrepareDetailBean;
import com.solnovik.jiuye.bean.preparework.PrepareItemBean;
import com.solnovik.jiuye.ui.preparework.PrepareDetailActivity;
import com.solnovik.jiuye.ui.preparework.contract.PrepareContract;
import com.solnovik.jiuye.ui.preparework.presenter.PreparePresenter;
import com.solnovik.jiuye.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PrepareFragmentUpdate extends BaseFragment<PreparePresenter> implements
        PrepareContract.PrepareView {
    private PrepareAdapter1 adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read once in initData and defaults to false when the argument is absent, so taps then only
     * show the prompt.
     */
    private boolean signUp;

    /**
     * The same list object backs the adapter and the click handler, so the position given to
     * onItemClick indexes straight into it.
     */
    private List<PrepareBean.DataBean.CourseMethodTopicListBean> courseList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepare;
    }

    @Override
    protected void initData(View view) {
        // getArguments is null unless the fragment was built through newInstance or given
        // arguments, and in that case this line throws.
        courseList =  getArguments().getParcelableArrayList("courseReferenceMethodsSetListBeans");
        signUp =  getArguments().getBoolean("isSignUp",false);
        adapter = new PrepareAdapter1(R.layout.item_prepare, courseList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Example: with signUp true, tapping row 2 opens the detail screen with
                // courseList.get(2)'s id and is_new; with signUp false, the same tap only shows
                // the toast.
                if(signUp){
                    PrepareDetailActivity.start(getActivity(), courseList.get(position).getId(),
                            courseList.get(position).getIs_new());
                }else{
                    ToastUtils.show("请报名");
                }

            }
        });
    }

    @Override
    protected PreparePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return new PreparePresenter();
    }

    public static PrepareFragmentUpdate newInstance(int position
            , List<PrepareBean.DataBean.CourseMethodTopicListBean> courseList
            , boolean isSignUp) {
        PrepareFragmentUpdate fragment = new PrepareFragmentUpdate();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // The cast requires the caller to pass an ArrayList whose elements are Parcelable; any
        // other List implementation fails here with ClassCastException.
        args.putParcelableArrayList("courseReferenceMethodsSetListBeans"
                , (ArrayList<? extends Parcelable>) courseList);
        args.putBoolean("isSignUp", isSignUp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showResult(BaseResult model) {

    }

    @Override
    public void showPrepareBean(PrepareBean bean) {

    }

    @Override
    public void showPrepareItem(PrepareItemBean bean) {
        // The bean supplies only its state and message; the rows come from courseList, not from
        // the bean's data.
        if(bean.getState() == 1){
            adapter = new PrepareAdapter1(R.layout.item_prepare, courseList);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
        }else
            ToastUtils.showMessage(bean.getMsg());
    }

    @Override
    public void showPrepareDetail(PrepareDetailBean bean) {

    }

}
