/*
 * Reads the clear icon once in the constructor and sizes it to the text. updateClearIcon then puts
 * it into, or takes it out of, the end compound drawable slot on every text or focus change.
 * onTouchEvent treats an ACTION_UP inside the end padding strip as a tap on the icon and empties
 * the field. The icon is found by reading back the shown drawable, so its presence in the slot is
 * the only visibility state.
 */
package com.solnovik.jiuye.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field. The icon is the layout's drawableEnd/drawableRight, or a default one.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The relative end slot, set by drawableEnd, is checked first, then the right slot of the
        // absolute drawables, set by drawableRight. Both are index 2.
        clearIcon = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawablesRelative uses a drawable's existing bounds, so they are set here. A
        // 48 px text size gives a 57 px square.
        int size = (int) (getTextSize() * 1.2f);
        // A drawable with no intrinsic size reports -1 and gets zero width or height.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth() > 0 ? size : 0, clearIcon.getIntrinsicHeight() > 0 ? size : 0);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // onTextChanged can run from the superclass constructor before clearIcon is assigned,
        // which this check covers.
        if (clearIcon == null) {
            return;
        }
        Editable text = getText();
        boolean visible = hasFocus() && text != null && text.length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged; only the end slot
        // changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon is in the slot only while shown, so when hidden a touch at the end is handled
        // as normal.
        Drawable shown = getCompoundDrawablesRelative()[2];
        if (shown != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // getTotalPaddingRight includes the drawable and its padding, so the icon area is the
            // strip from there to the right edge. In RTL the end, and so the icon, is on the left.
            boolean onIcon = rtl ? event.getX() <= getTotalPaddingLeft()
                    : event.getX() >= getWidth() - getTotalPaddingRight();
            if (onIcon) {
                // The empty text triggers onTextChanged, which hides the icon. Returning true
                // keeps the base class from also handling this up event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
