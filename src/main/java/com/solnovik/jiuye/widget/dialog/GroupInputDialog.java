/*
 * AlertDialog that asks for one line of text under a title and offers cancel and select buttons.
 * onCreate inflates its own layout, sizes the window to 80% of the display width and requests the
 * soft keyboard. Cancel notifies GroupInputListener and then dismisses. Select rejects blank input
 * with a toast; otherwise it passes the trimmed text to the listener without dismissing, so the
 * caller closes the dialog. setTitle, setInputHint and getInputView use views that are only looked
 * up in onCreate, so they belong after show().
 */
package com.solnovik.jiuye.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.ToastUtils;

/**
 * 群分组编辑输入框
 */
public class GroupInputDialog extends AlertDialog {

    private EditText inputView;
    private TextView titleView;

    /**
     * Used both to inflate the layout and to read the display size.
     */
    private Activity activity;
    private GroupInputListener listener;

    public GroupInputDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_input_kb_group, null);
        setContentView(view);
        // The height wraps the content. The MATCH_PARENT width is replaced further down by 80% of
        // the display width.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // While FLAG_ALT_FOCUSABLE_IM is set, the window does not take input-method focus, so the
        // EditText could not bring up the keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // STATE_VISIBLE opens the keyboard when the dialog gains focus. ADJUST_PAN shifts the
        // window up so that the field stays visible, instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                |WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN  );

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // For example, a display 1080 px wide gives 864 px.
        attributes.width = (int) (((double) metrics.widthPixels) * 0.8);
        getWindow().setAttributes(attributes);
        // Touching outside or pressing back closes the dialog without calling onCancel.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        inputView = view.findViewById(R.id.et_tag);
        titleView = view.findViewById(R.id.tv_title);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView selectView = view.findViewById(R.id.tv_select);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });

        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only whitespace counts as empty after trimming, so "   " shows the toast and
                // leaves the dialog open.
                if (TextUtils.isEmpty(inputView.getText().toString().trim())) {
                    ToastUtils.show("请输入内容");
                    return;
                }

                if (listener != null) {
                    listener.onInput(inputView.getText().toString().trim());
                }
            }
        });
    }

    public void setOnInputListener(GroupInputListener listener) {
        this.listener = listener;
    }

    /**
     * Writes to the layout's title view, not to AlertDialog's built-in title. titleView is null
     * until onCreate, so this only works once the dialog has been shown.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setInputHint(String hint) {
        inputView.setHint(hint);
    }

    /**
     * Null until onCreate has run.
     */
    public EditText getInputView() {
        return inputView;
    }

    public interface GroupInputListener {
        void onInput(String content);

        void onCancel();
    }
}
