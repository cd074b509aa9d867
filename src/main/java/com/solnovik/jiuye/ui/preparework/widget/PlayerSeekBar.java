/*
 * Seek bar for the audio player screen. It adds no behaviour of its own to AppCompatSeekBar.
 */
package com.solnovik.jiuye.ui.preparework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the audio player screen.
 */
public class PlayerSeekBar extends AppCompatSeekBar {

    public PlayerSeekBar(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    public PlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
