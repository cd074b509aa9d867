/*
 * Shows a centred message dialog with a title, a message and confirm/cancel buttons. It returns
 * the button choice, together with a caller-supplied Bundle, to an optional listener. Six
 * constructors accept the texts either as string resource ids or as strings. Those without a title
 * use the R.string.prompt resource. Only the two six-argument forms set the listener, extras and
 * showCancel. onCreate sizes the window to four fifths of the screen, fills the views and routes
 * both buttons through one click handler.
 */
package com.solnovik.jiuye.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

public class SimpleMessageDialog extends Dialog {
    private String title;
    private String message;
    /**
     * Payload returned by reference in every onResult call; null unless a six-argument constructor
     * supplied it.
     */
    private Bundle extras;
    private ResultListener listener;
    /**
     * Stays false in the short constructors, leaving cancel as the layout defines it; when true,
     * cancel is forced visible.
     */
    private boolean showCancel = false;

    public SimpleMessageDialog(Context context, int titleId, int msgId, Bundle extras,
                               ResultListener listener, boolean showCancel) {
        super(context);
        // Resource ids are resolved here, so an unknown id throws Resources.NotFoundException at
        // construction rather than at show time.
        this.title = context.getResources().getString(titleId);
        this.message = context.getResources().getString(msgId);
        this.listener = listener;
        this.extras = extras;
        this.showCancel = showCancel;
        // Outside taps close this dialog, but that path does not go through onCancelClick, so the
        // listener gets no result.
        setCanceledOnTouchOutside(true);
    }

    public SimpleMessageDialog(Context context, int titleId, int msgId) {
        super(context);
        this.title = context.getResources().getString(titleId);
        this.message = context.getResources().getString(msgId);
        setCanceledOnTouchOutside(true);
    }

    public SimpleMessageDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.message = msg;
        setCanceledOnTouchOutside(true);
    }

    public SimpleMessageDialog(Context context, int msgId) {
        super(context);
        // No title argument, so the prompt string resource is used as the title.
        this.title = context.getResources().getString(R.string.prompt);
        this.message = context.getResources().getString(msgId);
        setCanceledOnTouchOutside(true);
    }

    public SimpleMessageDialog(Context context, String title, String msg, Bundle extras,
                               ResultListener listener, boolean showCancel) {
        super(context);
        this.title = title;
        this.message = msg;
        this.listener = listener;
        this.extras = extras;
        this.showCancel = showCancel;
        setCanceledOnTouchOutside(true);
    }

    public SimpleMessageDialog(Context context, String msg) {
        super(context);
        this.title = context.getResources().getString(R.string.prompt);
        this.message = msg;
        setCanceledOnTouchOutside(true);
    }

    public void onCancelClick(View v) {
        dismiss();
        if (listener != null) {
            // extras is forwarded exactly as stored, possibly null.
            listener.onResult(false, this.extras);
        }
    }

    public void onConfirmClick(View v) {
        dismiss();
        if (listener != null) {
            listener.onResult(true, this.extras);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.simple_dialog);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Four fifths of the screen width; for example, a 720 px screen gives (int)(720 * 4 /
        // 5.0f) = 576 px.
        lp.width = (int) (BitmapUtils.getScreenWidth(getContext()) * 4 / 5.0f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setBackgroundDrawableResource(R.drawable.bg_round_dialog);
        window.setAttributes(lp);

        TextView confirm = (TextView) findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) findViewById(R.id.tv_cancel);
        // The ids cross over: the title text goes into R.id.title, while the message is written
        // into R.id.tv_title.
        TextView title = (TextView) findViewById(R.id.title);
        TextView content = (TextView) findViewById(R.id.tv_title);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    onConfirmClick(v);
                } else if (v.getId() == R.id.tv_cancel) {
                    onCancelClick(v);
                }
            }
        };
        cancel.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
        // Only null is skipped; an empty string still replaces the layout's text.
        if(this.title!=null){
            title.setText(this.title);
        }
        if (showCancel) {
            cancel.setVisibility(View.VISIBLE);
        }
        if(this.message!=null){
            // Looks up tv_title again, which is the same view held by content above.
            TextView text = (TextView) findViewById(R.id.tv_title);
            text.setText(this.message);
        }
    }

    /**
     * isConfirm is true for the confirm button and false for cancel. extras is the Bundle given at
     * construction.
     */
    public interface ResultListener {
        void onResult(boolean isConfirm, Bundle extras);
    }

}
