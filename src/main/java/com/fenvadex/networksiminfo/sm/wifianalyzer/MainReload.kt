package com.fenvadex.networksiminfo.sm.wifianalyzer

import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Settings
import java.util.Locale

/** The settings that the screen was built with, kept to tell later whether they changed. */
class MainReload(settings: Settings) {
    val languageLocale: Locale = settings.languageLocale()
}
