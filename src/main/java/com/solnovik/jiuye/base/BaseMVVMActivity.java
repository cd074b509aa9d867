/*
 * Base activity that ties RxLifecycle stream binding, runtime permission requests, a loading
 * dialog, analytics session callbacks and system-bar styling to the activity lifecycle. onCreate
 * runs initOrientation before super.onCreate, so the activity is registered with AppManager and
 * locked to portrait before the framework builds it, unless its window theme is translucent or
 * floating. Bars are then styled with ImmersionBar, and subclass setup runs last. The permission
 * helper and the loading dialog are both created on first use, and onDestroy dismisses the dialog
 * and releases the helper. getResources is overridden so every resource lookup sees a fixed font
 * scale and an adjusted density.
 */
package com.solnovik.jiuye.base;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solnovik.jiuye.AppApplication;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.base.mvp.BaseView;
import com.solnovik.jiuye.permission.BaseCallback;
import com.solnovik.jiuye.permission.PermissionCallback;
import com.solnovik.jiuye.permission.PermissionHelper;
import com.solnovik.jiuye.util.state.StateRestorer;
import com.solnovik.jiuye.widget.progressbar.ProgressBarDialog;
import com.tencent.wxop.stat.StatService;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * @description 基类
 */
public abstract class BaseMVVMActivity<P extends BasePresenter>
        extends RxAppCompatActivity implements BaseView, BaseCallback {
    /**
     * Created on the first showLoading call and reused after that; onDestroy dismisses it if it is
     * still showing.
     */
    private ProgressBarDialog dialog;
    /**
     * Built lazily by getPermissionHelper and set back to null in onDestroy, so any later
     * getPermissionHelper call builds a fresh helper.
     */
    private PermissionHelper permissionHelper;

    /**
     * Both request methods go through here, so the first request creates the helper with this
     * activity as host. onRequestPermissionsResult reads the field directly and only forwards
     * results when a helper already exists.
     */
    @Override
    public PermissionHelper getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this);
        }
        return permissionHelper;
    }

    /**
     * Ends bound streams when the activity reaches DESTROY, so subscriptions made through the view
     * interface stop with the screen.
     */
    @Override
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindUntilEvent(ActivityEvent.DESTROY);

    }

    /**
     * The outcome goes to the given callback, not to this activity.
     */
    public void requestPermission(PermissionCallback callback, PermissionHelper.Permission... permissions) {
        getPermissionHelper().request(callback, permissions);
    }

    /**
     * Passes this activity as the callback, so the outcome arrives in onPermissionResult, which is
     * empty here and has to be overridden to act on it.
     */
    public void requestPermissions(PermissionHelper.Permission... permissions) {
        getPermissionHelper().request(this, permissions);
    }

    @Override
    public void onPermissionResult(boolean success, boolean denied, boolean deniedWithNeverAsk,
                                   List<String> permissions) {

    }

    /**
     * Reads the framework's private ActivityInfo field by reflection and sets its orientation to
     * unspecified. Any exception is printed and reported as false.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            //设置SCREEN_ORIENTATION_UNSPECIFIED值，用于解除当前锁定状态
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            //设置成功返回true
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断activity是否设置的透明
     */
    private boolean isTranslucent() {
        // Starts at false, so if any reflective step fails the window counts as opaque and
        // initOrientation locks it to portrait.
        boolean translucent = false;
        try {
            // Reads the internal Window styleable array, obtains this activity's themed values for
            // it, and passes them to the hidden static ActivityInfo.isTranslucentOrFloating, which
            // is invoked with a null receiver.
            @SuppressLint("PrivateApi") Class<?> clazz =
                    Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            int[] array = (int[]) field.get(null);
            TypedArray typedArray = this.obtainStyledAttributes(array);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            method.setAccessible(true);
            translucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * If the toolbar does not become a support action bar, the method returns before the up arrow
     * or navigation listener is set.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //noinspection ConstantConditions
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the arrow through onBackPressed means any back handling a subclass
                // overrides also applies to the toolbar arrow.
                onBackPressed();
            }
        });
    }

    @Override
    public void showLoading() {
        if (dialog == null) {
            dialog = new ProgressBarDialog(this);
        }
        // Unwraps the dialog's context to reach its host activity, so no dialog window is added
        // for an activity that is finishing or already destroyed.
        Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        } else {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only while the host activity is alive. A dialog left showing during finishing
        // is dismissed later by onDestroy.
        if (dialog != null && dialog.isShowing()) {
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }


    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showToast(String message) {
    }

    /**
     * AppManager gets a weak reference, so its activity stack does not by itself keep a finished
     * activity in memory.
     */
    protected void initOrientation() {
        WeakReference<Activity> weakReference = new WeakReference<>(this);
        AppManager.getInstance().push(weakReference);

        // Translucent or floating windows keep their orientation unset; every other window is
        // forced to portrait.
        if (!isTranslucent()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Goes through the application object with this activity, unlike the overload below, which
     * builds a provider on the given activity's own ViewModelStore.
     */
    protected ViewModelProvider getViewModelProvider() {
        return AppApplication.getInstance().getViewModelProvider(this);
    }

    /**
     * Nothing in this class calls it; subclasses decide when to create their presenter.
     */
    protected abstract P createPresenter(@Nullable Bundle savedInstanceState);

    /**
     * ViewModels from this provider belong to the given activity's store and survive its
     * configuration changes.
     */
    protected ViewModelProvider getViewModelProvider(AppCompatActivity activity) {
        return new ViewModelProvider(activity, activity.getDefaultViewModelProviderFactory());
    }

    /**
     * requestWindowFeature only takes effect before content is set, so the pre-API-16 branch must
     * run before setContentView. From API 16 on, system UI flags hide the status and navigation
     * bars while keeping a stable layout, and the framework (not the support) action bar is hidden
     * if one exists.
     */
    protected void setFullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

            //隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (getActionBar() != null) {
                ActionBar actionBar = getActionBar();
                actionBar.hide();
            }
        }
    }

    /**
     * On API 16 and up it adds FLAG_FORCE_NOT_FULLSCREEN and shows the framework action bar. The
     * system UI visibility flags set by setFullScreen are left untouched.
     */
    protected void exitFullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //disable the hided status bar
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            if (getActionBar() != null) {
                ActionBar actionBar = getActionBar();
                actionBar.show();
            }
        }
    }

    /**
     * Runs on every resource lookup. It pins fontScale to 1 so the system font size setting does
     * not resize text, and on API 24 and up it rewrites densityDpi in the DisplayMetrics object
     * that super returns.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.fontScale = 1;//设置默认
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 低于系统稳定密度时使用其0.92倍，否则使用系统稳定密度
            metrics.densityDpi = metrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE / 160f ? (int) (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92) : DisplayMetrics.DENSITY_DEVICE_STABLE;
            configuration.densityDpi = metrics.densityDpi;
        }
        createConfigurationContext(configuration);
        // Writes the new configuration and metrics into this Resources instance, and the same
        // instance is returned to the caller.
        resources.updateConfiguration(configuration, metrics);
        return resources;
    }


    /**
     * White bars with dark status and navigation icons; keyboardEnable lets ImmersionBar adjust
     * the layout when the soft keyboard opens. Subclasses override this for other colors.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .barColor(R.color.white)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so registration and the orientation request happen ahead of
        // the framework's creation work.
        initOrientation();
        super.onCreate(savedInstanceState);
        initImmersionBar();
        initView();
    }

    protected abstract void initView();

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the activity still holds its
        // window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // Releasing and then nulling the helper drops its reference to this activity, and any
        // result that arrives later is ignored.
        if (permissionHelper != null) {
            permissionHelper.release();
        }
        permissionHelper = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both analytics sessions are paused here and resumed in onResume, so time is counted only
        // while the activity is in the foreground.
        com.umeng.analytics.MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    /**
     * Results are forwarded only if a helper was created; if none exists they are dropped here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after the framework has restored view state, so StateRestorer works on the
        // already-restored activity.
        StateRestorer.restore(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        StatService.onResume(this);
    }
}
