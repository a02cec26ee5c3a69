// Stand-in for ShareSDK's WeChat Moments platform (not served by any registry): the same WeChat
// account as Wechat, from the standin.wechat.* settings (see Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super("wechat");
    }

    @Override
    public String getName() {
        return NAME;
    }
}
