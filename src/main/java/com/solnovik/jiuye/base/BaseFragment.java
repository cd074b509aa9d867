/*
 * Base for MVP fragments: it owns the presenter for the fragment's whole life, builds and binds
 * the view, merges three visibility signals into one lazy load, and acts as the BaseView with
 * toast and loading dialog helpers. The presenter is attached in onCreate and detached in
 * onDestroy, so it spans any number of view recreations. The view binding and the dataLoaded flag
 * live only from onCreateView to onDestroyView. Subclasses supply the layout and the presenter and
 * override the empty hooks they need.
 */
package com.solnovik.jiuye.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.widget.progressbar.ProgressBarDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Fragment 基类：onCreate 创建并挂接 presenter；onCreateView 加载 getLayoutId 的布局并绑定 ButterKnife，
 * 然后依次调用 initView、initViews、initData(View)、initData，有保存的状态时调用 restoreState；
 * 第一次对用户可见时调用 loadData；不再对用户可见时调用 onInvisible，宿主页面 stop 时调用 pauseVideoOnHostStop。
 */
public abstract class BaseFragment<P extends BasePresenter> extends RxFragment implements BaseView {

    /**
     * presenter and mPresenter are assigned the same object together in onCreate, and both stay
     * null when createPresenter returns null.
     */
    protected P presenter;
    protected P mPresenter;
    protected View rootView;
    private Unbinder unbinder;
    private ProgressBarDialog dialog;
    /**
     * Set once loadData has run for the current view, and reset in onDestroyView so a recreated
     * view loads again.
     */
    private boolean dataLoaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter(savedInstanceState);
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initImmersionBar();
        initView(rootView);
        initViews(rootView);
        initData(rootView);
        initData();
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter(@Nullable Bundle savedInstanceState);

    public void initImmersionBar() {
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    protected void initData(View view) {
    }

    public void initData() {
    }

    protected void restoreState(Bundle bundle) {
    }

    /**
     * 懒加载：页面第一次对用户可见时调用一次
     */
    public void loadData() {
    }

    /**
     * 页面由可见变为不可见（切换标签、被隐藏）
     */
    public void onInvisible() {
    }

    /**
     * 宿主页面进入后台
     */
    public void pauseVideoOnHostStop() {
    }

    private void loadDataIfVisible() {
        // All five conditions must hold. For example, a ViewPager page that is resumed but not the
        // current tab has a false visible hint, so it waits until setUserVisibleHint(true) calls
        // back here.
        if (!dataLoaded && rootView != null && isResumed() && getUserVisibleHint() && !isHidden()) {
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read the old hint before super overwrites it, so onInvisible fires only when a resumed
        // fragment goes from visible to hidden, not on a first false hint set before it is ever
        // shown.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (wasVisible && !isVisibleToUser && isResumed()) {
            onInvisible();
        }
        loadDataIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        }
        loadDataIfVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseVideoOnHostStop();
    }

    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        // Streams bound through this transformer end when the view is destroyed rather than the
        // fragment, matching the lifetime of the view binding.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    @Override
    public void showToast(String msg) {
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // Skip when detached or when the activity is finishing, since a dialog cannot be shown
        // then; the dialog is created once and reused.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressBarDialog(getActivity());
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismiss the dialog before the view goes, so it is not left showing.
        hideLoading();
        dataLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
