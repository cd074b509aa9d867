package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The comment bar of the post and answer detail screens; see CommentBox.
 */
public class CommentBox2 extends CommentBox {

    public CommentBox2(Context context) {
        super(context);
    }

    public CommentBox2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
