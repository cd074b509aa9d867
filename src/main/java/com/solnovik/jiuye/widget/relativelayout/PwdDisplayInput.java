/*
 * Inflates a password field whose trailing image acts as a show/hide toggle rather than a clear
 * button. The image's selected state decides what the field shows: unselected masks the text and
 * selected shows it, and updatePasswordVisibility applies that state to the field. Text changes
 * only notify an optional listener; focus is not tracked.
 */
package com.solnovik.jiuye.widget.relativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;

public class PwdDisplayInput extends RelativeLayout {
    private EditText editText;
    private ImageView clearButton;
    private PwdDisplayEditListener editListener;

    public PwdDisplayInput(Context context) {
        // Passes null attributes, so no hint is applied.
        this(context, null);
    }

    public String getValue() {
        // Trimmed, so a blank entry reads as empty.
        return editText.getText().toString().trim();
    }

    public void setEditListener(PwdDisplayEditListener editListener) {
        this.editListener = editListener;
    }

    public void setValue(String value) {
        editText.setText(value);
        try {
            // Places the cursor at the end; any failure is only logged.
            editText.setSelection(editText.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PwdDisplayInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated before applyAttributes and bindListeners use editText and
        // clearButton.
        initViews();
        applyAttributes(attrs);
        bindListeners();
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditItem);
        // Hint from the first EditItem styleable entry; a missing attribute gives null.
        editText.setHint(typedArray.getString(0));
        typedArray.recycle();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_display_input, this, true);
        editText = findViewById(R.id.et_item);
        clearButton = findViewById(R.id.iv_pwd_clear);
    }

    private void updatePasswordVisibility() {
        if (!clearButton.isSelected()) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // Selected removes the masking so the characters are readable.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end after swapping the transformation, so typing continues
        // after the existing text.
        editText.setSelection(editText.length());
    }

    private void bindListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only notifies; unlike the other inputs, the image's visibility does not depend
                // on the text.
                if (editListener != null) {
                    editListener.onEdited();
                }
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state, so taps alternate between masked and shown.
                clearButton.setSelected(!clearButton.isSelected());
                updatePasswordVisibility();
            }
        });
        // Forces the initial state to masked, whatever selected state the layout declared.
        clearButton.setSelected(false);
        updatePasswordVisibility();
    }

    public interface PwdDisplayEditListener {
        void onEdited();
    }

}
