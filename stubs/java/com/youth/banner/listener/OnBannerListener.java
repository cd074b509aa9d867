// Stand-in for Banner 1.4.x (com.youth.banner.listener): told the position of a clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
