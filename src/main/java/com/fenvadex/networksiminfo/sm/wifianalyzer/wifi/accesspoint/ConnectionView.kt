package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint

import android.view.View
import android.widget.TextView
import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.wifianalyzer.WifiAnalyzerActivity
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiData
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.scanner.UpdateNotifier

/**
 * Above the list: the access point that the device is connected to, with its IP address and link
 * speed, or a no-data message while the scan has found nothing.
 */
class ConnectionView(private val activity: WifiAnalyzerActivity) : UpdateNotifier {

    override fun update(wiFiData: WiFiData) {
        val connectionView = activity.findViewById<View>(R.id.main_connection)
        val connection = wiFiData.wiFiConnection
        connectionView.visibility = if (connection == null) View.GONE else View.VISIBLE
        if (connection != null) {
            connectionView.findViewById<TextView>(R.id.connection).text = "${connection.ssid} (${connection.bssid})"
            connectionView.findViewById<TextView>(R.id.ipAddress).text = connection.ipAddress
            connectionView.findViewById<TextView>(R.id.linkSpeed).text = "${connection.linkSpeed} Mbps"
        }
        activity.findViewById<View>(R.id.no_data).visibility = if (wiFiData.wiFiDetails.isEmpty()) View.VISIBLE else View.GONE
    }
}
