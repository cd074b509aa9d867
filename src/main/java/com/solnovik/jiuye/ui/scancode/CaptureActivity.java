/*
 * Scans QR codes through a ZXing camera view and routes each decoded string by its markers. Text
 * containing "&&" joins the chat group whose id follows the last "&&" and opens its chat. Text
 * with two separate "++" markers opens the detail page, and anything else is shown as a toast.
 * initView makes the activity the scan delegate, onStart starts the camera and spotting, and
 * onStop stops the camera. The activity finishes right after dispatching one result, while a group
 * join keeps running on its own thread.
 */
package com.solnovik.jiuye.ui.scancode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.solnovik.jiuye.R;
import com.solnovik.jiuye.base.BaseActivity;
import com.solnovik.jiuye.base.mvp.BasePresenter;
import com.solnovik.jiuye.easechat.EaseChatHelper;
import com.solnovik.jiuye.util.LogUtils;
import com.solnovik.jiuye.util.ToastUtils;
import com.solnovik.jiuye.ui.friend.activity.ChatActivity;
import com.solnovik.jiuye.ui.friend.activity.KbDetailUpdateActivity;

public class CaptureActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = CaptureActivity.class.getSimpleName();

    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    private static final int scanRequestCode = 666;
    private String content;
    @Override
    public void onScanQRCodeSuccess(final String result) {
        String s = "result:" + result;
        setTitle("扫描结果为：" + result);
        LogUtils.log("：",result);
        // Group codes carry the group id after the last "&&"
        if (result.contains("&&")) {
            // The group lookup blocks on the server, so it runs on a new thread, and every outcome
            // is posted back with runOnUiThread before it touches views or toasts.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // For "Team&&12345" the id passed is "12345", the text after the last
                        // "&&"; a null return falls through to the group-not-found toast.
                        EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(result.substring(result.lastIndexOf("&&") + 2));
                        if (group != null){
                            EMClient.getInstance().groupManager().asyncJoinGroup(group.getGroupId(), new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The helper is told of the group change before the
                                            // chat screen opens, with the same group id passed as
                                            // "userId".
                                            EaseChatHelper.getInstance().notifyGroupChanged();
                                            hideLoading();
                                            Intent intent = new Intent(CaptureActivity.this, ChatActivity.class);
                                            intent.putExtra("chatType", 2);
                                            intent.putExtra("userId", result.substring(result.lastIndexOf("&&") + 2));
                                            startActivity(intent);
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, final String message) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The SDK's error message is shown unchanged and the
                                            // loading indicator is hidden.
                                            Toast.makeText(CaptureActivity.this, message, Toast.LENGTH_SHORT).show();
                                            hideLoading();
                                        }
                                    });
                                }

                                @Override
                                public void onProgress(int progress, String status) {

                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ToastUtils.showMessage("查找不到群消息");
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtils.showMessage("加群失败");
                            }
                        });
                    }
                }
            }).start();
        } else if(result.indexOf("++") + 2 <= result.lastIndexOf("++")){
            // The part after the last "++" and the part between the "++" markers open the detail page
            KbDetailUpdateActivity.start(this,result.substring(result.lastIndexOf("++") + 2),result.substring(result.indexOf("++") + 2, result.lastIndexOf("++")));

        }else {
            ToastUtils.show(result);
        }
        // Reached on all three branches, so the scanner closes after one result; a started group
        // join continues on its thread after this.
        finish();
    }

    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The hint is kept as a suffix of the current tip text, so it is appended only once when
        // dark and cut off when light.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Keeps only the text before the hint, dropping the hint and anything after it.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter(@Nullable Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }


    @Override
    protected void initView() {
        setupToolbar(toolbar);
        mZXingView.setDelegate(this);
        toolbar_title.setText("扫一扫");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Spotting restarts whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onDestroy() {
        // The scan view releases its resources before the base activity is torn down.
        mZXingView.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts before spotting, and onStop stops the camera, so each return to the
        // foreground starts both again.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

}
