package com.example.uiplugins.selection.model;

import android.graphics.PointF;

/**
 * One end of a text selection: its character offset, the layout line it is on, and its point in
 * the TextView's layout (x at the character edge, y at the line bottom).
 */
public class SelectionCursor implements Cloneable {

    public int offset;
    public int line;
    public PointF position = new PointF();

    public void reset() {
        offset = 0;
        line = 0;
        position.set(0, 0);
    }

    @Override
    public SelectionCursor clone() {
        SelectionCursor copy = new SelectionCursor();
        copy.offset = offset;
        copy.line = line;
        copy.position = new PointF(position.x, position.y);
        return copy;
    }
}
