// Stand-in for Banner 1.4's BannerConfig (com.youth.banner, 1.4 not served by any registry): the
// style and indicator-gravity codes the app gives Banner.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
