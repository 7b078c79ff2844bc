/*
 * Keeps the application Context in a static field at start-up and initialises FastSave with it.
 * IsGooglePlayUser then asks the package manager which installer recorded this package, so it
 * depends on onCreate having run first.
 */
package com.fenvadex.networksiminfo.sm;

import android.app.Application;
import android.content.Context;

import com.appizona.yehiahd.fastsave.FastSave;

/**
 * The application: sets up FastSave storage and tells whether this install came from Google Play.
 */
public class ACApplication extends Application {

    private static final String PLAY_STORE_PACKAGE = "com.android.vending";
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        FastSave.init(appContext);
    }

    /**
     * Ads and the remove-ads purchase are only offered to installs from Google Play.
     */
    public static boolean IsGooglePlayUser() {
        String installer = appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
        // A sideloaded install reports no installer, and calling equals on the constant turns that
        // null into false.
        return PLAY_STORE_PACKAGE.equals(installer);
    }
}
