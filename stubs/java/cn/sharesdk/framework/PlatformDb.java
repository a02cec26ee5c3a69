// Stand-in for ShareSDK's PlatformDb (not served by any registry): the sign-in a platform holds (a
// token made at sign-in for the account's openid, valid two hours), empty after removeAccount.
package cn.sharesdk.framework;

import java.util.Map;

public class PlatformDb {
    private final String platformName;
    private String token;
    private long expiresTime;

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void signIn(Map<String, Object> user) {
        long now = System.currentTimeMillis();
        token = Long.toHexString((user.get("openid") + "@" + now).hashCode() & 0xffffffffL) + Long.toHexString(now);
        expiresTime = now + 7200 * 1000L;
    }

    void clear() {
        token = null;
        expiresTime = 0;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getToken() {
        return token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }
}
