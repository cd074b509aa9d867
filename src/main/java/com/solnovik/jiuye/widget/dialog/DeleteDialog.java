/*
 * Presents a centred, non-cancellable delete dialog whose title is passed to showWithTitle. Both
 * buttons forward to an optional DeleteListener. show must run before the title lookup because
 * onCreate is what inflates dialog_delete. Cancel closes the dialog and then calls onCancel.
 * Confirm calls onConfirm and does not close it.
 */
package com.solnovik.jiuye.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.util.BitmapUtils;

/**
 * 删除的对话框
 */

public class DeleteDialog extends AlertDialog implements View.OnClickListener{

    /**
     * Constructor context, reused in onCreate for the dp-to-pixel width.
     */
    private Context context;
    private DeleteListener listener;
    public DeleteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    /**
     * 显示当前dialog并设置title
     */
    public void showWithTitle(String title){
        // Calling show first guarantees the layout exists, so tv_title can be found and filled.
        super.show();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            // No dismiss here; whoever handles onConfirm must close the dialog if it should go
            // away.
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);

        this.setCanceledOnTouchOutside(false);
        // The back key and outside taps are both disabled for this dialog.
        this.setCancelable(false);
        Window window = getWindow();
        // set gravity
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // 250 dp width, converted to pixels and set on the window attributes.
        lp.width = BitmapUtils.dp2px(context, 250f);
        window.setBackgroundDrawableResource(R.drawable.bg_round_fcfcfcfc);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);


    }

    /**
     * 设置删除的监听接口
     */
    public void setOnDeleteListener(DeleteListener listener){
        this.listener = listener;
    }

    /**
     * onCancel is called after dismiss; onConfirm is called with the dialog still showing.
     */
    public interface DeleteListener{
        void onConfirm();
        void onCancel();
    }
}
