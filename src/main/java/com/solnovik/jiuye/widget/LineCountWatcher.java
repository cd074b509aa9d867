/*
 * Calls onLineCountChanged after an edit changes the EditText's line count, comparing the count
 * taken before the change with the count after it. Subclasses supply the hook.
 */
package com.solnovik.jiuye.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// 重写TextWatcher
public abstract class LineCountWatcher implements TextWatcher {
    public EditText editText;
    int lineCount;

    public LineCountWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lineCount = editText.getLineCount();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    	int newLineCount = editText.getLineCount();
    	if (newLineCount!=lineCount) {
    		// Stored before the hook runs, so an edit made inside the hook is compared against the
    		// new count.
    		lineCount = newLineCount;
    		onLineCountChanged();
		}
    }

    protected abstract void onLineCountChanged();
}
