package com.fenvadex.networksiminfo.sm.wifianalyzer.settings

import android.content.Context
import android.content.SharedPreferences

/** The settings' storage: the app's default SharedPreferences, keyed by string resources. */
class Repository(private val context: Context) {
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun string(key: Int, defaultValue: String): String =
        preferences.getString(context.getString(key), defaultValue) ?: defaultValue

    /** Stores defaultValue under key unless the key already holds a value. */
    fun saveDefault(key: Int, defaultValue: String) {
        val name = context.getString(key)
        if (!preferences.contains(name)) {
            preferences.edit().putString(name, defaultValue).apply()
        }
    }

    fun resourceString(id: Int): String = context.getString(id)
}
