/*
 * Bottom sheet for choosing male or female, or cancelling. It uses BottomDialogTheme and a
 * full-width, wrap-content window pinned to the bottom edge. Picking a gender reports true for
 * male and false for female to GenderListener, if one is set, and then dismisses. Cancel dismisses
 * without notifying the listener. Back presses and outside touches are disabled, so one of the
 * three buttons must be used.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.solnovik.jiuye.R;

public class GenderDialog extends CustomDialog implements View.OnClickListener {

    private GenderListener listener;

    public GenderDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    /**
     * Runs from onCreate after setContentView, so all three views exist. Every button shares this
     * class's onClick.
     */
    private void bindClicks() {
        findViewById(R.id.tv_male).setOnClickListener(this);
        findViewById(R.id.tv_female).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_male:
                if (listener != null) {
                    listener.onGenderSelected(true);
                }
                dismiss();
                break;
            case R.id.tv_female:
                if (listener != null) {
                    listener.onGenderSelected(false);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_gender);
        setCanceledOnTouchOutside(false);
        // With this and the previous line, the dialog ignores back presses and touches outside it.
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // MATCH_PARENT spans the screen width, and the bottom gravity above pins the sheet to the
        // lower edge.
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        bindClicks();
    }

    public void setGenderListener(GenderListener l) {
        this.listener = l;
    }

    public interface GenderListener {
        void onGenderSelected(boolean isMale);
    }
}
