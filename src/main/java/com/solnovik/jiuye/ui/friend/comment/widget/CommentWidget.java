/*
 * An AppCompat text view with no behavior of its own; both constructors only pass through to the
 * superclass.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One comment row of a comment list.
 */
public class CommentWidget extends AppCompatTextView {

    public CommentWidget(Context context) {
        super(context);
    }

    public CommentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
