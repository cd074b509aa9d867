/*
 * Inflates a password field with a clear button, limits keyboard input to a fixed character set,
 * and shows the button only while the field has focus and non-blank text. Text changes and focus
 * changes both go through handleFocusChange, which either re-evaluates the button or hides it.
 * Each text change also notifies an optional listener, and the hint comes from the first EditItem
 * styleable entry.
 */
package com.solnovik.jiuye.widget.relativelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.R;
import com.solnovik.jiuye.activity.ApiUrls;

public class PwdInput extends RelativeLayout {
    private EditText editText;
    private ImageView clearButton;
    private PwdEditListener editListener;

    public PwdInput(Context context) {
        // Passes null attributes, so no hint is applied.
        this(context, null);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_input, this, true);
        editText = findViewById(R.id.et_item);
        clearButton = findViewById(R.id.iv_pwd_clear);
    }

    public String getValue() {
        // Trimmed, so a blank entry reads as empty.
        return editText.getText().toString().trim();
    }

    public void setEditListener(PwdEditListener editListener) {
        this.editListener = editListener;
    }

    public void setValue(String value) {
        editText.setText(value);
        // Places the cursor at the end; any failure is only logged.
        try {
            editText.setSelection(editText.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PwdInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Views must be inflated before applyAttributes and bindListeners use editText and
        // clearButton.
        initViews();
        applyAttributes(attrs);
        bindListeners();
    }

    private void bindListeners() {
        // Setting a key listener also sets the field's input type from getInputType, replacing any
        // inputType declared in the layout.
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                // Text class with password variation, so the keyboard and the field treat the
                // content as a password.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Key input is restricted to the characters in this shared array.
                return ApiUrls.c3;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change re-evaluates the button as if the field were focused, then
                // notifies the listener.
                handleFocusChange(true);
                if (editListener != null) {
                    editListener.onEdited();
                }
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                handleFocusChange(hasFocus);
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text runs afterTextChanged, which hides the button.
                editText.setText("");
            }
        });
    }

    private void applyAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditItem);
        // A missing attribute yields null, leaving the field without a hint.
        editText.setHint(typedArray.getString(0));
        typedArray.recycle();
    }

    private void handleFocusChange(boolean gained) {
        if (gained) {
            refreshClearButton();
        } else {
            // Losing focus hides and disables the button whatever the text is.
            clearButton.setVisibility(View.INVISIBLE);
            clearButton.setEnabled(false);
        }
    }

    private void refreshClearButton() {
        // For example, "  " trims to empty and keeps the button hidden, while "ab1" shows and
        // enables it.
        clearButton.setVisibility(TextUtils.isEmpty(getValue()) ? View.INVISIBLE : View.VISIBLE);
        clearButton.setEnabled(clearButton.getVisibility() == View.VISIBLE);
    }

    public interface PwdEditListener {
        void onEdited();
    }

}
