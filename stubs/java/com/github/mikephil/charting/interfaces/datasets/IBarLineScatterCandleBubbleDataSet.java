// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting): a data set of a bar/line style chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
}
