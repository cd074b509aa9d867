// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): told when the view is tapped, with the tap's position.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
