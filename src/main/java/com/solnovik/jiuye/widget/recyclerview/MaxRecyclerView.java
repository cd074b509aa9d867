/*
 * RecyclerView that ignores its parent's height constraint and measures to the full height of its
 * content.
 */
package com.solnovik.jiuye.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxRecyclerView extends RecyclerView {
    public MaxRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by 2 keeps the size inside the 30 bits a MeasureSpec reserves for size,
        // which gives a practically unbounded AT_MOST limit.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    public MaxRecyclerView(Context context) {
        super(context);
    }
}
