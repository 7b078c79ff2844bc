/*
 * Drives periodic Wi-Fi scanning on a Handler. resume posts a Runnable that scans, builds a
 * WiFiData snapshot, passes it to every registered UpdateNotifier and then reposts itself after
 * the configured interval. pause removes the pending Runnable, and stop does the same and also
 * resets the snapshot. The notifier list and wiFiData have no synchronisation here, so they are
 * shared by whatever thread calls these methods and the handler's thread.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.scanner

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.text.format.Formatter
import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Settings
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiConnection
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiData
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiDetail

/** A view or adapter that shows each new scan. */
interface UpdateNotifier {
    fun update(wiFiData: WiFiData)
}

/**
 * Scans for access points every scan-speed seconds while resumed, and hands each scan to the
 * registered UpdateNotifiers.
 */
class ScannerService(private val wifiManager: WifiManager, private val handler: Handler, private val settings: Settings) {
    private val updateNotifiers = mutableListOf<UpdateNotifier>()
    var wiFiData: WiFiData = WiFiData.EMPTY
        private set
    private val periodicScan = object : Runnable {
        override fun run() {
            update()
            // The delay is read again on every run, so a changed scan speed applies from the next
            // scan.
            handler.postDelayed(this, settings.scanSpeed() * 1000L)
        }
    }

    fun register(updateNotifier: UpdateNotifier) {
        updateNotifiers.add(updateNotifier)
        // A newly registered notifier gets the last snapshot at once instead of waiting up to one
        // interval.
        updateNotifier.update(wiFiData)
    }

    fun unregister(updateNotifier: UpdateNotifier) {
        updateNotifiers.remove(updateNotifier)
    }

    /** Starts a scan, then reads the latest results and the connection and hands them on. */
    fun update() {
        wifiManager.startScan()
        // startScan only requests a scan, so scanResults holds whatever results the platform last
        // had; a new scan's results appear on a later run.
        wiFiData = WiFiData(wifiManager.scanResults.map { WiFiDetail.of(it) }, connection(wifiManager.connectionInfo))
        // Iterating over a copy lets a notifier register or unregister from inside update without
        // a ConcurrentModificationException.
        updateNotifiers.toList().forEach { it.update(wiFiData) }
    }

    private fun connection(info: WifiInfo?): WiFiConnection? {
        // A networkId of -1 means no associated network, so no connection is reported.
        if (info == null || info.networkId == -1) {
            return null
        }
        // The SSID comes wrapped in double quotes, which are stripped. The int IP address is
        // formatted with its lowest byte as the first octet.
        @Suppress("DEPRECATION")
        return WiFiConnection(info.ssid.removeSurrounding("\""), info.bssid ?: "", Formatter.formatIpAddress(info.ipAddress), info.linkSpeed)
    }

    fun resume() {
        // Removing first keeps a second resume from starting a second, parallel scan loop.
        handler.removeCallbacks(periodicScan)
        handler.post(periodicScan)
    }

    fun pause() {
        handler.removeCallbacks(periodicScan)
    }

    /** Stops scanning and forgets the last scan, so a restarted screen shows no stale access points. */
    fun stop() {
        pause()
        wiFiData = WiFiData.EMPTY
    }
}
