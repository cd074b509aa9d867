/*
 * Runs the splash screen and decides when to leave it. On a first run it shows the privacy dialog,
 * and declining closes the splash. Once the agreement is accepted, or was accepted before, it
 * registers MsgReceiver and starts AlxLocationService. When the service broadcasts a city, the
 * receiver stores it and requests storage permission. A grant prepares the app directories and,
 * one second later, opens MainActivity with the stored login flag. canEnterMain is shared across
 * these steps, so the move to MainActivity happens once, and onDestroy unregisters the receiver.
 */
package com.solnovik.jiuye.ui.splash;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.AppManager;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.permission.PermissionCallback;
import com.solnovik.jiuye.permission.PermissionManager;
import com.solnovik.jiuye.privacy.PrivacyDialog;
import com.solnovik.jiuye.storage2.AgreementManager;
import com.solnovik.jiuye.storage2.PrefsManager;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.util.FileUtils;
import com.solnovik.jiuye.ui.job.location.AlxLocationService;
import com.solnovik.jiuye.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class FirstActivity extends BaseActivity {
    private static final String TAG = "FirstActivity";
    /**
     * Set true once the agreement is accepted or already on record; navigateAfterDelay clears it
     * before navigating, so repeated grants open MainActivity only once.
     */
    private boolean canEnterMain;
    private Timer timer;
    /**
     * Tells onDestroy whether msgReceiver still has to be unregistered.
     */
    private boolean receiverRegistered;
    private MsgReceiver msgReceiver;
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_LOCATION = 1;

    /**
     * 延迟1秒后根据登录状态跳转到主页面
     */
    private void navigateAfterDelay() {
        // After 1000 ms it checks canEnterMain and clears it, then starts MainActivity with the
        // stored "isLogin" flag (default false) and finishes the splash.
        new Handler().postDelayed(() -> {
            if (canEnterMain) {
                canEnterMain = false;
                if (PrefsManager.getDefaultInstance().getBoolean("isLogin",false)) {
                    MainActivity.start(FirstActivity.this,true);
                    finish();
                } else {
                    MainActivity.start(FirstActivity.this,false);
                    finish();
                }

            }
        }, 1000);
    }

    /**
     * 数据读写
     * 需要读写权限
     */
    private void requestStoragePermissions() {
        // Asks for both storage permissions through the shared helper. Only a grant prepares
        // directories and schedules navigation, so the splash stays until permission is given.
        getPermissionHelper().request(new PermissionCallback() {
            @Override
            public void onGranted(PermissionManager.Permission... grantedPermissions) {
                FileUtils.prepareDirectories(FirstActivity.this);
                navigateAfterDelay();
            }

            @Override
            public void onDenied(PermissionManager.Permission... deniedPermissions) {

            }
        }, PermissionManager.Permission.READ_EXTERNAL_STORAGE, PermissionManager.Permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 开启定位
     */
    private void startLocationService() {
        // Registers the receiver only once per instance, so a repeated call starts the service
        // again without adding a second registration.
        if (msgReceiver == null) {
            msgReceiver = new MsgReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_CITY_LOCATION");
            LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, intentFilter);
            receiverRegistered = true;
        }
        // The service's city broadcast, handled by MsgReceiver, drives the next step.
        Intent intent_service = new Intent(this, AlxLocationService.class);
        startService(intent_service);
    }

    /**
     * 显示隐私政策弹窗
     */
    private void showPrivacyDialog() {
        PrivacyDialog privacyDialog = new PrivacyDialog(FirstActivity.this);
        privacyDialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                // Acceptance is recorded before continuing, so later launches skip the dialog.
                AgreementManager.markSecretRead();
                dialog.dismiss();
                canEnterMain = true;
                startLocationService();
            }

            @Override
            public void onCancel(Dialog dialog) {
                // Declining only finishes the splash; location and navigation never start.
                dialog.dismiss();
                /**
                 * 关闭应用
                 */
                finish();
            }
        });
        privacyDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void checkAgreementAndStart() {
        LogUtils.logLongMessage("swwwwww", "msgReceiver" + msgReceiver);
        // Shows the dialog on a first run; otherwise it enables navigation and starts locating
        // directly.
        if (!AgreementManager.isSecretRead()) {
            showPrivacyDialog();
        } else {
            canEnterMain = true;
            startLocationService();
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When another activity is the task root, the splash closes at once, and clearing
        // canEnterMain keeps any delayed navigation from firing.
        if (!isTaskRoot()) {
            canEnterMain = false;
            finish();
            return;
        }
        Intent intent = getIntent();
        // A launch that only brought an existing task to the front closes the splash instead of
        // restarting the flow.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered. An exception here is printed and swallowed, and the
        // flag is reset either way.
        if(receiverRegistered){
            LogUtils.logLongMessage(TAG, "注销msgReceiver");
            try {
                if(msgReceiver!=null){
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
                }
                msgReceiver=null;
            }catch (Exception e){
                e.printStackTrace();
            }

            receiverRegistered=false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Collects each permission whose result, matched by index, is not granted.
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        List<String> permanentlyDeniedPermissions = new ArrayList<>();
        for (String permission : deniedPermissions) {
            // On M and above, a denied permission that needs no rationale counts as permanently
            // denied, except coarse location. Example: permissions [READ, WRITE] with results
            // [granted, denied], and no rationale for WRITE, give [WRITE].
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(permission)) {
                    if (!permission.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                        permanentlyDeniedPermissions.add(permission);
                    }
                }
            }
        }
        LogUtils.logLongMessage(TAG, "权限被永久拒绝：\n" + permanentlyDeniedPermissions);
        // 请求被永久拒绝的权限
        if (permanentlyDeniedPermissions.size() > 0) {
            // The names are turned back into Permission values and requested again.
            String[] names =
                    permanentlyDeniedPermissions.toArray(
                            new String[permanentlyDeniedPermissions.size()]);
            requestPermissions(PermissionManager.Permission.fromNames(names));
        }
    }

    @Override
    public void onPermissionsDenied(boolean isPermanentlyDenied, boolean needSettings,
                                    boolean shouldFinishRequest, List deniedPermissions) {
        super.onPermissionsDenied(isPermanentlyDenied, needSettings, shouldFinishRequest,
                deniedPermissions);
        // shouldFinishRequest closes every activity through AppManager; otherwise a permanent
        // denial only shows a long toast.
        if (shouldFinishRequest) {
            // 关闭整个应用
            AppManager.getInstance().finishAllActivities();
        } else {
            if (isPermanentlyDenied) {
                ToastUtils.showLongToast("请打开对应的权限,否则会出现未知问题");
            }
        }
    }



    /**
     * Handles the location service's city broadcast. A non-empty city is stored under "city", and
     * the storage request starts even when no city came back.
     */
    public class MsgReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.logLongMessage(TAG, "MsgReceiver");
            if (intent.getAction().equals("ACTION_CITY_LOCATION")) {
                String city = intent.getStringExtra("PARAM_CITY_LOCATION");
                if (!TextUtils.isEmpty(city)) {
                    PrefsManager.getDefaultInstance().putString("city", city);
                }
                requestStoragePermissions();
            }
        }
    }
}
