package com.solnovik.jiuye.ui.preparework.helper;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses playback while a call rings or is in progress and resumes it when the call ends, unless
 * the player was already paused before the call. One phone-state listener is registered at a
 * time; stopPhoneListening removes it.
 */
public class AudioFocusHelper {

    /** What the helper needs from the player. */
    public interface PlaybackCallback {
        boolean isUserPaused();

        void resume();

        void pause();

        boolean isPlaying();
    }

    private static PhoneStateListener phoneStateListener;

    private final PlaybackCallback playbackCallback;
    private boolean pausedByCall;

    public AudioFocusHelper(PlaybackCallback playbackCallback) {
        this.playbackCallback = playbackCallback;
    }

    public void listenPhoneState(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return;
        }
        if (phoneStateListener != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                if (state == TelephonyManager.CALL_STATE_IDLE) {
                    if (pausedByCall && !playbackCallback.isUserPaused()) {
                        playbackCallback.resume();
                    }
                    pausedByCall = false;
                } else if (playbackCallback.isPlaying()) {
                    playbackCallback.pause();
                    pausedByCall = true;
                }
            }
        };
        manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public static void stopPhoneListening(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null && phoneStateListener != null) {
            manager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        phoneStateListener = null;
    }
}
