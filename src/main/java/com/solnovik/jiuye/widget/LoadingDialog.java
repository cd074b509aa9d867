/*
 * A centred, title-less dialog with a circular progress spinner and an optional message. Showing
 * it starts the spinner and dismissing it stops the spinner.
 */
package com.solnovik.jiuye.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.uiplugins.progress.ProgressBarCircularIndeterminate;
import com.solnovik.jiuye.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showWithMessage(String msg) {
        show();

        // A null or empty message leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_loading_desc = findViewById(R.id.tv_loading_desc);
            tv_loading_desc.setText(msg);
        }

        startProgress();
    }

    public void stopProgress() {
        ProgressBarCircularIndeterminate progressBar = findViewById(R.id.pg_center);
        if (progressBar != null) {
            progressBar.stop();
        }
    }


    @Override
    public void dismiss() {
        super.dismiss();
        stopProgress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView. The background is made transparent, and the back key
        // cancels while outside touches don't.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
        setCancelable(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void show() {
        // The spinner is looked up after super.show, since the content view is set in onCreate
        // during the first show.
        super.show();
        startProgress();
    }

    public void startProgress() {
        ProgressBarCircularIndeterminate progressBar = findViewById(R.id.pg_center);
        // Unlike stopProgress there is no null check, so this must run after the content view
        // exists.
        progressBar.start();
    }

}
