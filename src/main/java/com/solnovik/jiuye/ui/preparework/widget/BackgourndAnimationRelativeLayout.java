/*
 * A RelativeLayout whose background cross-fades from its current image to a new drawable. It keeps
 * a two-layer LayerDrawable: setForeground puts the incoming drawable in the top layer, and
 * startAnimation runs a 500 ms animator whose value sets that layer's alpha and reapplies the
 * layer drawable as the background. When the fade ends the top drawable is copied into the bottom
 * layer, so the next fade starts from it. setForeground must come before startAnimation for a fade
 * to show the new image.
 */
package com.solnovik.jiuye.ui.preparework.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.solnovik.jiuye.R;

public class BackgourndAnimationRelativeLayout extends RelativeLayout {
    private final int DURATION = 500;
    private final int backgroundLayerIndex = 0;
    private final int foregroundLayerIndex = 1;
    /**
     * -1 marks that no position has been selected yet.
     */
    private int selectedIndex = -1;
    private LayerDrawable layerDrawable;
    private ObjectAnimator animator;

    public BackgourndAnimationRelativeLayout(Context context) {
        this(context, null);
    }

    public BackgourndAnimationRelativeLayout(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public BackgourndAnimationRelativeLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initDrawables();
        setupAnimator();
    }

    private void initDrawables() {
        // both layers start with the same drawable instance
        Drawable background = getResources().getDrawable(R.mipmap.ic_blackground);
        Drawable[] layers = new Drawable[2];
        layers[backgroundLayerIndex] = background;
        layers[foregroundLayerIndex] = background;
        layerDrawable = new LayerDrawable(layers);
    }

    private void setupAnimator() {
        // Animates a float from 0.0 to 1.0, which the update listener reads as the top layer's
        // opacity fraction.
        animator = ObjectAnimator.ofFloat(BackgourndAnimationRelativeLayout.this, "number", 0.0F, 1.0F);
        animator.setDuration(DURATION);
        // Accelerating makes the new image appear slowly at first and fill in quickly near the
        // end.
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (Float) animation.getAnimatedValue();
                // Scales the 0..1 value to the 0..255 alpha range: at 0.5, 255 × 0.5 = 127.5,
                // truncated to 127.
                layerDrawable.getDrawable(foregroundLayerIndex).setAlpha((int) (255.0F * alpha));
                // The layer drawable is set as the background again on every frame so the view
                // draws the alpha just applied.
                BackgourndAnimationRelativeLayout.this.setBackground(layerDrawable);
            }
        });

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // LayerDrawable.setDrawable is only available from API 23; on older versions the
                // layers stay as initDrawables built them.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Copying the finished top image into the bottom layer keeps it as the base,
                    // so the next setForeground replaces only the top layer.
                    layerDrawable.setDrawable(backgroundLayerIndex, layerDrawable.getDrawable(foregroundLayerIndex));
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void startAnimation() {
        animator.start();
    }

    @Override
    public void setForeground(Drawable bitmapDrawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            layerDrawable.setDrawable(foregroundLayerIndex, bitmapDrawable);
        }
    }

    public boolean isDifferentFromSelected(int position) {
        // Before any selection every position counts as different; after one, for example with
        // selectedIndex 3, position 3 gives false and position 5 gives true.
        if (selectedIndex == -1) {
            return true;
        }
        return position != selectedIndex;
    }
}
