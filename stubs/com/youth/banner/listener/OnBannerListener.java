// Stand-in for youth banner's OnBannerListener: the tapped page's position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
