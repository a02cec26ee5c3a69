/*
 * Small stateless checks: the installed version code, plus regex tests for a mainland mobile
 * number and for digit-only strings.
 */
package com.dorsanor.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * The installed versionCode, compared with the server's version for updates.
     */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 when the package lookup fails.
            return 0;
        }
    }

    //大陆手机号
    public static boolean isMobile(String tel) {
        // Exactly 11 digits: a 1, then a digit from 3 to 9, then nine more; null gives false.
        return tel != null && Pattern.matches("^1[3-9]\\d{9}$", tel);
    }

    //纯数字
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("^\\d+$", str);
    }
}
