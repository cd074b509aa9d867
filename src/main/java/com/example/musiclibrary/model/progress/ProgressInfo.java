/*
 * Immutable snapshot of a playback position and duration in milliseconds, each formatted as
 * minutes and seconds.
 */
package com.example.musiclibrary.model.progress;

import java.util.Locale;

/**
 * Where playback is: position and duration in milliseconds, and both as "mm:ss".
 */
public class ProgressInfo {

    private final int progress;
    private final int duration;

    public ProgressInfo(int progress, int duration) {
        this.progress = progress;
        this.duration = duration;
    }

    public int getProgress() {
        return progress;
    }

    public int getDuration() {
        return duration;
    }

    public String getCurrentTime() {
        return format(progress);
    }

    public String getTotalTime() {
        return format(duration);
    }

    /**
     * Truncates to whole seconds and clamps negatives to zero; 125999 ms gives 125 s, "02:05", and
     * minutes are not capped, so 3600000 gives "60:00".
     */
    private static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
