/*
 * Paints a white rounded rectangle with a blurred shadow offset downward, inset from every edge by
 * the shadow radius, and the children draw on top of it. The same inset is added to the padding,
 * so children sit inside the card rather than over the shadow.
 */
package com.solnovik.jiuye.widget.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that draws a soft shadow under a white rounded card holding its children. The shadow
 * margin is added to the layout's padding.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 6 * density;
        cornerRadius = 8 * density;
        // FrameLayout skips onDraw by default, so drawing must be turned on here; the software
        // layer is what renders a shadow layer on a drawn shape on many hardware-accelerated API
        // levels.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, 0x33000000);
        int margin = (int) shadowRadius;
        setPadding(getPaddingLeft() + margin, getPaddingTop() + margin,
                getPaddingRight() + margin, getPaddingBottom() + margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
