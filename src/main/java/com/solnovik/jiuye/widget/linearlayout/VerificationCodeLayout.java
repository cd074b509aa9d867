/*
 * Four-digit code entry with a phone label and a get-code button. The digit boxes are plain text
 * views that callers fill and clear through inputDigit and deleteDigit, which treat them as a
 * stack filled left to right. After each change the joined code is reported through
 * InputListener.onInputChanged. Tapping the button reports the trimmed phone through onGetCode,
 * and tapping the input row reports onClear.
 */
package com.solnovik.jiuye.widget.linearlayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnovik.jiuye.R;

/**
 * <pre>
 *     desc   : 验证码输入框
 * </pre>
 */
public class VerificationCodeLayout extends LinearLayout {

    private TextView phoneText;
    private TextView getCodeButton;
    private TextView firstDigit;
    private TextView secondDigit;
    private TextView thirdDigit;
    private TextView fourthDigit;
    private TextView hintText;

    private InputListener inputListener;

    public VerificationCodeLayout(Context context) {
        this(context, null);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // its new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_verification_code, this, true);

        setOrientation(VERTICAL);

        phoneText = inflate.findViewById(R.id.tv_phone);
        getCodeButton = inflate.findViewById(R.id.tv_get_verification_code);

        firstDigit = inflate.findViewById(R.id.tv_first);
        secondDigit = inflate.findViewById(R.id.tv_second);
        thirdDigit = inflate.findViewById(R.id.tv_third);
        fourthDigit = inflate.findViewById(R.id.tv_fourth);

        hintText = inflate.findViewById(R.id.tv_hint);

        // The layout starts empty, with the hint shown and the button enabled. The listener is
        // still null at this point, so nothing is reported.
        clearDigits();
        resetGetCodeButton();
        bindClickListeners();
    }

    private String joinDigits() {
        // Concatenates the trimmed box texts in order, so empty boxes add nothing: with "1" and
        // "2" filled, the result is "12".
        return getFirst() + getSecond() + getThird() + getFourth();
    }

    private void bindClickListeners() {
        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null) {
                    inputListener.onGetCode(getPhone());
                }
            }
        });

        findViewById(R.id.ll_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inputListener != null) {
                    inputListener.onClear();
                }
            }
        });
    }

    /**
     * Clears the rightmost non-empty box among boxes two to four. If those are all empty, it
     * clears the first box, even when it is already empty, and shows the hint again. The method
     * always returns true after notifying the listener.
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
        hintText.setVisibility(VISIBLE);

        return notifyListener();
    }

    public boolean inputDigit(String digit) {
        // An empty or null digit changes nothing but still reports the current code.
        if (TextUtils.isEmpty(digit)) {
            return notifyListener();
        }

        // The hint is hidden for any non-empty input, even when all four boxes are already full.
        hintText.setVisibility(INVISIBLE);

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

        // When all four boxes are full the digit is dropped: with "1234" shown, input "5" leaves
        // "1234" and reports it again.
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

    public void resetGetCodeButton() {
        getCodeButton.setEnabled(true);
        getCodeButton.setText(getResources().getString(R.string.get_verification_code));
    }

    public String getData() {
        return joinDigits();
    }

    public String getPhone() {
        return phoneText.getText().toString().trim();
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
        // Reports the current code immediately, so a new listener starts in step with the boxes.
        if (inputListener != null) {
            inputListener.onInputChanged(joinDigits());
        }
    }

    public void setPhone(String phone) {
        phoneText.setText(phone);
    }

    public void setProgress(int sec) {
        getCodeButton.setEnabled(false);
        // Disables the button and shows the seconds in brackets before the unit text, so 45 gives
        // "(45)" followed by the unit string. Only resetGetCodeButton enables the button again.
        getCodeButton.setText("(" + sec + ")" + getResources().getString(R.string.time_second_unit));
    }

    private void clearDigits() {
        this.firstDigit.setText("");
        this.secondDigit.setText("");
        this.thirdDigit.setText("");
        this.fourthDigit.setText("");
        hintText.setVisibility(View.VISIBLE);
    }

    public interface InputListener {
        void onGetCode(String phone);

        void onClear();

        void onInputChanged(String data);
    }
}
