/*
 * Shows a centered two-button prompt with a title, an optional message line and left and right
 * button labels, and reports which button was tapped through ChoiceListener. Callers use
 * showWithContent, which shows the dialog first so that onCreate has inflated the layout and
 * looked up the views before any text is set. Either tap notifies the listener, if one is set, and
 * then dismisses the dialog. Back presses and outside touches are ignored, so a button is the only
 * way out.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

/**
 * 二选一dialog
 */
public class ChoiceDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Null until onCreate runs on the first show; the same holds for the other view fields below.
     */
    private TextView titleView;
    private TextView leftView;
    private TextView rightView;
    private TextView infoView;
    private ChoiceListener listener;

    public ChoiceDialog(Context context) {
        super(context);
    }

    /**
     * The dialog can be reused with new content, so the message line is switched back to VISIBLE
     * whenever info is non-empty. An empty or null info sets it to GONE so that it takes no space.
     */
    public void showWithContent(String title, String info, String left, String right) {
        // Must come first: the first show triggers onCreate, which assigns the view fields used
        // below.
        super.show();
        titleView.setText(title);
        if (TextUtils.isEmpty(info)) {
            infoView.setVisibility(View.GONE);
        } else {
            infoView.setText(info);
            infoView.setVisibility(View.VISIBLE);
        }
        leftView.setText(left);
        rightView.setText(right);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                if (listener != null) {
                    listener.onLeftClick();
                }
                break;
            case R.id.tv_right:
                if (listener != null) {
                    listener.onRightClick();
                }
                break;
            default:
                break;
        }
        // Runs after either button, so a tap closes the dialog even when no listener is set.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_horizontal);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(false);
        // Together with the previous line, this blocks back presses and outside touches from
        // closing the dialog.
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Three fifths of the screen width; for example, a 1080 px screen gives 648 px.
        params.width = (int) (BitmapUtils.getScreenWidth(getContext()) * 3 / 5.0f);
        window.setAttributes(params);
        titleView = findViewById(R.id.tv_title);
        infoView = findViewById(R.id.tv_info);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    public void setChoiceListener(ChoiceListener choiceListener) {
        this.listener = choiceListener;
    }

    public interface ChoiceListener {
        void onLeftClick();

        void onRightClick();
    }
}
