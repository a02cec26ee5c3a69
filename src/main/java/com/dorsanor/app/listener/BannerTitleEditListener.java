/*
 * Callback that hands an index and its edited title to the implementer.
 */
package com.dorsanor.app.listener;

public interface BannerTitleEditListener {

    void OnSaveBannerTitle(int index, String title);

}
