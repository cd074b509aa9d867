/*
 * Inflates the share layout with view binding and makes the window transparent, full width and
 * bottom-aligned. It wires the targets by their place in an array, so the index sent to the
 * listener is that place. Cancel only dismisses. The listener is read at click time, so it may be
 * set before or after show.
 */
package com.solnovik.jiuye.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solnovik.jiuye.databinding.DialogShare1Binding;

/**
 * Bottom sheet of share targets (layout dialog_share1). A tap dismisses the dialog and reports the
 * target's index: 0 WeChat friend, 1 WeChat moments, 2 QQ, 3 copy link. The caller does the share.
 */
public class ShareDialog extends Dialog {

    public interface OnShareItemClickListener {
        void onShareItemClick(int index);
    }

    private OnShareItemClickListener listener;

    public ShareDialog(Context context) {
        super(context);
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        DialogShare1Binding binding = DialogShare1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The transparent background replaces the default dialog frame, so only the layout's
            // own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // This order defines the indices: reordering the array changes what the listener receives.
        View[] targets = {binding.llWechatFriend, binding.llWechatCircle, binding.llQq, binding.tvCopy};
        for (int i = 0; i < targets.length; i++) {
            final int index = i;
            targets[i].setOnClickListener(v -> {
                // Dismissing first means the dialog is closed whatever the listener then does.
                dismiss();
                if (listener != null) {
                    listener.onShareItemClick(index);
                }
            });
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
