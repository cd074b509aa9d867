package com.solnovik.jiuye.ui.preparework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the record-player layout (layout_discview): disc background, needle, play/pause button
 * and a pager of discs.
 */
public class DiscView extends RelativeLayout {

    public DiscView(Context context) {
        super(context);
    }

    public DiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
