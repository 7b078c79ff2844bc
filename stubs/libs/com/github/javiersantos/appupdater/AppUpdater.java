/*
 * Stand-in for AppUpdater, which is not served here. Checking for an update needs the app store,
 * which this host does not have, so start() finds no update and shows nothing.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;

public class AppUpdater {
    public AppUpdater(Context context) {
    }

    public void start() {
    }
}
