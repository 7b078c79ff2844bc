/*
 * Answers from the system ConnectivityManager whether a connected network is active.
 */
package com.fenvadex.networksiminfo.sm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class EUGeneralClass {

    /**
     * True while the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which counts as offline.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
