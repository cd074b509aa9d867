/*
 * Untitled hint dialog that a back press or an outside touch closes. When it is built with an
 * anchor view, onCreate offsets the window by half the anchor's width horizontally and by the
 * anchor's full height vertically. For example, a 200 by 80 px anchor gives x = 100 and y = 80.
 * Without an anchor, the window keeps its default position.
 */
package com.solnovik.jiuye.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.R;

public class PopupHintDialog extends CustomDialog {

    private View anchorView;

    public PopupHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_hint);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The anchor's size is read when onCreate runs on the first show. If the anchor has not
        // been laid out by then, its width and height are 0 and the offset is 0.
        if (anchorView!=null) {
            params.x = anchorView.getWidth() / 2;
            params.y = anchorView.getHeight();
        }
        window.setAttributes(params);
        setupWindow();
    }

    public PopupHintDialog(@NonNull Context context, View anchorView) {
        super(context);
        this.anchorView = anchorView;
    }

    private void setupWindow() {

    }
}
