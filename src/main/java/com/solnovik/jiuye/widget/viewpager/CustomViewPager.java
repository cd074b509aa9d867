/*
 * Takes its height from the view registered for the current page instead of from the parent's
 * height. Pages register their content views per position, with a later registration replacing an
 * earlier one. refreshPage changes which page counts and asks for a new layout.
 */
package com.solnovik.jiuye.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager whose height follows the current page: each page registers its content view with
 * setViewForPosition, and refreshPage(position) measures the pager to that view's height.
 */
public class CustomViewPager extends ViewPager {

    private final Map<Integer, View> pageViews = new HashMap<>();
    private int currentPage;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        pageViews.put(position, view);
        if (position == currentPage) {
            requestLayout();
        }
    }

    public void refreshPage(int position) {
        currentPage = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The page is measured at the pager's width with unbounded height, and that height is then
        // forced exactly; with nothing registered for the current page, the parent's height spec
        // is used unchanged.
        View page = pageViews.get(currentPage);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
