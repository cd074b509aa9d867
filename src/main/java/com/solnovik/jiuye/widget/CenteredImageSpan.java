/*
 * An ImageSpan that centres its drawable vertically in the text line and reports line metrics tall
 * enough to hold the image. getSize sets the span's width and ascent/descent, and draw then shifts
 * the canvas to centre the drawable.
 */
package com.solnovik.jiuye.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, final Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Context context, final Bitmap b, final int verticalAlignment) {
        super(context, b, verticalAlignment);
    }

    public CenteredImageSpan(@NonNull Drawable b) {
        super(b);
    }

    @Override
    public void draw(@NonNull final Canvas canvas, final CharSequence text,
                     final int start, final int end, final float x,
                     final int top, final int y, final int bottom, @NonNull final Paint paint) {
        // Any failure, such as a missing drawable, is swallowed and the span draws nothing.
        try {
            Drawable b = getDrawable();
            canvas.save();
            // The free space in the line box is its height minus the drawable's bounds bottom.
            // Half of it plus top centres the image: top 0, bottom 60 and a 40-tall drawable give
            // a translation of 10.
            int transY = bottom - top - b.getBounds().bottom;
            transY = transY / 2 + top;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            /* Do Nothing */
        }
    }

    @Override
    public int getSize(@NonNull final Paint paint, final CharSequence text,
                       final int start, final int end,
                       final Paint.FontMetricsInt fm) {
        try {
            final Drawable d = getDrawable();
            final Rect rect = d.getBounds();
            if (fm != null) {
                final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                final int fontHeight = fmPaint.bottom - fmPaint.top;
                final int drHeight = rect.bottom - rect.top;
                // The image's middle sits a quarter of the font height above the baseline. A
                // 40-pixel drawable with a 48-pixel font gives ascent -32 and descent 8.
                final int centerY = fontHeight / 4;
                fm.ascent = -(drHeight / 2 + centerY);
                fm.top = fm.ascent;
                fm.bottom = (drHeight / 2 - centerY);
                fm.descent = fm.bottom;
            }
            return rect.right;
        } catch (Exception e) {
            return 20;
        }
    }
}
