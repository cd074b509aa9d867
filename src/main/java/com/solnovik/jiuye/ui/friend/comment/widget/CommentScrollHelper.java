/*
 * Scrolls a RecyclerView so that a focused view or CommentWidget ends up just above a CommentBox.
 * Callers store the focused view with setFocusedView and then call scrollByFocus. Code 16 handles
 * a focused view that is not a CommentWidget, and code 17 handles one that is. Each delta is the
 * target's bottom in window coordinates minus the box's top, and a positive delta scrolls the
 * content upward. The location arrays are allocated on first use and then reused, and the box top
 * is cached after its first nonzero reading.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.util.DensityUtils;

/**
 * 评论滚动辅助
 */
public class CommentScrollHelper {


    private View focusedView;
    private int focusedIndex;
    private Activity activity;
    /**
     * Output buffers for getLocationInWindow, allocated on first use and reused.
     */
    int[] viewLocation;
    int[] widgetLocation;
    int[] boxLocation;

    public CommentScrollHelper(Activity activity) {

        this.activity = activity;
    }

    public View getFocusedView() {
        return focusedView;
    }

    public int getFocusedIndex() {
        return focusedIndex;
    }

    /**
     * Window y of the focused CommentWidget's bottom edge, or 0 when nothing is focused or the
     * focused view is not a CommentWidget.
     */
    public int getFocusedOffset() {

        if (!(focusedView instanceof CommentWidget)) {

            return 0;
        }

        CommentWidget widget = (CommentWidget) focusedView;

        if (widget == null) {

            return 0;
        }

        return computeWidgetOffset(widget);
    }

    public void setFocusedView(View focusedView) {
        this.focusedView = focusedView;
    }

    public void setFocusedIndex(int focusedIndex) {
        this.focusedIndex = focusedIndex;
    }

    /**
     * Returns null without scrolling when either argument is null or the focused view does not fit
     * the case for the code. Any other code scrolls by 0 and returns the focused view.
     */
    public View scrollByFocus(@Nullable RecyclerView recyclerView,
                              @Nullable CommentBox box, int code) {
        if (recyclerView == null || box == null) {

            return null;
        }

        int delta = 0;
        View view = focusedView;

        switch (code) {

            case 16:

                if (focusedView instanceof CommentWidget
                        || focusedView == null) {

                    return null;
                }

                // Example: a view whose top is at window y 900 with height 100, and a box whose
                // top is at 800, give a delta of 200. The list scrolls up 200 pixels and the
                // view's bottom meets the box.
                delta = computeViewDelta(box, view);

                break;
            case 17:

                if (!(focusedView instanceof CommentWidget)) {

                    return null;
                }

                CommentWidget widget = (CommentWidget) focusedView;

                if (widget == null) {

                    return null;
                }

                delta = computeWidgetDelta(box, widget);

                recyclerView.smoothScrollBy(0, delta);

                break;
        }

        recyclerView.smoothScrollBy(0, delta);

        return view;
    }

    /**
     * Unlike scrollByFocus, this method does not null-check recyclerView or box. It treats the box
     * as filling the bottom box.getHeight() pixels of the decor view.
     */
    public void scrollToView(RecyclerView recyclerView, CommentBox box, int code, View focusedView) {

        if (focusedView == null) {

            return;
        }

        int screenHeight = activity.getWindow().getDecorView().getHeight();

        int delta, bottom;

        switch (code) {

            case 16:

                // getBottom is relative to the parent, while the other branch uses on-screen
                // visible coordinates.
                delta = screenHeight - focusedView.getBottom();
                bottom = box.getHeight();

                break;
            case 17:
            default:

                Rect loc = new Rect();

                focusedView.getGlobalVisibleRect(loc);
                delta = screenHeight - loc.bottom;
                bottom = box.getHeight();

                break;
        }

        // The scroll equals the view's bottom minus the box's top. Example: a screen of 2000, a
        // view bottom of 1500 and a box height of 600 give a delta of 500 and a scroll of 100
        // upward.
        recyclerView.smoothScrollBy(0, -(delta - bottom));
    }

    private int computeWidgetDelta(@NonNull CommentBox box, @Nullable CommentWidget widget) {

        if (widgetLocation == null) {

            widgetLocation = new int[2];
        }

        if (widget == null) {

            return 0;
        }

        widget.getLocationInWindow(widgetLocation);

        return widgetLocation[1] + widget.getHeight() - getBoxTop(box);
    }

    private int computeWidgetOffset(@Nullable CommentWidget widget) {

        if (widgetLocation == null) {

            widgetLocation = new int[2];
        }

        if (widget == null) {

            return 0;
        }

        widget.getLocationInWindow(widgetLocation);

        return widgetLocation[1] + widget.getHeight();
    }

    private int computeViewDelta(@NonNull CommentBox box, @Nullable View view) {

        if (viewLocation == null) {

            viewLocation = new int[2];
        }

        if (view == null) {

            return 0;
        }

        // Zeroed first so that an old reading cannot hide a failed measurement in the check below.
        viewLocation[0] = 0;
        viewLocation[1] = 0;

        view.getLocationInWindow(viewLocation);

        // A y of 0 is taken to mean the view is not yet positioned. The parent-relative top plus
        // the status bar height is used instead.
        if (viewLocation[1] == 0) {

            viewLocation[1] = view.getTop() + DensityUtils.getStatusBarHeight(activity);
        }

        return viewLocation[1] + view.getHeight() - getBoxTop(box);
    }

    private int getBoxTop(@NonNull CommentBox box) {

        if (boxLocation == null) {

            boxLocation = new int[2];
        }

        if (box == null) {

            return 0;
        }

        // Once a nonzero top has been read, it is reused on every later call even if the box
        // moves. A reading of 0 is measured again on the next call.
        if (boxLocation[1] != 0) {

            return boxLocation[1];
        }

        box.getLocationInWindow(boxLocation);

        return boxLocation[1];
    }

}
