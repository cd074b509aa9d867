// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): a set of bars.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private float mBarBorderWidth = 0.0f;
    private int mBarShadowColor = Color.rgb(215, 215, 215);

    /**
     * The library's constructor also sets the highlight colour to black; here the base default
     * stays.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }
}
