// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): what the shared player manager tells the player view that owns playback.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onCompletion();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume(boolean seek);
}
