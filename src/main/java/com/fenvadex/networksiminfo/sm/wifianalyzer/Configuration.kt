/*
 * Keeps one channel pair per Wi-Fi band and a size setting. The init block gives every band
 * WiFiChannels.UNKNOWN, so lookup by band finds an entry before any country is applied.
 * wiFiChannelPair(countryCode) then replaces every band's entry with that band's first pair for
 * the country, and the two-argument overload replaces one band's entry.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer

import com.fenvadex.networksiminfo.sm.wifianalyzer.annotation.OpenClass
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiBand
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiChannel
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band.WiFiChannels

const val SIZE_MIN = 1024
const val SIZE_MAX = 4096
const val TYPE1 = 1147798476
const val TYPE2 = 535509942
const val TYPE3 = 1256180258

@OpenClass
class Configuration(val largeScreen: Boolean) {
    var size = SIZE_MAX
    /**
     * True only while size equals SIZE_MAX; setting it to SIZE_MIN or any other value makes it
     * false.
     */
    val sizeAvailable: Boolean
        get() = size == SIZE_MAX

    private val wiFiChannelPair: MutableMap<WiFiBand, Pair<WiFiChannel, WiFiChannel>> = mutableMapOf()

    init {
        WiFiBand.values().forEach { wiFiChannelPair[it] = WiFiChannels.UNKNOWN }
    }

    fun wiFiChannelPair(countryCode: String) {
        WiFiBand.values().forEach { wiFiChannelPair[it] = it.wiFiChannels.wiFiChannelPairFirst(countryCode) }
    }

    fun wiFiChannelPair(wiFiBand: WiFiBand): Pair<WiFiChannel, WiFiChannel> {
        // The init block gives every WiFiBand an entry, so this non-null assertion holds for every
        // band.
        return wiFiChannelPair[wiFiBand]!!
    }

    fun wiFiChannelPair(wiFiBand: WiFiBand, wiFiChannelPair: Pair<WiFiChannel, WiFiChannel>) {
        this.wiFiChannelPair[wiFiBand] = wiFiChannelPair
    }

}
