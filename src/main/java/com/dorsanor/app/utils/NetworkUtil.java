/*
 * Sorts the active network into one of four int codes, reading ConnectivityManager's active
 * NetworkInfo fresh on each call, so no state is kept between calls.
 */
package com.dorsanor.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    private static final int NO_NETWORK = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;
    private static final int OTHER = 3;

    /**
     * 0 when there is no connected network, otherwise 1 for wifi, 2 for mobile data and 3 for any
     * other kind.
     */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // A network that exists but is not connected yet, for example one still connecting, counts
        // as no network.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return NO_NETWORK;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            // Any type other than wifi or mobile, such as ethernet, gives 3.
            default:
                return OTHER;
        }
    }
}
