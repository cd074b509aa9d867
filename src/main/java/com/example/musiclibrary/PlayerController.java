/*
 * Keeps one MediaPlayer at a time for the current entry of its own track list and reports through
 * two LiveData objects. Every track change goes through prepareCurrent, which releases the old
 * player, resets the process-wide PlayerStatus and starts an asynchronous prepare. The prepared
 * listener then sets PlayerStatus.prepared and starts playback if play or skip set
 * playWhenPrepared. setPlaying is the only writer of playing, and it starts or stops the
 * progressTask loop on a main-looper Handler. LiveData.setValue requires the main thread, so the
 * public methods must be called there.
 */
package com.example.musiclibrary;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.musiclibrary.model.music.Music;
import com.example.musiclibrary.model.progress.ProgressInfo;
import com.example.musiclibrary.status.PlayerStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of tracks through Android's MediaPlayer. Loading a list prepares its first track
 * without starting it; play, pause, seekTo, setSpeed, next and previous act on the current track.
 * Progress is published every second while playing (and after each prepare, pause and seek), and
 * the playing state (true/false) whenever it changes. PlayerStatus tells whether the track is
 * prepared.
 */
public class PlayerController extends ViewModel {

    /** The playback speeds offered. */
    public enum Speed {
        HALF(0.5f), NORMAL(1f), ONE_HALF(1.5f), DOUBLE(2f);

        public final float value;

        Speed(float value) {
            this.value = value;
        }

        /**
         * Compares floats exactly, so a speed set to a value outside the four, such as 1.25f,
         * reports NORMAL even though playback runs at 1.25.
         */
        static Speed of(float value) {
            for (Speed speed : values()) {
                if (speed.value == value) return speed;
            }
            return NORMAL;
        }
    }

    private static final int PROGRESS_INTERVAL_MS = 1000;

    private final MutableLiveData<ProgressInfo> progressData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> stateData = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Publishes, then reposts itself after 1000 ms only while playing is true, so clearing playing
     * ends the loop after at most one more publish; setPlaying and releasePlayer also remove any
     * pending post.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            publishProgress();
            if (playing) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };
    /**
     * Filled only by loadMusics after release has cleared it; index points into it.
     */
    private final List<Music<?>> musics = new ArrayList<>();
    private int index;
    private MediaPlayer mediaPlayer;
    /**
     * True from a successful prepareAsync until the prepared listener, fail or releasePlayer
     * clears it; play uses it to avoid starting a second prepare.
     */
    private boolean preparing;
    private boolean playing;
    /**
     * Set by play before the track is prepared and by skip; cleared by pause, fail, release and by
     * play once it actually starts.
     */
    private boolean playWhenPrepared;
    /**
     * Kept even when no player exists, and applied by applySpeed at each start.
     */
    private float speed = Speed.NORMAL.value;

    public LiveData<ProgressInfo> getProgressData() {
        return progressData;
    }

    public LiveData<Boolean> getStateData() {
        return stateData;
    }

    /** Replaces the list and prepares its first track. */
    public void loadMusics(List<? extends Music<?>> list) {
        release();
        if (list != null) {
            musics.addAll(list);
        }
        // With a null or empty list there is no current music, so prepareCurrent leaves no player
        // and progress stays unpublished.
        prepareCurrent();
    }

    public Music<?> getCurrentMusic() {
        return index >= 0 && index < musics.size() ? musics.get(index) : null;
    }

    private void prepareCurrent() {
        // The old player must go first so its listeners cannot fire for the new track, and the
        // status reset makes prepared and error describe only the new track.
        releasePlayer();
        PlayerStatus.getInstance().reset();
        Music<?> music = getCurrentMusic();
        if (music == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        // Runs when prepareAsync finishes; publishing here shows the duration before playback
        // starts.
        mediaPlayer.setOnPreparedListener(mp -> {
            preparing = false;
            PlayerStatus.getInstance().prepared = true;
            publishProgress();
            if (playWhenPrepared) {
                play();
            }
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> publishProgress());
        // Completion stops at the end of this track; it does not advance to the next one.
        mediaPlayer.setOnCompletionListener(mp -> {
            setPlaying(false);
            publishProgress();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(music.getUrl());
            // Set only after setDataSource succeeds, so a bad URL goes straight to fail with
            // preparing still false.
            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            fail();
        }
    }

    /**
     * Leaves error set and prepared cleared until the next prepareCurrent resets them; the
     * published progress is 0/0.
     */
    private void fail() {
        preparing = false;
        playWhenPrepared = false;
        PlayerStatus.getInstance().prepared = false;
        PlayerStatus.getInstance().error = true;
        setPlaying(false);
        publishProgress();
    }

    /** Starts or resumes the current track; before it is prepared, it starts once prepared. */
    public void play() {
        if (getCurrentMusic() == null || playing) {
            return;
        }
        if (!PlayerStatus.getInstance().prepared) {
            playWhenPrepared = true;
            // If a prepare is already running, only the flag is set; otherwise, for example after
            // a failure, the track is prepared again.
            if (mediaPlayer == null || !preparing) {
                prepareCurrent();
            }
            return;
        }
        playWhenPrepared = false;
        mediaPlayer.start();
        // Applied right after start so a speed chosen while paused or before loading takes effect
        // for this playback.
        applySpeed();
        setPlaying(true);
    }

    public void pause() {
        // Cleared even when not playing, which cancels a start still waiting on a prepare.
        playWhenPrepared = false;
        if (playing) {
            mediaPlayer.pause();
            setPlaying(false);
            publishProgress();
        }
    }

    public void togglePlay() {
        if (playing) {
            pause();
        } else {
            play();
        }
    }

    /** Moves to the given position in milliseconds; progress is published when the seek completes. */
    public void seekTo(int position) {
        // Ignored until prepared; the new position is published by the seek-complete listener.
        if (PlayerStatus.getInstance().prepared) {
            mediaPlayer.seekTo(position);
        }
    }

    /** Takes effect at once while playing, else when playback starts. Needs Android 6.0. */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (playing) {
            applySpeed();
        }
    }

    public Speed getSpeed() {
        return Speed.of(speed);
    }

    private void applySpeed() {
        // Below Android 6.0 (API 23) the stored speed is never applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    public void next() {
        skip(1);
    }

    public void previous() {
        skip(-1);
    }

    private void skip(int step) {
        if (musics.isEmpty()) {
            return;
        }
        // Wraps both ways: with 3 tracks, index 0 and step -1 give (0 - 1 + 3) % 3 = 2, and index
        // 2 with step 1 gives 3 % 3 = 0.
        index = (index + step + musics.size()) % musics.size();
        setPlaying(false);
        // Skipping always plays the new track once it is prepared, whether or not the old one was
        // playing.
        playWhenPrepared = true;
        prepareCurrent();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** A prepared track that is not playing. */
    public boolean isPaused() {
        // Also true after a track has completed, since completion leaves prepared set.
        return PlayerStatus.getInstance().prepared && !playing;
    }

    /** The current track is still being prepared. */
    public boolean isBuffering() {
        return preparing;
    }

    /** Stops playback, frees the player and forgets the list. */
    public void release() {
        // setPlaying(false) runs before the player is freed so observers get false if playback was
        // running.
        playWhenPrepared = false;
        setPlaying(false);
        releasePlayer();
        musics.clear();
        index = 0;
        PlayerStatus.getInstance().reset();
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        preparing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void setPlaying(boolean playing) {
        // stateData is told only on a real change, while the progress loop is restarted on every
        // call.
        boolean changed = this.playing != playing;
        this.playing = playing;
        handler.removeCallbacks(progressTask);
        if (playing) {
            // Posting runs publishProgress on the next main-loop pass, so playing shows the
            // position at once rather than after a second.
            handler.post(progressTask);
        }
        if (changed) {
            stateData.setValue(playing);
        }
    }

    private void publishProgress() {
        // Without a prepared player the published progress is 0/0, which ProgressInfo shows as
        // "00:00".
        if (PlayerStatus.getInstance().prepared && mediaPlayer != null) {
            progressData.setValue(new ProgressInfo(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
        } else {
            progressData.setValue(new ProgressInfo(0, 0));
        }
    }

    @Override
    protected void onCleared() {
        // With no player there is nothing to stop, and the list is simply dropped with the
        // ViewModel.
        if (mediaPlayer != null) {
            release();
        }
    }
}
