/*
 * Shows a fixed-width centred dialog with a title, an optional body text and confirm/cancel
 * buttons. It reports the chosen button as true or false to the listener given in the constructor.
 * The constructor stores the texts and the callback. onCreate inflates the layout, fills it in and
 * wires one shared click handler that routes by view id to onConfirmClick or onCancelClick. Both
 * handlers dismiss first and then notify.
 */
package com.solnovik.jiuye.widget.dialog;

import android.app.Dialog;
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

public class ConfirmContentDialog extends Dialog {
    private String title;
    private String content;
    /**
     * Read only in onCreate, and no method here sets it to true. So the cancel button keeps
     * whatever visibility the layout gives it.
     */
    private boolean showCancel = false;
    private ChoiceCallback listener;
    
    public ConfirmContentDialog(Context context, String title, String content, ChoiceCallback listener) {
        super(context);
        this.title = title;
        this.content = content;
        // Outside taps do not close the dialog; the back key keeps the Dialog default.
        setCanceledOnTouchOutside(false);
        this.listener = listener;
    }
    
    public void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }
    
    public void onConfirmClick(View v) {
        // The dialog is dismissed before the listener hears the result, so the callback runs while
        // the dialog is already closing.
        dismiss();
        if (listener != null) {
            listener.onResult(true);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm2);
        
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 272dp
        lp.width = BitmapUtils.dp2px(getContext(), 272f);
        // Height follows the content, so the dialog grows or shrinks with the body text.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.bg_round_ccfcfcfcfc);
        window.setAttributes(lp);
        
        TextView confirm = (TextView) findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvtitle = (TextView) findViewById(R.id.tv_title);
        TextView tvcontent = (TextView) findViewById(R.id.tv_content);
        
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons: the view id decides which handler runs, and
                // any other id is ignored.
                if (v.getId() == R.id.tv_confirm) {
                    onConfirmClick(v);
                } else if (v.getId() == R.id.tv_cancel) {
                    onCancelClick(v);
                }
            }
        };
        cancel.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
        // A null or empty title leaves the layout's default title text in place.
        if (!TextUtils.isEmpty(title)) {
            tvtitle.setText(title);
        }
        // Empty or null content sets the body view to GONE instead of leaving it blank, so the
        // dialog collapses to the title and buttons.
        if (!TextUtils.isEmpty(content)) {
            tvcontent.setText(content);
        } else {
            tvcontent.setVisibility(View.GONE);
        }
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * isConfirm is true for the confirm button and false for cancel.
     */
    public interface ChoiceCallback {
        void onResult(boolean isConfirm);
    }
}
