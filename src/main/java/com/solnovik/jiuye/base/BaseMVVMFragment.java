/*
 * Base fragment built on LazyLoadBaseFragment that creates its root view once, creates and
 * attaches a fresh presenter on every onCreateView, and forwards lifecycle and visibility events
 * to an ImmersionBar proxy. The host activity is captured in onAttach and later used for
 * activity-scoped ViewModels. The permission helper and loading dialog are created on demand.
 * Teardown is split: onDestroyView detaches the presenter, and onDestroy releases the permission
 * helper and the immersion proxy.
 */
package com.solnovik.jiuye.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.permission.BaseCallback;
import com.solnovik.jiuye.permission.PermissionCallback;
import com.solnovik.jiuye.permission.PermissionHelper;
import com.solnovik.jiuye.widget.LoadingDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * @description 基类
 */
public abstract class BaseMVVMFragment<T extends BasePresenter> extends LazyLoadBaseFragment
        implements BaseView, BaseCallback, SimpleImmersionOwner {
    /**
     * 是否沉浸状态栏
     **/
    protected View statusBarView;
    /**
     * Replaced on each onCreateView and cleared in onDestroyView, so it is null while the fragment
     * has no view.
     */
    protected T presenter;
    private LoadingDialog loadingDialog;
    /**
     * Gets the fragment's attach, visibility, configuration and destroy callbacks below, and
     * decides from them when to style the bars through initImmersionBar.
     */
    private SimpleImmersionProxy immersionDelegate = new SimpleImmersionProxy(this);
    /**
     * Set in onAttach by a cast, so the host must be an AppCompatActivity or a ClassCastException
     * is thrown.
     */
    protected AppCompatActivity activity;
    /**
     * Not cleared in onDestroyView, so a fragment that comes back from the back stack reuses this
     * view instead of calling createView again.
     */
    protected View rootView;
    private PermissionHelper permissionHelper;

    /**
     * Called from onViewCreated. When the layout has a status_bar_view, the ImmersionBar state
     * bound to this fragment is destroyed.
     */
    private void isDispatchedVisible() {
        if (statusBarView != null) {
            // 解决状态栏和布局重叠问题
            ImmersionBar.destroy(this);
        }
    }

    /**
     * Returns true for every subclass that does not override it, so the proxy always applies
     * initImmersionBar.
     */
    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    /**
     * Streams end at DESTROY_VIEW rather than DESTROY, the same point where onDestroyView detaches
     * the presenter.
     */
    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * ViewModels belong to the given activity's store, so fragments of the same activity share
     * instances.
     */
    protected ViewModelProvider createViewModelProvider(AppCompatActivity activity) {
        return new ViewModelProvider(activity, activity.getDefaultViewModelProviderFactory());
    }

    /**
     * Depends on the activity field, which is set only once onAttach has run.
     */
    protected ViewModelProvider isParentInvisible() {
        return AppApplication.getInstance().getViewModelProvider(activity);
    }

    /**
     * ViewModels belong to the fragment's own store and are cleared with the fragment.
     */
    protected ViewModelProvider getViewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment, fragment.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
    }

    public void requestPermission(PermissionCallback callback, PermissionHelper.Permission... permissions) {
        getPermissionHelper().request(callback, permissions);
    }

    @Override
    public void onPermissionResult(boolean success, boolean denied, boolean deniedWithNeverAsk,
                                   List<String> permissions) {

    }

    @Override
    public void showLoading() {
        // Because hideLoading discards the dialog, each show that follows a hide builds a new
        // LoadingDialog on the current activity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    protected abstract T createPresenter(@Nullable Bundle savedInstanceState);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * Empty hook, called after the presenter is attached and before initView.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).barColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    /**
     * Does nothing if no dialog exists; otherwise it dismisses the dialog and drops the reference.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        immersionDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // createView is called only while no root view is cached; later calls return the same
        // view.
        if (rootView == null) {
            rootView = createView(inflater, container);
        }
        // Order matters: the presenter is created and attached before initData and initView, so
        // both can use it.
        presenter = createPresenter(savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this);
        }
        initData(savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is usually already cleared by onDestroyView, hence the null check before
        // detaching.
        if (null != presenter) {
            presenter.detachView();
        }
        presenter = null;
        if (null != permissionHelper) {
            permissionHelper.release();
        }
        permissionHelper = null;
        // The proxy is released last, after the presenter and the permission helper.
        immersionDelegate.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // The next onCreateView creates and attaches a new presenter.
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        immersionDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != permissionHelper) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //解决statusBarView和布局重叠问题，同时也作为判断是否使用沉浸式的标志位
        statusBarView = view.findViewById(R.id.status_bar_view);
        // The lookup above must come first, because isDispatchedVisible reads statusBarView, which
        // is null when the layout has no such id.
        isDispatchedVisible();
    }

    protected abstract void initView(View view);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is forwarded so the proxy can restyle the bars when this page becomes visible.
        immersionDelegate.setUserVisibleHint(isVisibleToUser);
    }
}
