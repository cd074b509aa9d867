/*
 * RelativeLayout that expands and collapses itself by animating its own layout height between 0
 * and a height measured after layout. expand and collapse set the flag and animate toward the
 * matching target. toggle picks the direction and ignores calls while an animation runs.
 * setExpanded jumps straight to the target height without animating.
 */
package com.solnovik.jiuye.widget.relativelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ExpandLayout extends RelativeLayout {
    private View content;
    /**
     * Full height cached from the first positive measurement; it stays 0 until then.
     */
    private int contentHeight;
    private long animationDuration;
    private boolean expanded;
    private boolean animating;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    private void initState() {
        content = this;
        expanded = true;
        animationDuration = 300;
        updateHeight();
    }

    private void updateHeight() {
        // Posting defers the work until after layout, when a measured height exists. The height is
        // captured only while the cache is not positive, so later content changes keep the first
        // value.
        content.post(new Runnable() {
            @Override
            public void run() {
                if (contentHeight <= 0) {
                    contentHeight = content.getMeasuredHeight();
                }
                setViewHeight(content, expanded ? contentHeight : 0);
            }
        });
    }

    /**
     * Requires the view to already have layout params, that is, to be attached to a parent.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }

    private void animate(long animationDuration) {
        ValueAnimator animator;
        if (expanded) {
            //using 0.0 to contentHeight values
            animator = ValueAnimator.ofFloat(0.0f, contentHeight);
        } else {
            animator = ValueAnimator.ofFloat(contentHeight, 0.0f);
        }
        // Half the duration is spent waiting and half animating. For example, 300 ms gives a 150
        // ms delay, then a 150 ms change.
        long oneHalf = animationDuration / 2;
        animator.setDuration(oneHalf);
        animator.setStartDelay(oneHalf);
        final int target = expanded ? contentHeight : 0;

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int value = (int) ((float) animator.getAnimatedValue());
                // The truncated value reaches the target on the final frame, which clears the busy
                // flag that toggle checks.
                if (value == target) {
                    animating = false;
                }
                setViewHeight(content, value);
            }
        });
        animator.start();
        this.animating = true;
    }

    /**
     * Expand the layout
     */
    public void expand() {
        expanded = true;
        animate(animationDuration);
    }

    /**
     * Collapse the layout
     */
    public void collapse() {
        expanded = false;
        animate(animationDuration);
    }

    /**
     * Toggle the expandable
     */
    public void toggle() {
        // expand and collapse do not check this flag, so calling them directly mid-animation
        // starts a second animator on the same height.
        if (animating) {
            //Currently animating
            return;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Applied via the posted update, so the new height lands after the next layout pass.
        updateHeight();
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
