package com.example.musiclibrary.status;

/**
 * Process-wide status of the loaded track: prepared once the player has loaded it, error when it
 * could not be loaded or played.
 */
public class PlayerStatus {

    private static final PlayerStatus INSTANCE = new PlayerStatus();

    public boolean prepared;
    public boolean error;

    public static PlayerStatus getInstance() {
        return INSTANCE;
    }

    /** True when a track is loaded and can be played or sought. */
    public boolean isAvailable() {
        return prepared && !error;
    }

    public void reset() {
        prepared = false;
        error = false;
    }
}
