/*
 * Collects the share content in fields through the setters. show() then either shares straight
 * away to a preset platform name or first opens a list dialog. Both paths end in share(), which
 * builds web-page ShareParams from the fields and hands them, with the stored listener, to the
 * ShareSDK platform of that name. Fields that were never set are passed on as null.
 */
package com.dorsanor.app.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Share panel. The setters collect the content; show() shares it as a web page to the platform
 * set with setPlatform, or, when none is set, first lets the user choose WeChat friends or
 * Moments.
 */
public class OnekeyShare {
    /**
     * Runs parallel to PLATFORM_LABELS: the dialog's item index picks the platform name at the
     * same position, so both arrays must keep the same order and length.
     */
    private static final String[] PLATFORM_NAMES = {Wechat.NAME, WechatMoments.NAME};
    private static final String[] PLATFORM_LABELS = {"微信好友", "朋友圈"};

    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private String platform;
    private boolean disableSSO;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    //关闭sso授权
    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (platform != null) {
            // A preset platform skips the chooser dialog entirely.
            share(platform);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(PLATFORM_LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The chooser is closed first. The share then uses the fields as they are
                        // when the item is tapped, not as they were when show() was called.
                        dialog.dismiss();
                        share(PLATFORM_NAMES[which]);
                    }
                })
                .show();
    }

    private void share(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        params.setUrl(url);
        // Shared as a web page, so url is the link that is sent.
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform target = ShareSDK.getPlatform(platformName);
        target.setPlatformActionListener(callback);
        target.share(params);
    }
}
