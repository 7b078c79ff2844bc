package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint

import android.app.Activity
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.databinding.AccessPointViewCompactBinding
import com.fenvadex.networksiminfo.sm.databinding.AccessPointViewCompleteBinding
import com.fenvadex.networksiminfo.sm.databinding.AccessPointViewCompletePopUpBinding
import com.fenvadex.networksiminfo.sm.databinding.AccessPointViewPopupBinding
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.VendorService
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiConnection
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiDetail
import java.util.Locale

/** The ap_view setting: how much of each access point a row shows. */
enum class AccessPointViewType { COMPLETE, COMPACT }

/** The views of an access-point row; those that its binding lacks are null. */
class AccessPointRow(
    val root: View, val attachPopup: View, val groupIndicator: ImageView, val tab: TextView, val ssid: TextView,
    val level: TextView, val securityImage: ImageView, val channel: TextView, val primaryFrequency: TextView,
    val distance: TextView, val timestamp: TextView? = null, val levelImage: ImageView? = null,
    val width: TextView? = null, val channelFrequencyRange: TextView? = null,
    val wiFiStandardImage: ImageView? = null, val capabilities: TextView? = null, val vendorShort: TextView? = null
)

object AccessPointDetail {

    fun makeRow(inflater: LayoutInflater, parent: ViewGroup?, type: AccessPointViewType): AccessPointRow = when (type) {
        AccessPointViewType.COMPACT -> AccessPointViewCompactBinding.inflate(inflater, parent, false).run {
            AccessPointRow(root, attachPopup, groupIndicator, tab, ssid, level, securityImage, channel, primaryFrequency,
                distance, timestamp = timestamp)
        }
        AccessPointViewType.COMPLETE -> AccessPointViewCompleteBinding.inflate(inflater, parent, false).run {
            AccessPointRow(root, attachPopup, groupIndicator, tab, ssid, level, securityImage, channel, primaryFrequency,
                distance, null, levelImage, width, channelFrequencyRange, wiFiStandardImage, capabilities, vendorShort)
        }
    }

    fun fill(row: AccessPointRow, detail: WiFiDetail) {
        val context = row.root.context
        row.ssid.text = "${detail.ssid.ifEmpty { "*hidden*" }} (${detail.bssid})"
        row.level.text = "${detail.level} dBm"
        @Suppress("DEPRECATION")
        val bars = WifiManager.calculateSignalLevel(detail.level, 5)
        row.levelImage?.setImageResource(
            listOf(R.drawable.wifi_0_bar, R.drawable.wifi_1_bar, R.drawable.wifi_2_bar, R.drawable.wifi_3_bar, R.drawable.wifi_4_bar)[bars])
        row.channel.text = "CH ${detail.wiFiChannel.channel}"
        row.primaryFrequency.text = "${detail.frequency} MHz"
        row.width?.text = "${detail.width} MHz"
        row.channelFrequencyRange?.text = "${detail.frequencyRange.first} - ${detail.frequencyRange.last} MHz"
        row.securityImage.setImageResource(if (detail.secured) R.drawable.ic_lock else R.drawable.ic_lock_open)
        row.capabilities?.text = detail.capabilities
        row.wiFiStandardImage?.setImageResource(WiFiDetail.standardImage(detail.wiFiStandard))
        row.distance.text = String.format(Locale.US, "~%.1f m", detail.distance)
        row.vendorShort?.text = VendorService.findVendorName(context, detail.bssid)
        row.timestamp?.text = seenAgo(detail)
    }

    /** How long ago the scan last saw the access point; its timestamp is in microseconds since boot. */
    private fun seenAgo(detail: WiFiDetail): String = "${(SystemClock.elapsedRealtime() * 1000 - detail.timestamp) / 1_000_000} s"

    /** The details popup: the complete view of the access point and what only the popup shows. */
    fun showPopup(activity: Activity, detail: WiFiDetail, connection: WiFiConnection?): AlertDialog {
        val inflater = activity.layoutInflater
        val popup = AccessPointViewPopupBinding.inflate(inflater)
        val complete = AccessPointViewCompletePopUpBinding.inflate(inflater, popup.card, true)
        fill(complete.run {
            AccessPointRow(root, attachPopup, groupIndicator, tab, ssid, level, securityImage, channel, primaryFrequency,
                distance, null, levelImage, width, channelFrequencyRange, wiFiStandardImage, capabilities, vendorShort)
        }, detail)
        complete.tab.visibility = View.GONE
        complete.groupIndicator.visibility = View.GONE
        popup.wiFiBand.text = detail.wiFiBand?.let { activity.getString(it.textResource) } ?: ""
        popup.wiFiStandard.setText(WiFiDetail.standardText(detail.wiFiStandard))
        popup.capabilitiesLong.text = detail.capabilities
        popup.ipAddress.text = if (connection?.bssid == detail.bssid) connection.ipAddress else ""
        popup.timestamp.text = seenAgo(detail)
        val vendor = VendorService.findVendorName(activity, detail.bssid)
        popup.vendorLong.text = vendor
        popup.llcVendorName.visibility = if (vendor.isEmpty()) View.GONE else View.VISIBLE
        popup.flag80211mc.visibility = if (detail.is80211mc) View.VISIBLE else View.GONE
        val dialog = AlertDialog.Builder(activity).setView(popup.root).show()
        popup.btnNo.setOnClickListener { dialog.dismiss() }
        return dialog
    }
}
