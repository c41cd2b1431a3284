/*
 * Stand-in for com.youth.banner.listener.OnBannerListener (Banner 1.x, not served by any registry).
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    /** Called with the position of the page that was tapped. */
    void OnBannerClick(int position);
}
