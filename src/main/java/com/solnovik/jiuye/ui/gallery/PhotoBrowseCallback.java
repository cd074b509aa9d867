package com.solnovik.jiuye.ui.gallery;

/**
 * Told when the photo browser's pages become visible or hidden.
 */
public interface PhotoBrowseCallback {

    void onVisibilityChanged(boolean isVisible);
}
