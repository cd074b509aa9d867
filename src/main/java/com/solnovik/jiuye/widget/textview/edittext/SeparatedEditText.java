/*
 * Hides the normal EditText look and paints maxLength square boxes centred in a row. Each typed
 * digit is drawn in its own box, and the next empty box is outlined in the text colour while the
 * field has focus. The length limit comes from the last LengthFilter found after the XML is
 * applied; without one, a filter of 4 is installed. The same value sizes the boxes and decides
 * when onTextEntered fires.
 */
package com.solnovik.jiuye.widget.textview.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of boxes, one character per box. The number of boxes is the layout's
 * maxLength (4 when none is set). The listener hears every change and, once every box is filled,
 * the entered text.
 */
public class SeparatedEditText extends AppCompatEditText {

    public interface TextChangeListener {
        void onTextChanged(CharSequence text);

        void onTextEntered(CharSequence text);
    }

    private static final int DEFAULT_LENGTH = 4;
    private static final int GAP_DP = 10;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int maxLength = DEFAULT_LENGTH;
    private TextChangeListener textChangeListener;

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean hasLength = false;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                maxLength = ((InputFilter.LengthFilter) filter).getMax();
                hasLength = true;
            }
        }
        if (!hasLength) {
            // setFilters replaces the whole array, so in this case the installed length filter is
            // the only one left.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setTextChangedListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void clear() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(text);
            // With a limit of 4, onTextEntered fires on typing the fourth digit and again on any
            // later change that leaves four characters, such as setText with a four-digit string;
            // clear() fires only onTextChanged with empty text.
            if (text.length() == maxLength) {
                textChangeListener.onTextEntered(text);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the height is not fixed, the box size sets a minimum height. With density 2, 300px
        // of inner width and 4 boxes, the gaps take 3 × 20 = 60px and each box is (300 − 60) / 4 =
        // 60px, under the 56dp = 112px cap. The height becomes at least 60px plus vertical
        // padding.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            float density = getResources().getDisplayMetrics().density;
            float width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            int size = (int) Math.min((width - GAP_DP * density * (maxLength - 1)) / maxLength, 56 * density);
            int height = Math.max(getMeasuredHeight(), size + getPaddingTop() + getPaddingBottom());
            setMeasuredDimension(getMeasuredWidth(), resolveSize(height, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = GAP_DP * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The box side is the smaller of the width share and the inner height, and left centres
        // the whole row. With 300px inner width but only 40px inner height, boxes are 40px, the
        // row spans 4 × 40 + 60 = 220px, and it starts 40px past the left padding.
        float size = Math.min((width - gap * (maxLength - 1)) / maxLength,
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (width - size * maxLength - gap * (maxLength - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < maxLength; i++) {
            box.set(left, top, left + size, top + size);
            // The box at index text.length() is the next to fill; once every box is filled no
            // index matches, so nothing is highlighted.
            boxPaint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < text.length()) {
                // Subtracting half of ascent plus descent centres the glyph vertically on the
                // box's middle.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(text, i, i + 1, box.centerX(), baseline, textPaint);
            }
            left += size + gap;
        }
    }
}
