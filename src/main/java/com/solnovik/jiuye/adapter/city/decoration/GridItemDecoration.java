/*
 * Spreads a fixed pixel gap evenly across the columns of a grid, so the outer edges get no gap. It
 * also puts the same gap above every row except the first. The code assumes each item takes
 * exactly one span.
 */
package com.solnovik.jiuye.adapter.city.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 备注：GridLayoutManager Item分割线
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public GridItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and spacing 30: column 0 gets 0/20, column 1 gets 10/10 and column 2
        // gets 20/0. Each item gives up 20 px, and each inner gap adds up to 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }

}
