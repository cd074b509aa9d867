/*
 * Owns the single PlayerController and ties playback to PlayerService. play starts that service
 * and clear stops it. Other calls pass straight through to the controller, including its LiveData
 * for progress and play state. init must run first with a Context, or the service is never started
 * or stopped.
 */
package com.solnovik.jiuye.ui.preparework.manager;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.example.musiclibrary.PlayerController;
import com.example.musiclibrary.model.music.Music;
import com.example.musiclibrary.model.progress.ProgressInfo;
import com.solnovik.jiuye.bean.preparework.TestAlbum;
import com.solnovik.jiuye.ui.preparework.notification.PlayerService;

/**
 * The app's one audio player: a PlayerController fed with the album's tracks, plus PlayerService,
 * which is started when playback starts and stopped when the player is cleared.
 */
public class PlayerManager {

    /**
     * Eagerly created singleton; getInstance always returns the same manager and controller.
     */
    private static final PlayerManager INSTANCE = new PlayerManager();

    private final PlayerController controller = new PlayerController();
    private Context context;

    private PlayerManager() {
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public PlayerController getController() {
        return controller;
    }

    public LiveData<ProgressInfo> getProgressData() {
        return controller.getProgressData();
    }

    public LiveData<Boolean> getStateData() {
        return controller.getStateData();
    }

    /** Loads the album's tracks and prepares the first; playback starts on play. */
    public void setAlbum(TestAlbum album) {
        controller.loadMusics(album.getMusics());
    }

    public Music<?> getCurrentMusic() {
        return controller.getCurrentMusic();
    }

    public void play() {
        controller.play();
        // The service starts after every play call, including those made through togglePlay.
        // startPlayService does nothing if init was never called or no track is loaded.
        startPlayService();
    }

    public void pause() {
        controller.pause();
    }

    /**
     * If the controller is not playing, play() is used rather than controller.play(), so the
     * service is started too.
     */
    public void togglePlay() {
        if (controller.isPlaying()) {
            controller.pause();
        } else {
            play();
        }
    }

    public void seekTo(int position) {
        controller.seekTo(position);
    }

    public void setSpeed(float speed) {
        controller.setSpeed(speed);
    }

    public PlayerController.Speed getSpeed() {
        return controller.getSpeed();
    }

    public void next() {
        controller.next();
    }

    public void playPrevious() {
        controller.previous();
    }

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public boolean isPaused() {
        return controller.isPaused();
    }

    public boolean isBuffering() {
        return controller.isBuffering();
    }

    /** Starts PlayerService while a track is loaded. */
    public void startPlayService() {
        if (context != null && getCurrentMusic() != null) {
            context.startService(new Intent(context, PlayerService.class));
        }
    }

    /** Stops playback, forgets the album and stops PlayerService. */
    public void clear() {
        // The controller is released before the service is stopped.
        controller.release();
        if (context != null) {
            context.stopService(new Intent(context, PlayerService.class));
        }
    }

    /**
     * Same as clear.
     */
    public void release() {
        clear();
    }
}
