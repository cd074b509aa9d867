/*
 * RecyclerView whose height can be capped by a layout attribute. The cap is read once at
 * construction and, when positive, replaces the parent's height constraint during measurement, so
 * the list grows with its content up to that size.
 */
package com.solnovik.jiuye.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.solnovik.jiuye.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    /**
     * Without attributes the cap stays 0, so measurement is never altered.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads the first styleable entry as a dimension and falls back to the current value,
        // which is 0 here, so an absent attribute leaves the list uncapped.
        maxHeight = array.getLayoutDimension(0, maxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // AT_MOST lets short content stay below the cap. For example, with a 400 px cap, 250
            // px of items measures 250 and 900 px of items measures 400.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
