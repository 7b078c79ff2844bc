package com.fenvadex.networksiminfo.sm.wifianalyzer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings as AndroidSettings
import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Repository
import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Settings
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.scanner.ScannerService

/** What the Wi-Fi list's parts share: its settings, channel configuration and scanner. */
object MainContext {
    lateinit var settings: Settings
    lateinit var configuration: Configuration
    lateinit var scannerService: ScannerService

    fun initialize(activity: WifiAnalyzerActivity, largeScreen: Boolean) {
        val context = activity.applicationContext
        settings = Settings(Repository(context))
        configuration = Configuration(largeScreen)
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        scannerService = ScannerService(wifiManager, Handler(Looper.getMainLooper()), settings)
    }
}

fun startLocationSettings(activity: Activity) {
    activity.startActivity(Intent(AndroidSettings.ACTION_LOCATION_SOURCE_SETTINGS))
}
