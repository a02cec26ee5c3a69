// Stand-in for ShareSDK's PlatformDb (not served by any registry): the account a platform signed in
// with (user id = openid, name, icon, gender "m"/"f", a token made at sign-in), empty after
// removeAccount.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final String platformName;
    private final Map<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    void signIn(Map<String, Object> user) {
        values.clear();
        for (Map.Entry<String, Object> entry : user.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Object sex = user.get("sex");
        values.put("userID", (String) user.get("openid"));
        values.put("nickname", (String) user.get("nickname"));
        values.put("icon", (String) user.get("headimgurl"));
        values.put("gender", Integer.valueOf(1).equals(sex) ? "m" : Integer.valueOf(2).equals(sex) ? "f" : null);
        long now = System.currentTimeMillis();
        values.put("token", Long.toHexString((user.get("openid") + "@" + now).hashCode() & 0xffffffffL) + Long.toHexString(now));
        values.put("expiresTime", String.valueOf(now + 7200 * 1000L));
    }

    void clear() {
        values.clear();
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getToken() {
        return values.get("token");
    }

    public long getExpiresTime() {
        String time = values.get("expiresTime");
        return time == null ? 0 : Long.parseLong(time);
    }
}
