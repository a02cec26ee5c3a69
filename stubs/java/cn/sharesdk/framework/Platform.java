// Stand-in for ShareSDK's Platform (not served by any registry). Sign-in (showUser)
// completes on the main looper through the PlatformActionListener with the account that the
// settings standin.<area>.unionid / .openid / .nickname / .icon / .gender / .province / .city /
// .country name (area "wechat" for the WeChat platforms), as the user map WeChat gives (unionid,
// openid, nickname, sex as an Integer, province, city, country, headimgurl); with no unionid set it
// answers onError. A share completes with the parameters it was given, or answers onError when it
// carries nothing to share.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    public static final int SHARE_WEBPAGE = 4;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String area;
    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform(String area) {
        this.area = area;
        this.db = new PlatformDb(getName());
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub only logs the flag. In ShareSDK, passing true disables sign-on through the
     * installed client, so authorization goes through a web page instead.
     */
    public void SSOSetting(boolean disabled) {
        Log.i("ShareSDK", getName() + " SSOSetting " + disabled);
    }

    public boolean isAuthValid() {
        String token = db.getToken();
        return token != null && System.currentTimeMillis() < db.getExpiresTime();
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * This stub ignores the account argument and always signs in the account named by the
     * settings. ShareSDK fetches the named user's information, or the authorized user's when the
     * argument is null.
     */
    public void showUser(String account) {
        signIn();
    }

    private String setting(String name) {
        return System.getProperty("standin." + area + "." + name, "").trim();
    }

    private void signIn() {
        final HashMap<String, Object> user = new HashMap<>();
        final String unionid = setting("unionid");
        if (!unionid.isEmpty()) {
            String gender = setting("gender");
            user.put("unionid", unionid);
            user.put("openid", setting("openid"));
            user.put("nickname", setting("nickname"));
            user.put("headimgurl", setting("icon"));
            user.put("sex", gender.isEmpty() ? 0 : Integer.parseInt(gender));
            user.put("province", setting("province"));
            user.put("city", setting("city"));
            user.put("country", setting("country"));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (unionid.isEmpty()) {
                    db.clear();
                    Log.i("ShareSDK", getName() + " sign-in: no account");
                    if (listener != null) {
                        listener.onError(Platform.this, ACTION_USER_INFOR, new Throwable(getName() + ": no account is signed in"));
                    }
                    return;
                }
                db.signIn(user);
                Log.i("ShareSDK", getName() + " sign-in: " + user.get("nickname") + " " + unionid);
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        });
    }

    /**
     * No WeChat client or network is involved here. Only the case where title, text, image and url
     * are all empty answers onError.
     */
    public void share(final ShareParams params) {
        final HashMap<String, Object> res = new HashMap<>();
        put(res, "title", params.getTitle());
        put(res, "text", params.getText());
        put(res, "imageUrl", params.getImageUrl());
        put(res, "url", params.getUrl());
        res.put("shareType", params.getShareType());
        Log.i("ShareSDK", getName() + " share " + res);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (res.size() == 1) {
                    listener.onError(Platform.this, ACTION_SHARE, new Throwable(getName() + ": nothing to share"));
                } else {
                    listener.onComplete(Platform.this, ACTION_SHARE, res);
                }
            }
        });
    }

    private static void put(HashMap<String, Object> map, String key, String value) {
        if (value != null && !value.isEmpty()) {
            map.put(key, value);
        }
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
