/*
 * buildOrderParamMap fills the fixed fields of an app-pay request and stamps it with the current
 * local time. buildOrderParam turns such a map into a query string with its keys in sorted order.
 * Both are static and share no state, so a caller may add or change entries in the map before
 * turning it into a string.
 */
package com.dorsanor.app.utils.alipayUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the parameters of an Alipay app payment (alipay.trade.app.pay) and their
 * "key=value&..." order string.
 */
public class OrderInfoUtil2_0 {

    /**
     * @param rsa2 true signs with RSA2, false with RSA
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2, String bizContent) {
        // A HashMap has no fixed order; buildOrderParam sorts the keys, so the same map always
        // gives the same string.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("biz_content", bizContent);
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The time is to the second in the device's default time zone, and a new formatter is made
        // per call.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        return params;
    }

    /**
     * The parameters sorted by key, values url-encoded, joined with "&".
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order, so app_id comes first and version last among the fixed keys.
        Collections.sort(keys);
        StringBuilder builder = new StringBuilder();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            // Only values are encoded; keys are written as they are. For example, "a b:c" becomes
            // "a+b%3Ac".
            builder.append(key).append("=").append(encode(map.get(key)));
        }
        return builder.toString();
    }

    private static String encode(String value) {
        try {
            // A null value becomes an empty string, giving "key=".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so this branch is not reached in practice; it would
            // return the value unencoded.
            return value;
        }
    }
}
