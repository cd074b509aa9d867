/*
 * A custom view that draws a filled blue circle with anti-aliasing and a fixed 80-pixel radius in
 * the middle of its content size. Measuring is left entirely to `View`, so the layout parameters
 * alone decide the view's size.
 */
package com.solnovik.jiuye.ui.daythink;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class MyView extends View {

    private int widthHint;
    private int heightHint;

    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //根据 View 的内容宽度和高度得到 View 中心点的横纵坐标
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cw = w / 2f;
        float ch = h / 2f;
        // After this translation, drawing coordinates are relative to the centre point, so the
        // circle below can be drawn at (0, 0).
        canvas.translate(cw, ch); //把中心平移到 (cw, ch)

//创建画笔, 设置为填充式
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);
//设置画笔的颜色
        p.setColor(Color.BLUE);
        // The radius does not scale with the view. A 400×300 view with no padding gets a circle
        // centred at (200, 150) spanning 160 pixels, and in a view smaller than 160 pixels the
        // circle is clipped.
        canvas.drawCircle(0f, 0f, 80f, p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
