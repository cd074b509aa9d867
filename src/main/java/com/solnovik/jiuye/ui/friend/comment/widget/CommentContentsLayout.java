/*
 * Stacks its children one under another. The constructor forces vertical orientation and overrides
 * any orientation set in XML.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical stack of a post's comment rows.
 */
public class CommentContentsLayout extends LinearLayout {

    public CommentContentsLayout(Context context) {
        this(context, null);
    }

    public CommentContentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
