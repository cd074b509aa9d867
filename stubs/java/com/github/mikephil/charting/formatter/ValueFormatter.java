// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): turns axis and value numbers into label text.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
