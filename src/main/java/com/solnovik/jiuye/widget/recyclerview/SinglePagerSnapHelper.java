/*
 * Pager snap helper that aligns the snapped item's left edge with the list's left edge and reports
 * page changes to an optional listener. calculateDistanceToFinalSnap computes the snap distance
 * and, once the target has settled, stores its adapter position and notifies the listener.
 * setPosition seeds the stored page so that callbacks fire only on a real change.
 */
package com.solnovik.jiuye.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SinglePagerSnapHelper extends PagerSnapHelper {
    /**
     * Last reported page. Because it starts at 0, settling on page 0 first produces no callback
     * unless a different position is seeded.
     */
    int position = 0;

    public int getPosition() {
        return position;
    }

    @Override
    public void attachToRecyclerView(@Nullable final RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }
            });
        }
    }

    public OnPageSelectedListener getListener() {
        return listener;
    }

    OnPageSelectedListener listener;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int position = ((RecyclerView.LayoutParams) targetView.getLayoutParams()).getViewAdapterPosition();
        int start = targetView.getLeft();
        int end = targetView.getRight();
        boolean isLast = false;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int[] out = new int[]{0, 0};
        // The last item may be unable to reach the left edge, so resting flush against the
        // parent's right edge also counts as settled.
        if ((position == layoutManager.getItemCount() - 1) && (end == parent.getMeasuredWidth())) {
            isLast = true;
        }
        // The horizontal distance is the target's left offset and the vertical distance is always
        // 0, so snapping only ever moves horizontally.
        out[0] = start;
        out[1] = 0;
        if (listener != null && this.position != position) {
            // Fires only once the item already rests at the left edge, or is the flush last item,
            // and the position differs from the stored one. For example, moving from 2 to 3
            // reports 3 once item 3 sits at left 0, then stores 3.
            if (out[0] == 0 || isLast) {
                listener.onPageSelected(this.position = position);
            }
        }
        return out;
    }

    /**
     * Returns this for chaining. Seeding the current page prevents a redundant callback for it.
     */
    public SinglePagerSnapHelper setPosition(int position) {
        this.position = position;
        return this;
    }

    public SinglePagerSnapHelper setListener(OnPageSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
