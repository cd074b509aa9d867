/*
 * Keeps the caller's text in fullText and, on each measure, counts the lines of candidate texts
 * with StaticLayout. A binary search finds the longest prefix that still fits maxLines together
 * with the ellipsize text and the kept tail, and that result is set as the shown text. Cutting
 * happens only when maxLines is finite and a positive width is known.
 */
package com.solnovik.jiuye.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that, when its text needs more than maxLines, cuts it and shows the ellipsize text
 * (for example "...全文") at the end of the last line. ellipsizeIndex characters of the end of the
 * text are kept after the ellipsize text (0 keeps none).
 */
public class EllipsizeTextView extends AppCompatTextView {

    private CharSequence ellipsizeText;
    private int ellipsizeIndex;
    /** The text as set by callers; the shown text may be a cut of it. */
    private CharSequence fullText;
    /**
     * True only around the setText call in onMeasure, so the cut text never replaces fullText.
     */
    private boolean settingCut;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEllipsizeText(CharSequence ellipsizeText, int ellipsizeIndex) {
        this.ellipsizeText = ellipsizeText;
        this.ellipsizeIndex = Math.max(0, ellipsizeIndex);
        // Requests a layout so the new ellipsize text is applied on the next measure.
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingCut) {
            fullText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxLines = getMaxLines();
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // getMaxLines returns Integer.MAX_VALUE when no limit is set. A width of zero or less
        // leaves nothing to fit against.
        if (fullText != null && maxLines > 0 && maxLines != Integer.MAX_VALUE && width > 0) {
            CharSequence shown = fit(width, maxLines);
            // Setting text only when it differs avoids a new layout request on every measure pass.
            if (!TextUtils.equals(shown, getText())) {
                settingCut = true;
                setText(shown);
                settingCut = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private CharSequence fit(int width, int maxLines) {
        if (lineCount(fullText, width) <= maxLines) {
            return fullText;
        }
        int length = fullText.length();
        // The tail is the last min(ellipsizeIndex, length) characters. With length 50 and index 3,
        // these are characters 47 to 49.
        CharSequence tail = fullText.subSequence(length - Math.min(ellipsizeIndex, length), length);
        int low = 0;
        // The prefix search runs from 0 to the start of the tail, so the prefix and the tail never
        // overlap.
        int high = length - tail.length();
        while (low < high) {
            // Adding 1 rounds mid up so low = mid always moves forward. With low 4 and high 5, mid
            // is 5; rounding down would give 4 and loop forever.
            int mid = (low + high + 1) / 2;
            if (lineCount(cut(mid, tail), width) <= maxLines) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        // If even the ellipsize text and tail alone exceed maxLines, low stays 0 and just those
        // are shown.
        return cut(low, tail);
    }

    private CharSequence cut(int end, CharSequence tail) {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText, 0, end);
        // A null ellipsizeText falls back to "...".
        builder.append(ellipsizeText == null ? "..." : ellipsizeText).append(tail);
        return builder;
    }

    private int lineCount(CharSequence text, int width) {
        // Uses the view's own paint and line spacing so the counts match what the TextView lays
        // out.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
    }
}
