/*
 * Gives each item offsets based on its column, position modulo span count, so the column shares of
 * the spacing add up to equal gaps. This matches the real layout only when every item takes one
 * span. Integer division can make gaps differ by a pixel when spacing is not a multiple of the
 * span count.
 */
package com.solnovik.jiuye.widget.flowlayout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing between the cells of a grid; with includeEdge the outer edges get it too.
 * The column count is read from the GridLayoutManager (1 for other layout managers).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final boolean includeEdge;

    public GridItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1), and its offsets are left as they are.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, column 0 gets 30 left and 10 right, column 1 gets 20
            // and 20, and column 2 gets 10 and 30. Every gap, edges included, is then 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            // The first row gets top spacing and every row gets bottom spacing, so rows are spaced
            // evenly from both edges.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With spacing 30 and 3 columns, the left/right offsets are 0/20, 10/10 and 20/0, so
            // inner gaps are 30 and outer edges 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get top spacing.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
