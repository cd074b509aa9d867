/*
 * Keeps itself square from the given width and overlays a delete badge whose tap area replaces the
 * normal click; setOnDeleteAction stores the action and redraws, since onDraw and onTouchEvent
 * both read that field.
 */
package com.solnovik.jiuye.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square image cell with a round delete badge in its top right corner. A tap on the badge runs the
 * delete action instead of the normal click; without a delete action no badge is drawn.
 */
public class DeleteImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float badgeRadius;
    private Runnable onDelete;

    public DeleteImageView(Context context) {
        this(context, null);
    }

    public DeleteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeRadius = 9 * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setOnDeleteAction(Runnable onDelete) {
        this.onDelete = onDelete;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides and the height is then set to the measured
        // width, so the cell is as tall as it is wide whatever the height spec says.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (onDelete == null) {
            return;
        }
        // The badge is drawn after the image so it sits on top, with its centre inset by the
        // radius so the circle touches the top and right edges; at density 2 the radius is 18px,
        // the stroke 3.6px and each arm of the cross 7.2px.
        float cx = getWidth() - badgeRadius;
        float cy = badgeRadius;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawCircle(cx, cy, badgeRadius, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(badgeRadius / 5);
        float arm = badgeRadius / 2.5f;
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint);
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event inside the badge's square of side 2r is consumed, so the down event is kept
        // and the up event runs the delete, while the normal click never fires.
        boolean onBadge = onDelete != null && event.getX() >= getWidth() - 2 * badgeRadius
                && event.getY() <= 2 * badgeRadius;
        if (onBadge) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onDelete.run();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
