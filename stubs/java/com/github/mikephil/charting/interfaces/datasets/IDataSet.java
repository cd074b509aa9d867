// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): a set of entries drawn with one label and style.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);
}
