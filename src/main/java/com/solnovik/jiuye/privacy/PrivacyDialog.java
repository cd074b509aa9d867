/*
 * Shows the privacy policy layout in a dialog that neither the back key nor an outside tap can
 * close. The agree and disagree buttons are handed to a listener, which decides what happens and
 * whether to dismiss.
 */
package com.solnovik.jiuye.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.databinding.DialogPrivacyBinding;

/**
 * 首次启动时的隐私政策弹窗：同意、不同意都交给监听者处理，不能点外部或返回键关闭
 */
public class PrivacyDialog extends Dialog {

    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    private PrivacyDialogListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Neither button dismisses the dialog on its own, and with no listener set both buttons do
        // nothing.
        binding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm(PrivacyDialog.this);
                }
            }
        });
        binding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(PrivacyDialog.this);
                }
            }
        });
    }

    public interface PrivacyDialogListener {

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }
}
