/*
 * Converts a frequency in MHz to a band and a channel number. Each WiFiBand constant owns one
 * WiFiChannels object that inverts frequency = offset + 5 × channel. That object rejects any
 * frequency that is off its 5 MHz grid or outside its channel range. WiFiBand.find asks each band
 * in turn, and a subclass may add channels outside the grid and set the country-dependent first
 * channel group.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.band

import com.fenvadex.networksiminfo.sm.R

/** A channel number with its centre frequency in MHz. */
data class WiFiChannel(val channel: Int, val frequency: Int) {
    companion object {
        /**
         * Channel 0 at 0 MHz marks a frequency that no grid accepts; inRange and WiFiDetail detect
         * it by data-class equality.
         */
        val UNKNOWN = WiFiChannel(0, 0)
    }
}

/**
 * A band's channel numbering: frequency = offset + 5 MHz * channel, from first to last channel,
 * with the exceptions that a band adds.
 */
abstract class WiFiChannels(private val offset: Int, private val first: Int, private val last: Int) {

    open fun wiFiChannelByFrequency(frequency: Int): WiFiChannel {
        // Worked example for offset 2407: 2437 gives 30 / 5 = channel 6 with remainder 0, so the
        // result is WiFiChannel(6, 2437). 2440 leaves remainder 3 and gives UNKNOWN. Both the
        // remainder test and the range test are needed.
        val channel = (frequency - offset) / 5
        return if ((frequency - offset) % 5 == 0 && channel in first..last) WiFiChannel(channel, frequency) else WiFiChannel.UNKNOWN
    }

    fun inRange(frequency: Int): Boolean = wiFiChannelByFrequency(frequency) != WiFiChannel.UNKNOWN

    /**
     * Both ends take this band's offset. So pair(1, 11) on GHZ2 gives channel 1 at 2412 and
     * channel 11 at 2462, with no check against first..last.
     */
    protected fun pair(firstChannel: Int, lastChannel: Int): Pair<WiFiChannel, WiFiChannel> =
        Pair(WiFiChannel(firstChannel, offset + 5 * firstChannel), WiFiChannel(lastChannel, offset + 5 * lastChannel))

    /** The first pair of channels (lowest, highest) that the country may use in this band. */
    abstract fun wiFiChannelPairFirst(countryCode: String): Pair<WiFiChannel, WiFiChannel>

    companion object {
        val UNKNOWN = Pair(WiFiChannel.UNKNOWN, WiFiChannel.UNKNOWN)
    }
}

/** 2.4 GHz: channels 1 to 13 at 2412 to 2472 MHz, and channel 14 at 2484 MHz. */
class WiFiChannelsGHZ2 : WiFiChannels(2407, 1, 13) {
    /**
     * 2484 lies off the grid (2484 - 2407 = 77, not a multiple of 5), so it must be matched before
     * the formula. Because inRange calls this override, find places 2484 in GHZ2.
     */
    override fun wiFiChannelByFrequency(frequency: Int): WiFiChannel =
        if (frequency == 2484) WiFiChannel(14, 2484) else super.wiFiChannelByFrequency(frequency)

    /** The Americas use channels 1 to 11, Japan adds 14, elsewhere 1 to 13. */
    override fun wiFiChannelPairFirst(countryCode: String): Pair<WiFiChannel, WiFiChannel> = when (countryCode.uppercase()) {
        "US", "CA", "MX", "TW" -> pair(1, 11)
        "JP" -> Pair(WiFiChannel(1, 2412), WiFiChannel(14, 2484))
        else -> pair(1, 13)
    }
}

/** 5 GHz: channels 32 to 177 at 5160 to 5885 MHz; the first group is 36 to 64 everywhere. */
class WiFiChannelsGHZ5 : WiFiChannels(5000, 32, 177) {
    override fun wiFiChannelPairFirst(countryCode: String): Pair<WiFiChannel, WiFiChannel> = pair(36, 64)
}

/** 6 GHz: channels 1 to 233 at 5955 to 7115 MHz; the first group is 1 to 93. */
class WiFiChannelsGHZ6 : WiFiChannels(5950, 1, 233) {
    override fun wiFiChannelPairFirst(countryCode: String): Pair<WiFiChannel, WiFiChannel> = pair(1, 93)
}

/**
 * textResource is a string resource id for the band's label.
 */
enum class WiFiBand(val textResource: Int, val wiFiChannels: WiFiChannels) {
    GHZ2(R.string.wifi_band_2ghz, WiFiChannelsGHZ2()),
    GHZ5(R.string.wifi_band_5ghz, WiFiChannelsGHZ5()),
    GHZ6(R.string.wifi_band_6ghz, WiFiChannelsGHZ6());

    companion object {
        /** The band whose channels include the frequency, or null. */
        fun find(frequency: Int): WiFiBand? = values().firstOrNull { it.wiFiChannels.inRange(frequency) }
    }
}
