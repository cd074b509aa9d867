package com.example.uiplugins.selection;

/**
 * Told the selected text each time a TextSelectionHelper's selection changes.
 */
public interface SelectionListener {
    void onTextSelected(CharSequence content);
}
