/*
 * Turns the platform's scan results into immutable WiFiDetail values. Band, channel, estimated
 * distance, security and covered frequency range are derived once, at construction. WiFiData
 * bundles those details with the current connection into one snapshot per scan. The companion
 * helpers map ScanResult's width and standard codes to MHz figures and resource ids. VendorService
 * looks up a BSSID prefix in a table that it reads from a raw resource on first use and then
 * keeps.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model

import android.content.Context
import android.net.wifi.ScanResult
import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiBand
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiChannel
import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

/** One access point of a scan. */
data class WiFiDetail(
    val ssid: String,
    val bssid: String,
    val level: Int,
    val frequency: Int,
    val centerFrequency: Int,
    val width: Int,
    val capabilities: String,
    val wiFiStandard: Int,
    val timestamp: Long,
    val is80211mc: Boolean
) {
    /**
     * Null when no band accepts the frequency; wiFiChannel then falls back to UNKNOWN instead of
     * computing a channel.
     */
    val wiFiBand: WiFiBand? = WiFiBand.find(frequency)
    val wiFiChannel: WiFiChannel = wiFiBand?.wiFiChannels?.wiFiChannelByFrequency(frequency) ?: WiFiChannel.UNKNOWN
    /**
     * Worked example for 2437 MHz at -58 dBm: 20 log10(2437) ≈ 67.74, so the exponent is (27.55 -
     * 67.74 + 58) / 20 ≈ 0.89 and the distance is about 7.8 m.
     */
    val distance: Double = distance(frequency, level)
    /**
     * A plain substring test. "[WPA2-PSK-CCMP][ESS]" counts as secured through "WPA" and
     * "[RSN-SAE-CCMP][ESS]" through "SAE", while "[ESS]" alone does not.
     */
    val secured: Boolean = listOf("WEP", "WPA", "SAE", "EAP").any { capabilities.contains(it) }

    /** The frequencies that the channel width covers around the centre frequency. */
    val frequencyRange: IntRange = (centerFrequency - width / 2)..(centerFrequency + width / 2)

    companion object {
        // A width code missing from this map falls back to 20 MHz in of; the 80+80 code counts as
        // 80.
        private val WIDTHS = mapOf(
            ScanResult.CHANNEL_WIDTH_20MHZ to 20, ScanResult.CHANNEL_WIDTH_40MHZ to 40,
            ScanResult.CHANNEL_WIDTH_80MHZ to 80, ScanResult.CHANNEL_WIDTH_160MHZ to 160,
            ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ to 80, ScanResult.CHANNEL_WIDTH_320MHZ to 320
        )

        // Null SSID, BSSID and capabilities become empty strings so the non-null fields hold. A
        // centerFreq0 of zero or less falls back to the primary frequency as the centre.
        fun of(scanResult: ScanResult): WiFiDetail = WiFiDetail(
            scanResult.SSID ?: "",
            scanResult.BSSID ?: "",
            scanResult.level,
            scanResult.frequency,
            if (scanResult.centerFreq0 > 0) scanResult.centerFreq0 else scanResult.frequency,
            WIDTHS[scanResult.channelWidth] ?: 20,
            scanResult.capabilities ?: "",
            scanResult.wifiStandard,
            scanResult.timestamp,
            scanResult.is80211mcResponder
        )

        /**
         * Free-space path loss solved for the distance in metres:
         * 10 ^ ((27.55 - 20 log10(frequency in MHz) + |level in dBm|) / 20).
         */
        fun distance(frequency: Int, level: Int): Double =
            10.0.pow((27.55 - 20 * log10(frequency.toDouble()) + abs(level)) / 20.0)

        // Any code without a branch gets the unknown text.
        fun standardText(wiFiStandard: Int): Int = when (wiFiStandard) {
            ScanResult.WIFI_STANDARD_LEGACY -> R.string.wifi_standard_legacy
            ScanResult.WIFI_STANDARD_11N -> R.string.wifi_standard_n
            ScanResult.WIFI_STANDARD_11AC -> R.string.wifi_standard_ac
            ScanResult.WIFI_STANDARD_11AX -> R.string.wifi_standard_ax
            ScanResult.WIFI_STANDARD_11BE -> R.string.wifi_standard_be
            else -> R.string.wifi_standard_unknown
        }

        // Codes without a branch here get the unknown icon.
        fun standardImage(wiFiStandard: Int): Int = when (wiFiStandard) {
            ScanResult.WIFI_STANDARD_LEGACY -> R.drawable.ic_wifi_legacy
            ScanResult.WIFI_STANDARD_11N -> R.drawable.ic_wifi_4
            ScanResult.WIFI_STANDARD_11AC -> R.drawable.ic_wifi_5
            ScanResult.WIFI_STANDARD_11AX -> R.drawable.ic_wifi_6
            else -> R.drawable.ic_wifi_unknown
        }
    }
}

/** The access point that the device is connected to. */
data class WiFiConnection(val ssid: String, val bssid: String, val ipAddress: String, val linkSpeed: Int)

/** A scan: its access points, strongest first, and the connection, if any. */
data class WiFiData(val wiFiDetails: List<WiFiDetail>, val wiFiConnection: WiFiConnection?) {

    /** Groups by SSID, each group and the groups themselves ordered strongest first. */
    fun groupedBySsid(): List<List<WiFiDetail>> =
        wiFiDetails.sortedByDescending { it.level }.groupBy { it.ssid }.values.toList()

    companion object {
        // Held before the first scan and after ScannerService.stop, so notifiers receive an empty
        // list and a null connection instead of no data.
        val EMPTY = WiFiData(listOf(), null)
    }
}

/** Vendor names by the first three bytes of the BSSID, from the raw resource "data". */
object VendorService {
    /**
     * Null until the first lookup; the parsed table is then cached for the object's lifetime.
     */
    private var vendors: Map<String, String>? = null

    fun findVendorName(context: Context, bssid: String): String {
        // Each non-blank line gives its first six characters as the key and the trimmed text from
        // the eighth character on as the name. A line shorter than seven characters makes
        // substring throw. With a repeated key, associate keeps the last line.
        val table = vendors ?: context.resources.openRawResource(R.raw.data).bufferedReader().useLines { lines ->
            lines.filter { it.isNotBlank() }.associate { it.substring(0, 6) to it.substring(7).trim() }
        }.also { vendors = it }
        // Example: "a4:2b:b0:11:22:33" loses its colons, keeps "a42bb0" and is upper-cased to
        // "A42BB0" to match the keys. A prefix not in the table gives an empty string.
        return table[bssid.replace(":", "").take(6).uppercase()] ?: ""
    }
}
