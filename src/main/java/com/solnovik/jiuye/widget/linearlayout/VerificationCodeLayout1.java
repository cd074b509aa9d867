/*
 * Four-digit code entry with a resend button. The digit boxes are filled as a stack: inputDigit
 * fills the first empty box, deleteDigit clears the last filled one, and each change reports the
 * joined code through VerificationCodeListener.onInputChanged. The boxes use a typeface loaded
 * from an asset font. The send button starts disabled; setSendCodeEnabled switches its look,
 * setProgress shows a countdown and disables it, and a tap while enabled calls onSendCode.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.jiuye.R;

/**
 * Description: 验证码布局
 */
public class VerificationCodeLayout1 extends LinearLayout {

    private TextView firstDigit;
    private TextView secondDigit;
    private TextView thirdDigit;
    private TextView fourthDigit;
    private TextView sendCodeButton;

    private VerificationCodeListener inputListener;
    private Typeface typeface;


    public VerificationCodeLayout1(Context context) {
        this(context, null);
    }

    public VerificationCodeLayout1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {

        // Loads the font from assets on every construction; Typeface.createFromAsset throws if the
        // asset cannot be found.
        typeface = Typeface.createFromAsset(context.getAssets(), "DIN_Alternate_Bold.ttf");

        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_verification_code2, this, true);

        firstDigit = inflate.findViewById(R.id.tv_first);
        secondDigit = inflate.findViewById(R.id.tv_second);
        thirdDigit = inflate.findViewById(R.id.tv_third);
        fourthDigit = inflate.findViewById(R.id.tv_fourth);
        sendCodeButton = inflate.findViewById(R.id.tv_send_code);

        firstDigit.setTypeface(typeface);
        secondDigit.setTypeface(typeface);
        thirdDigit.setTypeface(typeface);
        fourthDigit.setTypeface(typeface);

        firstDigit.setText("");
        secondDigit.setText("");
        thirdDigit.setText("");
        fourthDigit.setText("");

        // These lambdas read inputListener at click time, so a listener set after construction
        // still receives the taps.
        findViewById(R.id.ll_input).setOnClickListener(v -> {
            if (inputListener != null) {
                inputListener.onClear();
            }
        });

        sendCodeButton.setOnClickListener(v -> {
            if (inputListener != null) {
                inputListener.onSendCode();
            }
        });

        // The button stays disabled, grey and showing the 60-second text until
        // setSendCodeEnabled(true) is called.
        setSendCodeEnabled(false);
    }

    private String joinDigits() {
        return getFirst() + getSecond() + getThird() + getFourth();
    }

    /**
     * Clears the rightmost filled box among boxes two to four, otherwise the first box. Unlike
     * VerificationCodeLayout, there is no hint to show again.
     */
    public boolean deleteDigit() {
        if (!TextUtils.isEmpty(getFourth())) {
            fourthDigit.setText("");
            return notifyListener();
        }

        if (!TextUtils.isEmpty(getThird())) {
            thirdDigit.setText("");
            return notifyListener();
        }

        if (!TextUtils.isEmpty(getSecond())) {
            secondDigit.setText("");
            return notifyListener();
        }

        firstDigit.setText("");

        return notifyListener();
    }

    public boolean inputDigit(String digit) {
        // An empty or null digit leaves the boxes unchanged but still reports the code.
        if (TextUtils.isEmpty(digit)) {
            return notifyListener();
        }

        if (TextUtils.isEmpty(getFirst())) {
            firstDigit.setText(digit);
            return notifyListener();
        }

        if (TextUtils.isEmpty(getSecond())) {
            secondDigit.setText(digit);
            return notifyListener();
        }

        if (TextUtils.isEmpty(getThird())) {
            thirdDigit.setText(digit);
            return notifyListener();
        }

        // With all four boxes filled, the digit is dropped and the unchanged code is reported
        // again.
        if (TextUtils.isEmpty(getFourth())) {
            fourthDigit.setText(digit);
        }

        return notifyListener();
    }

    private boolean notifyListener() {
        if (inputListener != null) {
            inputListener.onInputChanged(joinDigits());
        }
        return true;
    }

    private String getFirst() {
        return firstDigit.getText().toString().trim();
    }

    private String getFourth() {
        return fourthDigit.getText().toString().trim();
    }

    private String getSecond() {
        return secondDigit.getText().toString().trim();
    }

    private String getThird() {
        return thirdDigit.getText().toString().trim();
    }

    public String getData() {
        return joinDigits();
    }

    /**
     * Reports the current code at once, so the new listener starts in step with the boxes.
     */
    public void setInputListener(VerificationCodeListener inputListener) {
        this.inputListener = inputListener;
        if (inputListener != null) {
            inputListener.onInputChanged(joinDigits());
        }
    }

    /**
     * Only disables the button and formats the seconds into the resend string. The colour and icon
     * stay as the last setSendCodeEnabled call left them.
     */
    public void setProgress(int sec) {
        sendCodeButton.setEnabled(false);
        sendCodeButton.setText(String.format(getResources().getString(R.string.again_verification_code_second), sec));
    }

    public void setSendCodeEnabled(boolean isEnable) {

        sendCodeButton.setEnabled(isEnable);

        if (!isEnable) {
            sendCodeButton.setTextColor(getResources().getColor(R.color.color_6f7c8f));
            // The disabled text is formatted with a fixed 60 seconds; setProgress fills the same
            // string with the live count.
            sendCodeButton.setText(String.format(getResources().getString(R.string.again_verification_code_second), 60));
            sendCodeButton.setCompoundDrawables(null, null, null, null);

        } else {
            sendCodeButton.setTextColor(Color.parseColor("#4AC170"));
            sendCodeButton.setText(getResources().getString(R.string.again_verification_code));
            // setCompoundDrawables uses the drawable's own bounds, so without them the icon would
            // not show. The bounds are therefore set to its minimum size first.
            Drawable drawable=getResources().getDrawable(R.mipmap.iv_again);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            sendCodeButton.setCompoundDrawables(drawable,null,null,null);
        }

    }

    /**
     * Empties the boxes without notifying the listener, so the last onInputChanged value stays
     * stale until the next input or deletion.
     */
    public void clearDigits() {
        firstDigit.setText("");
        secondDigit.setText("");
        thirdDigit.setText("");
        fourthDigit.setText("");
    }


    public interface VerificationCodeListener {

        void onSendCode();

        void onClear();

        void onInputChanged(String data);
    }

}
