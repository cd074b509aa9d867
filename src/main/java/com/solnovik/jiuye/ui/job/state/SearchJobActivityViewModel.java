/*
 * Holds one Drawable in an ObservableField; bound views refresh whenever set() replaces it.
 */
package com.solnovik.jiuye.ui.job.state;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class SearchJobActivityViewModel extends ViewModel {
    public final ObservableField<Drawable> drawable = new ObservableField<>();
}
