// Stand-in for the EaseUI kit (com.hyphenate.easeui): an on/off indicator the code opens and closes (the row it sits
// in takes the clicks).
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Switch;

public class EaseSwitchButton extends FrameLayout {
    private final Switch indicator;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Switch(context);
        indicator.setClickable(false);
        indicator.setFocusable(false);
        addView(indicator);
    }

    public boolean isSwitchOpen() {
        return indicator.isChecked();
    }

    public void openSwitch() {
        indicator.setChecked(true);
    }

    public void closeSwitch() {
        indicator.setChecked(false);
    }
}
