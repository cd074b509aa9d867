/*
 * Dims the whole activity window to 60% alpha when a subclass calls afterShow() after showing
 * itself, and sets alpha back to 1 on every dismiss. The activity is found once at construction by
 * unwrapping the context. When none is found, showing and dismissing still work but nothing is
 * dimmed.
 */
package com.solnovik.jiuye.widget.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow that dims its activity while shown: subclasses call afterShow() once shown, and
 * dismiss() restores the activity.
 */
public class BasePopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.6f;
    private final Activity activity;

    public BasePopupWindow(Context context) {
        super(context);
        activity = findActivity(context);
    }

    protected void afterShow() {
        setWindowAlpha(DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Unwraps nested ContextWrappers until an Activity turns up; a chain that ends without one, as
     * an Application's does, gives null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
