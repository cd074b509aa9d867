/*
 * Base for activities and view for their presenters: onCreate registers the activity with
 * AppManager, sets and binds the layout, creates and attaches the presenter, then runs the
 * overridable hooks. onDestroy reverses the setup: it dismisses the loading dialog, detaches the
 * presenter, unbinds views and releases the permission helper.
 */
package com.solnovik.jiuye.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.permission.BaseCallback;
import com.solnovik.jiuye.permission.PermissionHelper;
import com.solnovik.jiuye.permission.PermissionManager;
import com.solnovik.jiuye.widget.progressbar.ProgressBarDialog;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 页面基类：布局、ButterKnife 绑定、Presenter 的创建与释放、沉浸式状态栏、加载框、权限申请。
 * onCreate 依次调用 initImmersionBar、initStatusBar、applyTheme、initView、initViews、initData、
 * checkAgreementAndStart；MvpActivity 在挂好自己的 presenters 之后自行调用 initViews。
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity
        implements BaseView, BaseCallback {

    protected P presenter;
    /**
     * Holds the same object as presenter; both names are kept for subclasses.
     */
    protected P mPresenter;
    protected Context mContext;
    private Unbinder unbinder;
    private ProgressBarDialog dialog;
    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Held weakly, so AppManager's entry does not keep a destroyed activity in memory.
        AppManager.getInstance().push(new WeakReference<Activity>(this));
        // Window features must be requested before any content is set, hence before super.onCreate
        // and setContentView.
        if (!shouldShowTitleBar()) {
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        // A layout id of 0 means the subclass sets its own content; no binding happens, and
        // unbinder stays null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // Created after views are bound; a null presenter is allowed and skips attachView.
        presenter = createPresenter(savedInstanceState);
        mPresenter = presenter;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initImmersionBar();
        initStatusBar();
        applyTheme();
        initView();
        // MvpActivity is skipped here so its initViews runs only after it has attached its own
        // presenters.
        if (!(this instanceof MvpActivity)) {
            initViews();
        }
        initData();
        // Runs last, after views and data are set up.
        checkAgreementAndStart();
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter(@Nullable Bundle savedInstanceState);

    protected boolean shouldShowTitleBar() {
        return true;
    }

    protected void initImmersionBar() {
        // Default status bar: white with dark icons, content kept clear of the bar; subclasses
        // override to change it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    protected void initStatusBar() {
    }

    protected void applyTheme() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void checkAgreementAndStart() {
    }

    /**
     * A null toolbar is ignored; otherwise the up arrow is shown, the title hidden, and the arrow
     * acts as the back key.
     */
    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        // Rx chains composed with this transformer end when the activity reaches onDestroy.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showLoading() {
        // A dialog cannot be shown on the window of a finishing or destroyed activity, so the call
        // is dropped then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Made once and reused for every later showLoading.
        if (dialog == null) {
            dialog = new ProgressBarDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a visible dialog of a live activity, so calling it twice or before
        // showLoading does nothing.
        if (dialog != null && dialog.isShowing() && !isDestroyed()) {
            dialog.dismiss();
        }
    }

    @Override
    public PermissionHelper getPermissionHelper() {
        // Created on first use; onDestroy nulls it, so a later call would make a new one.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    public void requestPermissions(PermissionManager.Permission... permissions) {
        getPermissionHelper().request(this, permissions);
    }

    /**
     * 不带回调的申请结果：被拒绝时交给 onPermissionsDenied；
     * 拒绝后仍可再次询问的（未勾选“不再询问”），本次申请应当结束。
     */
    @Override
    public void onPermissionResult(boolean success, boolean denied, boolean deniedWithNeverAsk,
                                   List<String> permissions) {
        // Maps the result: denied with never-ask gives (true, true, false, ...), and denied
        // without it gives (false, false, true, ...).
        if (!success) {
            onPermissionsDenied(deniedWithNeverAsk, deniedWithNeverAsk, denied && !deniedWithNeverAsk,
                    permissions);
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to denials.
     */
    public void onPermissionsDenied(boolean isPermanentlyDenied, boolean needSettings,
                                    boolean shouldFinishRequest, List deniedPermissions) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded only if a request was made through the helper, since it exists only then.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog left showing at destroy would leak its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (presenter != null) {
            // Detached before views are unbound, so the presenter stops calling into the view
            // first.
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (permissionHelper != null) {
            permissionHelper.release();
        }
        permissionHelper = null;
        super.onDestroy();
    }
}
