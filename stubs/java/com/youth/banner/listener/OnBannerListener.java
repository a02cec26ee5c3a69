// Stand-in for Banner 1.4's OnBannerListener (not served by any registry): a click on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
