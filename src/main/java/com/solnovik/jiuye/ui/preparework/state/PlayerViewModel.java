/*
 * Holds observable playback state for data binding (title, artist, album, cover drawable,
 * position, duration and a playing flag), and each field notifies bound views when it is set.
 */
package com.solnovik.jiuye.ui.preparework.state;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

public class PlayerViewModel extends ViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> artist = new ObservableField<>();
    public final ObservableField<String> album = new ObservableField<>();
    public final ObservableField<Drawable> cover = new ObservableField<>();
    /**
     * currentPosition and duration start at 0 and playing starts false until something assigns
     * them.
     */
    public final ObservableInt currentPosition = new ObservableInt();
    public final ObservableInt duration = new ObservableInt();
    public final ObservableBoolean playing = new ObservableBoolean();

}
