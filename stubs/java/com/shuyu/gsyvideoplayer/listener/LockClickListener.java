// Stand-in for GSYVideoPlayer 7.x/8.x (com.shuyu.gsyvideoplayer): called when the full-screen lock button is toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
