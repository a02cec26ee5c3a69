// Stand-in for ShareSDK's WeChat (friends) platform (not served by any registry): its account comes
// from the standin.wechat.* settings (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super("wechat");
    }

    @Override
    public String getName() {
        return NAME;
    }
}
