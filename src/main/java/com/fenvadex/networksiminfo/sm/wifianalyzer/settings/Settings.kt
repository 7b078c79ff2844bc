package com.fenvadex.networksiminfo.sm.wifianalyzer.settings

import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.wifianalyzer.util.EMPTY
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.AccessPointViewType
import java.util.Locale

/** The Wi-Fi list's settings, read from the Repository, with their defaults. */
class Settings(private val repository: Repository) {

    fun languageLocale(): Locale {
        val tag = repository.string(R.string.language_key, String.EMPTY)
        return if (tag.isEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    fun countryCode(): String = repository.string(R.string.country_code_key, Locale.getDefault().country)

    fun accessPointView(): AccessPointViewType =
        AccessPointViewType.valueOf(repository.string(R.string.ap_view_key, repository.resourceString(R.string.ap_view_default)))

    /** Seconds between two scans. */
    fun scanSpeed(): Int =
        repository.string(R.string.scan_speed_key, repository.resourceString(R.string.scan_speed_default)).toInt()

    fun initializeDefaultValues() {
        repository.saveDefault(R.string.ap_view_key, repository.resourceString(R.string.ap_view_default))
        repository.saveDefault(R.string.scan_speed_key, repository.resourceString(R.string.scan_speed_default))
        repository.saveDefault(R.string.country_code_key, Locale.getDefault().country)
        repository.saveDefault(R.string.language_key, Locale.getDefault().toLanguageTag())
    }
}
