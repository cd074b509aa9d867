/*
 * Shows a dialog with a title, a description, a text input, up to two buttons and a clear icon.
 * showWithContent shows the dialog first so that onCreate has looked up the views, then fills them
 * in. The left button reports a bare click and the right button passes the trimmed input text to
 * EditListener. Neither button dismisses the dialog; only the clear icon, a back press or an
 * outside touch closes it.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

/**
 * 带有input的view
 */
public class EditDialog extends CustomDialog implements View.OnClickListener {

    private ImageView clearView;
    private TextView titleView;
    private EditText inputView;
    private TextView leftView;
    private TextView rightView;
    private TextView desView;
    /**
     * The right button's maximum width as read from the layout in onCreate. It is kept so that it
     * can be restored after single-button mode has narrowed it.
     */
    private int rightMaxWidth;
    /**
     * Kept so that the dp-to-px conversion in showWithContent can use it.
     */
    private Context context;
    private EditListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 界面展示
     */
    public void showWithContent(String title, String des, String left, String right) {
        show();
        titleView.setText(title);
        desView.setText(des);
        // The label "0" selects single-button mode: the left button is hidden and the right one is
        // capped at 150 dp. Any other label brings back the left button and restores the layout's
        // own maximum width, so a reused dialog switches modes correctly. The label is still
        // written to the hidden view.
        if (left.equals("0")) {
            leftView.setVisibility(View.GONE);
            rightView.setMaxWidth(BitmapUtils.dp2px(context, 150.0F));
        } else {
            leftView.setVisibility(View.VISIBLE);
            rightView.setMaxWidth(rightMaxWidth);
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
                    // The text is trimmed, so "  abc " arrives as "abc". Empty input is passed on
                    // as an empty string without any check.
                    listener.onRightClick(inputView.getText().toString().trim());
                }
                break;
            case R.id.iv_clear:
                // This is the only button that closes the dialog itself.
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

        setContentView(R.layout.dialog_edit);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        setCancelable(true);


        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (BitmapUtils.getScreenWidth(getContext()) * 4 / 5.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_info_edit);
        leftView = findViewById(R.id.tv_left);
        rightView = findViewById(R.id.tv_right);
        desView = findViewById(R.id.tv_des);
        clearView = findViewById(R.id.iv_clear);
        // Read once here, before any showWithContent call can change it.
        rightMaxWidth = rightView.getMaxWidth();
        // Gives initial focus to the description view rather than the input field.
        desView.requestFocus();

        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        clearView.setOnClickListener(this);

    }

    public void setEditListener(EditListener editListener) {
        this.listener = editListener;
    }

    public interface EditListener {
        /**
         * 左按钮点击
         */
        void onLeftClick();

        /**
         * 右按钮点击
         */
        void onRightClick(String input);
    }
}
