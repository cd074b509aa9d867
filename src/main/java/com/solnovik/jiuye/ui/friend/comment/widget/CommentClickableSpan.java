/*
 * Base for clickable text spans that a touch listener hit-tests directly instead of a movement
 * method. SpanTouchListener passes each touch on a TextView to handleTouch, which finds the span
 * under the finger and highlights it on press. On release it fires onSpanClick and then onClick.
 * updateDrawState paints the link color without an underline and shows bgColor only while the span
 * is pressed.
 */
package com.solnovik.jiuye.ui.friend.comment.widget;

import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 可以点击的Span
 */
public abstract class CommentClickableSpan extends ClickableSpan {

    private static final String TAG = "ClickableSpanEx";
    /**
     * Span的字体颜色
     */
    protected int linkColor = Color.BLUE;
    /**
     * Span的背景色
     */
    protected int bgColor = Color.TRANSPARENT;
    /**
     * span在如今是否处于静止状态
     */
    protected boolean idle = true;

    /**
     * Touch监听
     */
    public static class SpanTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            return handleTouch(v, event);
        }
    }

    /**
     * @param widget 需要设置Touch监听的控件
     * @param event  Touch事件
     * @return 是否处理了该事件
     */
    public static boolean handleTouch(View widget, MotionEvent event) {

        // The view must be a laid-out TextView whose text is Spannable; otherwise getLayout or the
        // cast fails. Returns true, consuming the event, whenever a span lies under the touch
        // point, and false otherwise so that the view handles the touch normally.
        int action = event.getAction();

        if (!(widget instanceof TextView)) {

            return false;
        }

        TextView textView = (TextView) widget;
        // Find the character that was pressed
        int x = (int) event.getX() - textView.getTotalPaddingLeft();
        int y = (int) event.getY() - textView.getTotalPaddingTop();

        // Padding is subtracted and scroll is added so that the point is in the text layout's own
        // coordinates.
        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        Spannable sp = (Spannable) textView.getText();
        CommentClickableSpan[] ss = sp.getSpans(off, off, CommentClickableSpan.class);

        if (ss.length == 0) {

            return false;
        }

        // When spans overlap, only the first one returned is used.
        CommentClickableSpan out = ss[0];

        // Every action other than down, including move and cancel, clears the highlight and the
        // selection; only up fires the click.
        if (action == MotionEvent.ACTION_DOWN) {

            Selection.setSelection(sp, sp.getSpanStart(out), sp.getSpanEnd(out));

            out.setIdle(false);
        } else {

            if (action == MotionEvent.ACTION_UP) {

                int start = sp.getSpanStart(out);
                int end = sp.getSpanEnd(out);

                out.invokeClick(textView, textView.getText().subSequence(start, end));
            }

            out.setIdle(true);
            Selection.removeSelection(sp);
        }

        return true;
    }


    private void invokeClick(View widget, CharSequence span) {

        // onSpanClick receives the span's own text, and onClick is called after it for any
        // subclass that overrides it.
        onSpanClick(widget, span);
        onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        super.updateDrawState(ds);

        ds.setColor(linkColor);
        ds.setUnderlineText(false);

        // idle is false only from a down until the next action, so the background shows only while
        // the span is pressed.
        ds.bgColor = idle ? Color.TRANSPARENT : bgColor;
    }

    /**
     * @param linkColor Span的字体颜色
     */
    public CommentClickableSpan(int linkColor) {

        this(linkColor, Color.TRANSPARENT);
    }

    /**
     * @param linkColor Span的字体颜色
     * @param bgColor   Span的背景色
     */
    public CommentClickableSpan(int linkColor, int bgColor) {

        this.linkColor = linkColor;
        this.bgColor = bgColor;
    }

    /**
     * Keeps the field defaults: blue text on a transparent background.
     */
    public CommentClickableSpan() {
    }

    public void setIdle(boolean idle) {

        this.idle = idle;
    }

    public abstract void onSpanClick(View widget, CharSequence span);

    /**
     * Left empty because handleTouch reports the click through onSpanClick.
     */
    @Override
    public void onClick(View widget) {

    }
}
