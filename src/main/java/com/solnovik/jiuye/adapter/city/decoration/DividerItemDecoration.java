/*
 * Draws a thin light-grey horizontal rule under the items of a vertical RecyclerView list. It
 * reserves the rule's height as a bottom offset on every item. The height is converted once in the
 * constructor from 0.5 dp to pixels, and both getItemOffsets and onDraw then read that shared
 * value.
 */
package com.solnovik.jiuye.adapter.city.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 备注：Item分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private float dividerHeight;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context) {
        paint.setColor(Color.parseColor("#F5F5F5"));
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Truncating to int makes the reserved gap 0 px below density 2 (0.5 × 1.5 = 0.75 → 0),
        // while onDraw paints with the unrounded float.
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops at childCount - 1, so the last attached child gets no rule, even though
        // its bottom offset is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
        }
    }
}
