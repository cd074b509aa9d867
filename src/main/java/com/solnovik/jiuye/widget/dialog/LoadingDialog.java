/*
 * Centered, untitled progress dialog with an optional message and a transparent window background.
 * showWithMessage shows the dialog, replaces the layout text only when a non-empty message is
 * given, and starts the circular indeterminate bar. dismiss closes the dialog and then stops the
 * bar. A back press cancels it, but an outside touch does not.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.uiplugins.progress.ProgressBarCircularIndeterminate;
import com.solnovik.jiuye.R;

public class LoadingDialog extends CustomDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showWithMessage(String message) {
        show();
        // An empty or null message leaves the current text unchanged: either the layout's default
        // or the text from an earlier call.
        if (!TextUtils.isEmpty(message)) {
            TextView desView = findViewById(R.id.tv_loading_desc);
            desView.setText(message);
        }
        startProgress();
    }

    /**
     * The null check covers the case where no bar view is found, so dismiss on an unshown dialog
     * does not throw here.
     */
    public void stopProgress() {
        ProgressBarCircularIndeterminate bar = findViewById(R.id.pg_center);
        if (bar != null) {
            bar.stop();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        stopProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        //超出外部点击是否关闭.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        //布局设置
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * There is no null check, so this depends on the layout having been inflated by show.
     * showWithMessage keeps that order.
     */
    public void startProgress() {
        ProgressBarCircularIndeterminate bar = findViewById(R.id.pg_center);
        bar.start();
    }
}
