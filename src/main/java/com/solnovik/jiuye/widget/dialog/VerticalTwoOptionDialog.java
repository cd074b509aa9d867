/*
 * Presents a bottom sheet from dialog_vertical with two labelled options and a cancel row. Each
 * option forwards to an optional TwoOptionListener and then closes. showOptions shows the dialog
 * before filling tv_first and tv_second, because the views only exist after onCreate has set the
 * content view. The sheet cannot be cancelled by back or outside taps.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solnovik.jiuye.R;

public class VerticalTwoOptionDialog extends CustomDialog implements View.OnClickListener {
    private TwoOptionListener listener;
    
    public VerticalTwoOptionDialog(Context context) { super(context); }
    
    /**
     * Call this rather than plain show to set labels; the first string goes to the upper row and
     * the second to the lower row.
     */
    public void showOptions(String three, String two) {
        super.show();
        TextView tvone = findViewById(R.id.tv_first);
        TextView tvtwo = findViewById(R.id.tv_second);
        tvone.setText(three);
        tvtwo.setText(two);
    }
    
    @Override public void dismiss() { super.dismiss(); }
    
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // The callback runs while the sheet is still showing, then the sheet is dismissed.
            case R.id.tv_first:
                if (listener != null) {
                    listener.onFirstClick();
                }
                dismiss();
                break;
            case R.id.tv_second:
                if (listener != null) {
                    listener.onSecondClick();
                }
                dismiss();
                break;
            // Taps from any other view are ignored.
            default:
                break;
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vertical);
        
        setCanceledOnTouchOutside(false);
        // With both flags false, the cancel row is the user's only way out besides an option.
        setCancelable(false);
        Window window = getWindow();
        // set gravity
        WindowManager.LayoutParams lp = window.getAttributes();
        // Anchored to the bottom, with a transparent window background so only the layout's rows
        // show.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_first).setOnClickListener(this);
        findViewById(R.id.tv_second).setOnClickListener(this);
    }
    
    public void setListener(TwoOptionListener listener) { this.listener = listener; }
    
    /**
     * Each method corresponds to one option row; tapping cancel triggers neither.
     */
    public interface TwoOptionListener {
        void onFirstClick();
        
        void onSecondClick();
    }
}
