/*
 * Routes headset and media-key presses, player notification actions and the audio-becoming-noisy
 * broadcast to the PlayerManager singleton. onReceive first splits on the intent action: for
 * ACTION_MEDIA_BUTTON it pulls the KeyEvent out of the extras and maps its key code to a player
 * call; every other action is matched against the PlayerService action strings. Unknown keys and
 * unknown actions fall through and do nothing.
 */
package com.solnovik.jiuye.ui.preparework.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.solnovik.jiuye.ui.preparework.manager.PlayerManager;

import java.util.Objects;

/**
 * Description: 媒体播放广播
 */
public class PlayerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), Intent.ACTION_MEDIA_BUTTON)) {
            // A media-button intent without extras or without a key event carries nothing to act
            // on, so it is dropped.
            if (intent.getExtras() == null) {
                return;
            }
            KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null) {
                return;
            }
            // One physical press delivers a down event and then an up event; reacting only to the
            // down event runs each command once instead of twice.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }

            //监听线控的事件
            switch (keyEvent.getKeyCode()) {
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    PlayerManager.getInstance().next();
                    break;

                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    PlayerManager.getInstance().playPrevious();
                    break;

                // The play/pause toggle and the headset hook share one branch, which pauses the
                // player when it is playing and otherwise plays (starting the play service).
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                case KeyEvent.KEYCODE_HEADSETHOOK:
                    PlayerManager.getInstance().togglePlay();
                    break;

                case KeyEvent.KEYCODE_MEDIA_STOP:
                    PlayerManager.getInstance().clear();
                    break;

                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    PlayerManager.getInstance().play();
                    break;

                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    PlayerManager.getInstance().pause();
                    break;

                default:
                    break;
            }
        } else {
            // An intent with no action throws NullPointerException here, since a switch cannot
            // match a null string.
            switch (Objects.requireNonNull(intent.getAction())) {
                case PlayerService.ACTION_PREVIOUS:
                    PlayerManager.getInstance().playPrevious();
                    break;

                case PlayerService.ACTION_PAUSE:
                // ACTION_AUDIO_BECOMING_NOISY is sent when audio output is about to leave
                // headphones, so it pauses playback like the pause action does.
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                    PlayerManager.getInstance().pause();
                    break;

                case PlayerService.ACTION_PLAY:
                    PlayerManager.getInstance().play();
                    break;

                case PlayerService.ACTION_NEXT:
                    PlayerManager.getInstance().next();
                    break;

                case PlayerService.ACTION_CLOSE:
                    PlayerManager.getInstance().clear();
                    break;

                default:
                    break;
            }
        }
    }
}
