/*
 * Watches an activity's decor view for global layout changes and reports when the soft keyboard
 * appears or disappears, judged by how much of the window is hidden. attach builds an observer and
 * starts it. The activity is held weakly, and nothing is registered if the activity is gone or no
 * listener was given.
 */
package com.solnovik.jiuye.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class KeyboardObserver {
    private WeakReference<Activity> activityRef;
    private KeyboardStateListener listener;

    public interface KeyboardStateListener {
        void onKeyboardStateChanged(int keyboardHeight, boolean isShow);
    }

    private KeyboardObserver(Activity activity, KeyboardStateListener listener) {
        activityRef = new WeakReference<Activity>(activity);
        this.listener = listener;
    }

    /**
     * 开始观察键盘的显示隐藏状态
     */
    public void startObserving() {
        if (null == listener) {
            return;
        }
        final Activity activity = activityRef.get();
        if (null == activity) {
            return;
        }

        setOnKeyboardStateChangeListener(listener);

        // 获取顶层的根view
         final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver obsever = decorView.getViewTreeObserver();
        // The callback reads the observer's listener field on each event, so a listener set later
        // through setOnKeyboardStateChangeListener receives later events.
        obsever.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 上一次根view被遮挡的高度
            int previousDisplayHeight = -1;
            // 默认隐藏键盘
            boolean keyboardShown = false;
            // 转载事务用的矩形
            Rect r = new Rect();

            // 监听变化处理方法
            @Override
            public void onGlobalLayout() {

                // 把当前根视图的区域映射到矩形中
                r.setEmpty();
                decorView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();

                int decorViewHeight = decorView.getHeight();
                int currentDisplayHeight = decorViewHeight - visibleHeight;

                // 需要变化检测
                if (previousDisplayHeight != currentDisplayHeight) {
                    boolean isShown;
                    // Counts as shown when under three quarters of the decor is visible: decor
                    // 2000 with visible 1200 gives 0.6, shown, and reports 800 as the height. A
                    // zero decor height gives a non-finite ratio, which reads as hidden.
                    if ( visibleHeight * 1.0f / decorViewHeight * 1.0f < 0.75f) {
                        isShown = true;
                    } else {
                        isShown = false;
                    }

                    // 仅在显示状态改变时通知
                    if (isShown != keyboardShown) {
                        listener.onKeyboardStateChanged(currentDisplayHeight, isShown);
                        keyboardShown = isShown;
                    }

                    // Updated even when the state did not flip, so the test re-runs only when the
                    // hidden height changes again.
                    previousDisplayHeight = currentDisplayHeight;
                }
            }
        });
    }

    /**
     * 设置监听器
     */
    public void setOnKeyboardStateChangeListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    /**
     * 快速创建并开始观察
     */
    public static void attach(Activity activity, KeyboardStateListener listener) {
        new KeyboardObserver(activity, listener).startObserving();
    }

    /**
     * 快速方法获取观察器监听事务
     */
    public KeyboardStateListener getListener() {
        return listener;
    }
}
