/*
 * Clickable user-name span inside a comment, drawn bold at a set size. It reports the tapped text
 * together with its CommentItem to an OnCommentUserClickListener. It is created through
 * CommentUserSpanBuilder, and the builder's values are copied into the span at build time.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.solnovik.jiuye.ui.friend.comment.CommentItem;
import com.solnovik.jiuye.util.DensityUtils;

/**
 * 评论中用户Span
 */
public class CommentUserSpan extends CommentClickableSpan {

    private Context context;
    private CommentItem comment;
    private OnCommentUserClickListener userClickListener;
    private int textSize;

    public static class CommentUserSpanBuilder {

        private Context context;
        private CommentItem comment;
        private OnCommentUserClickListener listener;
        private int color;
        private int bgColor;
        /**
         * This value is used as pixels when setTextSize is not called. color and bgColor default
         * to 0, which as an ARGB value is fully transparent.
         */
        private int textSize = 16;

        public CommentUserSpanBuilder(Context context, @NonNull CommentItem comment) {

            this.context = context;
            this.comment = comment;
        }

        public CommentUserSpanBuilder setBgColor(int bgColor) {

            this.bgColor = bgColor;
            return this;
        }

        public CommentUserSpanBuilder setColor(int color) {

            this.color = color;
            return this;
        }

        public CommentUserSpanBuilder setTextSize(int textSize) {

            // The argument goes through DensityUtils.sp2px, while the default above does not.
            this.textSize = DensityUtils.sp2px(textSize);
            return this;
        }

        public CommentUserSpanBuilder setListener(OnCommentUserClickListener listener) {

            this.listener = listener;
            return this;
        }

        public CommentUserSpan build() {

            return new CommentUserSpan(this);
        }
    }

    @Override
    public void onSpanClick(View widget, CharSequence span) {

        // Does nothing when the comment or the listener is missing. The listener can still be
        // replaced after the span is built.
        if (comment != null && userClickListener != null) {

            userClickListener.onCommentUserClick(comment, span);
        }
    }

    public void setOnCommentUserClickListener(OnCommentUserClickListener listener) {

        userClickListener = listener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        super.updateDrawState(ds);

        // Runs after the base class has set color, underline and background, so the size and bold
        // face replace whatever the paint had.
        ds.setTextSize(textSize);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
    }

    private CommentUserSpan() {
    }

    private CommentUserSpan(CommentUserSpanBuilder builder) {

        super(builder.color, builder.bgColor);
        this.context = builder.context;
        this.comment = builder.comment;
        this.userClickListener = builder.listener;
        this.textSize = builder.textSize;
    }
}
