/*
 * Unbound background service that keeps phone-state listening active while a track is loaded. Each
 * start command lazily builds a single AudioFocusHelper whose callback forwards resume, pause and
 * the state queries to PlayerManager. If no music is current the service stops itself; otherwise
 * it registers the helper's phone-state listener. onDestroy unregisters through the static
 * stopPhoneListening. The ACTION_* strings are the actions PlayerReceiver matches.
 */
package com.solnovik.jiuye.ui.preparework.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solnovik.jiuye.ui.preparework.helper.AudioFocusHelper;
import com.solnovik.jiuye.ui.preparework.manager.PlayerManager;

public class PlayerService extends Service {

    public static final String ACTION_PREVIOUS = "pure_music.kunminx.previous";
    public static final String ACTION_CLOSE = "pure_music.kunminx.close";
    public static final String ACTION_PAUSE = "pure_music.kunminx.pause";
    public static final String ACTION_PLAY = "pure_music.kunminx.play";
    public static final String ACTION_NEXT = "pure_music.kunminx.next";
    private static final String GROUP_ID = "group_001";
    private static final String CHANNEL_ID = "channel_001";

    private AudioFocusHelper notificationHelper;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only through start commands.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioFocusHelper.stopPhoneListening(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The helper is built on the first start only and reused by later start commands, so
        // repeated starts never stack up helpers.
        if (notificationHelper == null) {
            notificationHelper = new AudioFocusHelper(new AudioFocusHelper.PlaybackCallback() {
                @Override
                public boolean isUserPaused() {
                    return PlayerManager.getInstance().isBuffering();
                }

                @Override
                public void resume() {
                    PlayerManager.getInstance().play();
                }

                @Override
                public void pause() {
                    PlayerManager.getInstance().pause();
                }

                @Override
                public boolean isPlaying() {
                    return PlayerManager.getInstance().isPlaying();
                }
            });
        }

        if (PlayerManager.getInstance().getCurrentMusic() == null) {
            stopSelf();
            // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after
            // killing it; the same value is returned in both branches.
            return 2;
        } else {
            notificationHelper.listenPhoneState(getApplicationContext());
            return 2;
        }
    }
}
