package com.example.uiplugins.selection.model;

/**
 * The current selection: its two cursors and the text between them. Empty when no text is
 * selected, as after reset().
 */
public class SelectionState implements Cloneable {

    public SelectionCursor start = new SelectionCursor();
    public SelectionCursor end = new SelectionCursor();
    public String selectedText;

    public boolean isEmpty() {
        return selectedText == null || selectedText.isEmpty();
    }

    public void reset() {
        start.reset();
        end.reset();
        selectedText = null;
    }

    /** A copy whose cursors are independent of this state's. */
    @Override
    public SelectionState clone() {
        SelectionState copy = new SelectionState();
        copy.start = start.clone();
        copy.end = end.clone();
        copy.selectedText = selectedText;
        return copy;
    }
}
