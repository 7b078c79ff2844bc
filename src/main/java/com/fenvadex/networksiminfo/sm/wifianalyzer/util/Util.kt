package com.fenvadex.networksiminfo.sm.wifianalyzer.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

val String.Companion.EMPTY: String
    get() = ""

/** A context whose resources use the given locale. */
fun createContext(context: Context, newLocale: Locale): Context {
    val configuration = Configuration(context.resources.configuration)
    configuration.setLocale(newLocale)
    return context.createConfigurationContext(configuration)
}
