/*
 * Shows a centred confirmation dialog with a title and a single confirm button. Tapping confirm
 * reports true to an optional listener and then closes the dialog. onCreate sizes the window and
 * then calls bindViews, which caches the title view. Because of that, setTitleText only works once
 * the dialog has been created, for example after show.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

public class ConfirmCallbackDialog extends CustomDialog {
    private TextView titleView;
    /**
     * Optional; when null, a confirm tap just dismisses the dialog.
     */
    private ConfirmListener listener;
    
    public ConfirmCallbackDialog(@NonNull Context context) { super(context); }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*在setContentView前调用，隐藏标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // Outside taps are ignored, but the back key still cancels, and that path does not run the
        // confirm click handler.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        
        /*设置window属性，*/
        final Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is four fifths of the screen width. For example, a 1080 px screen gives (int)(1080
        // * 4 / 5.0f) = 864 px.
        lp.width = (int) (BitmapUtils.getScreenWidth(getContext()) * 4 / 5.0f);
        final Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setAttributes(lp);
        // A transparent window background removes the default dialog backdrop, so only the
        // inflated layout is drawn.
        window.setBackgroundDrawable(colorDrawable);
        bindViews();
    }
    
    /**
     * 绑定views
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title); /*设置title*/
        final TextView confirm = findViewById(R.id.tv_confirm); /*确认事件*/
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // 在确定事件中将对话框dismiss
                if (listener != null) {
                    // The listener runs before dismiss, so the dialog is still showing while the
                    // callback executes.
                    listener.onResult(true);
                }
                dismiss();
            }
        });
    }
    
    /**
     * 设置对话框的event listener
     *
     * @param listener 回调接口
     */
    public void setOnClickListener(ConfirmListener listener) { this.listener = listener; }
    
    /**
     * 设置title的内容
     *
     * @param title title string
     */
    public void setTitleText(String title) { titleView.setText(title); }
    
    /**
     * 获得回调监听
     *
     * @return 回调监听
     */
    public ConfirmListener getListener() { return listener; }
    
    /**
     * The result; this class only ever passes true.
     */
    public interface ConfirmListener {
        void onResult(boolean confirm);
    }
}
