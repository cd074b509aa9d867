/*
 * Lays out one row of a flow layout for FlowDragLayoutManager and keeps pooled, per-position
 * bounds of views scrolled off the top so they can be restored. layoutRow picks an alignment and
 * sends each view to layoutChild, which either lays it out or, in cache-only mode, records its
 * bounds and recycles it. recycleChildren removes views that left the viewport, caching those that
 * left at the top. fillFromCache walks positions backwards to lay those views out again above the
 * current offset.
 */
package com.solnovik.jiuye.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutStrategy implements LayoutHelper {

    /**
     * Cached bounds keyed by adapter position. They are written by layoutChild and cacheView, and
     * consumed and removed by fillFromCache.
     */
    private SparseArray<CachedViewInfo> cachedViews = new SparseArray<>();
    /**
     * Views to remove are gathered first and removed after the scan, so child indexes don't shift
     * during it.
     */
    private List<View> pendingRemovals = new ArrayList<>();
    private Pools.SimplePool<CachedViewInfo> pool;
    private int maxViewCacheSize = Integer.MIN_VALUE;

    @Override
    public void layoutRow(List<View> rowViews,
                  RecyclerView.Recycler recycler,
                  FlowDragLayoutManager layoutManager, boolean isLastRow) {

        FlowDragLayoutManager.LayoutState cursor = layoutManager.getLayoutState();

        // Modes 0 to 3 are space-between, left-aligned, right-aligned and centred. Any other value
        // lays out nothing.
        switch (cursor.alignMode) {
            case 0:
                layoutSpaceBetween(rowViews, layoutManager, isLastRow, recycler);
                break;
            case 1:
                layoutLeftToRight(rowViews, layoutManager, recycler);
                break;
            case 2:
                layoutRightToLeft(rowViews, layoutManager, recycler);
                break;
            case 3:
                layoutCentered(rowViews, layoutManager, recycler);
                break;
        }

        // Equivalent to forceLayout or not cacheOnly. The next row starts below this one unless
        // the row was only cached, since its views are already recycled.
        if (cursor.forceLayout || (!cursor.forceLayout && !cursor.cacheOnly)) {
            View lastView = rowViews.get(rowViews.size() - 1);
            cursor.layoutOffset = layoutManager.getItemBottom(lastView);
        }

        // Raises the recycler's view cache size to the largest row seen; it never shrinks.
        if (rowViews.size() > maxViewCacheSize) {
            maxViewCacheSize = rowViews.size();
            recycler.setViewCacheSize(maxViewCacheSize);
        }

        rowViews.clear();
    }

    private void layoutSpaceBetween(List<View> mRownViews, FlowDragLayoutManager layoutManager, boolean isLastRow, RecyclerView.Recycler recycler) {
        layoutManager.getLayoutState();
        int childCount = mRownViews.size();
        int lastChildLeftGap = 0;
        int totalWidth = 0;
        // Single-view rows and the last row keep a zero gap, so they are left-aligned.
        if (childCount > 1 && !isLastRow) {
            for (View rowView : mRownViews) {
                totalWidth += layoutManager.getItemWidth(rowView);
            }
            // Leftover width is split evenly between the views. Content 300 with three 60-wide
            // views gives a gap of 60 and lefts at padding, +120 and +240; integer division drops
            // any remainder.
            lastChildLeftGap = (layoutManager.getContentWidth() - totalWidth) / (childCount - 1);
        }

        int leftOffsets = layoutManager.getPaddingLeft();
        for (int i = 0; i < mRownViews.size(); i++) {
            View view = mRownViews.get(i);
            int width = layoutManager.getItemWidth(view);
            int height = layoutManager.getItemHeight(view);
            int top = layoutManager.getLayoutState().layoutOffset;

            layoutChild(leftOffsets, top, leftOffsets + width, top + height, view, layoutManager, recycler,
                    i == 0);
            leftOffsets = leftOffsets + width + lastChildLeftGap;
        }
    }

    private void layoutLeftToRight(List<View> mRownViews, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler) {
        int leftOffsets = layoutManager.getPaddingLeft();

        for (int i = 0; i < mRownViews.size(); i++) {
            View view = mRownViews.get(i);
            int width = layoutManager.getItemWidth(view);
            int height = layoutManager.getItemHeight(view);
            int top = layoutManager.getLayoutState().layoutOffset;
            layoutChild(leftOffsets, top, leftOffsets + width, top + height, view, layoutManager,
                    recycler, i == 0);
            leftOffsets = leftOffsets + width;
        }
    }

    private void layoutRightToLeft(List<View> mRownViews, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler) {
        int rightOffset = layoutManager.getWidth() - layoutManager.getPaddingRight();

        // Walks from the last view so each is placed just left of the one after it, starting at
        // the right padding edge. Index 0 is still the one flagged as first.
        for (int i = mRownViews.size() - 1; i >= 0; i--) {
            View view = mRownViews.get(i);
            int width = layoutManager.getItemWidth(view);
            int height = layoutManager.getItemHeight(view);
            int left = rightOffset - width;
            int top = layoutManager.getLayoutState().layoutOffset;
            layoutChild(left, top, left + width, top + height, view, layoutManager,
                    recycler, i == 0);

            rightOffset = rightOffset - width;
        }
    }

    private void layoutCentered(List<View> mRownViews, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler) {
        int totalWidth = 0;
        for (View view : mRownViews) {
            totalWidth += layoutManager.getItemWidth(view);
        }

        // Half of the unused width goes before the row: content 300 with views totalling 200
        // starts at padding plus 50.
        int lastChildLeftGap = (layoutManager.getContentWidth() - totalWidth) / 2;

        int leftOffset = layoutManager.getPaddingLeft() + lastChildLeftGap;
        for (int i = 0; i < mRownViews.size(); i++) {
            View view = mRownViews.get(i);
            int decoratedMeasuredWidth = layoutManager.getItemWidth(view);
            int decoratedMeasuredHeight = layoutManager.getItemHeight(view);
            int top = layoutManager.getLayoutState().layoutOffset;

            layoutChild(leftOffset, top, leftOffset + decoratedMeasuredWidth, top + decoratedMeasuredHeight, view, layoutManager, recycler,
                    i == 0);

            leftOffset = leftOffset + decoratedMeasuredWidth;
        }
    }

    @Override
    public void recycleChildren(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager layoutManager) {
        if (layoutManager.getChildCount() == 0) {
            return;
        }

        FlowDragLayoutManager.LayoutState cursor = layoutManager.getLayoutState();
        if (cursor.scrollOffset < 0) {
            return;
        }

        int lastMinNum = Integer.MAX_VALUE;

        // 回收底部超出范围的子view
        if (cursor.layoutDirection == -1) {
            // Direction -1 drops trailing children whose top, shifted by the scroll, reaches the
            // bottom padding edge. It stops at the first child still above that edge, and these
            // children are not cached.
            int startRemoveIndex = layoutManager.getChildCount() - 1;
            for (int i = startRemoveIndex; i >= 0; i--) {
                View child = layoutManager.getChildAt(i);
                if ((layoutManager.getItemTop(child) + cursor.scrollOffset) < layoutManager.getHeight() - layoutManager.getPaddingBottom()) {
                    break;
                }
                pendingRemovals.add(child);
            }
        } else if (cursor.layoutDirection == 1) {
            // Direction 1 drops leading children whose bottom, less the scroll, is at or above the
            // top padding. Their bounds are recorded so fillFromCache can restore them.
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                if ((layoutManager.getItemBottom(child) - cursor.scrollOffset) > layoutManager.getPaddingTop()) {
                    break;
                }
                int minMun = layoutManager.getItemTop(child);
                // Children of one row share a top, so only the first child met at each new top is
                // flagged as a row start. lastMinNum starts at MAX_VALUE, so the first removed
                // child is always flagged.
                if (minMun != lastMinNum) {
                    lastMinNum = minMun;
                    cacheView(child, layoutManager, true);
                } else {
                    cacheView(child, layoutManager, false);
                }
                pendingRemovals.add(child);
            }
        }

        for (View view : pendingRemovals) {
            layoutManager.removeAndRecycleView(view, recycler);
        }

        pendingRemovals.clear();
    }

    @Override
    public void fillFromCache(RecyclerView.Recycler recycler, RecyclerView.State state, FlowDragLayoutManager layoutManager) {
        FlowDragLayoutManager.LayoutState entity = layoutManager.getLayoutState();

        // Walks positions down from currentPosition. Each position reached must have a cache
        // entry, since its bounds are read before the stop test.
        for (int i = entity.currentPosition; i >= 0; i--) {
            CachedViewInfo cachedViewInfo = cachedViews.get(i);

            Rect rect = cachedViewInfo.bounds;
            int h = rect.bottom - rect.top;
            if ((entity.layoutOffset + entity.scrollOffset) <= layoutManager.getPaddingTop()) {
                break;
            }

            View itemView = recycler.getViewForPosition(i);
            layoutManager.addView(itemView, 0);
            layoutManager.measureChildWithMargins(itemView, 0, 0);
            // Reuses the cached left and right, pins the bottom to the current offset and takes
            // the height from the cached bounds.
            layoutManager.layoutDecoratedWithMargins(itemView, rect.left, entity.layoutOffset - h, rect.right,
                    entity.layoutOffset);

            // Views of a row are met from last to first, so they all share one bottom. The offset
            // moves up by a row height only after the row's first view.
            if (cachedViewInfo.first) {
                entity.layoutOffset = entity.layoutOffset - h;
            }

            releaseInfo(cachedViewInfo);
            cachedViews.remove(i);
        }
    }

    private void layoutChild(int l, int t, int r, int b, View view, FlowDragLayoutManager layoutManager, RecyclerView.Recycler recycler, boolean isFirstChild) {
        FlowDragLayoutManager.LayoutState cursor = layoutManager.getLayoutState();
        if (cursor.forceLayout) {
            layoutManager.layoutDecoratedWithMargins(view, l, t, r, b);
        } else if (cursor.cacheOnly) {
            CachedViewInfo info = obtainInfo(layoutManager);
            info.setFirst(isFirstChild);
            info.bounds.set(l, t, r, b);
            cachedViews.put(layoutManager.getPosition(view), info);
            layoutManager.removeAndRecycleView(view, recycler);
        } else {
            layoutManager.layoutDecoratedWithMargins(view, l, t, r, b);
        }
    }

    /**
     * SimplePool.release throws IllegalStateException when the object is already pooled; the
     * exception is printed and ignored.
     */
    private void releaseInfo(CachedViewInfo info) {
        try {
            pool.release(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearCache() {
        CachedViewInfo info;
        for (int i = 0; i < cachedViews.size(); i++) {
            info = cachedViews.get(i, null);
            if (info != null) {
                releaseInfo(info);
            }
        }

        cachedViews.clear();
    }

    private void cacheView(View child, FlowDragLayoutManager layoutManager, boolean isFirst) {
        CachedViewInfo cachedViewInfo = obtainInfo(layoutManager);
        cachedViewInfo.setFirst(isFirst);
        Rect bounds = cachedViewInfo.bounds;
        layoutManager.getDecoratedBoundsWithMargins(child, bounds);
        cachedViews.put(layoutManager.getPosition(child), cachedViewInfo);
    }

    private CachedViewInfo obtainInfo(FlowDragLayoutManager layoutManager) {
        // The pool is created on first use, sized to the child count at that time. An empty pool
        // yields null, so a fresh entry is allocated.
        if (pool == null) {
            pool = new Pools.SimplePool<>(layoutManager.getChildCount());
        }

        CachedViewInfo info = pool.acquire();
        if (info == null) {
            info = new CachedViewInfo();
        }

        return info;
    }

    private static final class CachedViewInfo {

        Rect bounds;

        boolean first;

        CachedViewInfo() {
            bounds = new Rect();
        }

        void setFirst(boolean first) {
            this.first = first;
        }
    }
}
