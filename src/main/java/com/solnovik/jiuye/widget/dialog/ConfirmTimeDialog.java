/*
 * Shows a centered confirm and cancel prompt and forwards the choice to TimeConfirmListener as one
 * boolean: true for the select button, false for cancel. Neither button dismisses the dialog, so
 * the listener has to close it. A back press cancels the dialog, but an outside touch does not.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

public class ConfirmTimeDialog extends CustomDialog {


    private TimeConfirmListener listener;

    public ConfirmTimeDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Called from onCreate after setContentView, because the buttons do not exist before that. The
     * listener field is read at click time, so a listener set after showing still receives clicks.
     */
    private void bindButtons() {
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView confirmView = findViewById(R.id.tv_select);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(true);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onConfirm(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before content is set, which is why this comes
        // ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_time);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Four fifths of the screen width; for example, 1080 px gives 864 px.
        params.width = (int) (BitmapUtils.getScreenWidth(getContext()) * 4 / 5.0f);
        window.setAttributes(params);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        bindButtons();
    }

    public void setOnClickListener(TimeConfirmListener l) {
        this.listener = l;
    }

    public TimeConfirmListener getListener() {
        return listener;
    }

    public interface TimeConfirmListener {
        void onConfirm(boolean isConfirm);
    }
}
