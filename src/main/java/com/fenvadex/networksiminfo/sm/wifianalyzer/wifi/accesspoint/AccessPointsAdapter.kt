package com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.wifianalyzer.MainContext
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiData
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.model.WiFiDetail
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.scanner.UpdateNotifier

/**
 * The access points of the latest scan, grouped by SSID: a group's row is its strongest access
 * point, and it opens onto the others of that SSID.
 */
class AccessPointsAdapter(private val activity: Activity) : BaseExpandableListAdapter(), UpdateNotifier {
    private var wiFiData: WiFiData = WiFiData.EMPTY
    private var groups: List<List<WiFiDetail>> = listOf()

    override fun update(wiFiData: WiFiData) {
        this.wiFiData = wiFiData
        groups = wiFiData.groupedBySsid()
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].size - 1

    override fun getGroup(groupPosition: Int): WiFiDetail = groups[groupPosition][0]

    override fun getChild(groupPosition: Int, childPosition: Int): WiFiDetail = groups[groupPosition][childPosition + 1]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val row = row(getGroup(groupPosition), parent)
        row.tab.visibility = View.GONE
        row.groupIndicator.visibility = if (getChildrenCount(groupPosition) > 0) View.VISIBLE else View.GONE
        row.groupIndicator.setImageResource(R.drawable.arrow)
        row.groupIndicator.rotation = if (isExpanded) 180f else 0f
        return row.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val row = row(getChild(groupPosition, childPosition), parent)
        row.groupIndicator.visibility = View.GONE
        return row.root
    }

    private fun row(detail: WiFiDetail, parent: ViewGroup): AccessPointRow {
        val row = AccessPointDetail.makeRow(activity.layoutInflater, parent, MainContext.settings.accessPointView())
        AccessPointDetail.fill(row, detail)
        row.attachPopup.setOnClickListener { AccessPointDetail.showPopup(activity, detail, wiFiData.wiFiConnection) }
        return row
    }
}
