@file:JvmName("ConfigurationKt")

package com.fenvadex.networksiminfo.sm.wifianalyzer

/**
 * Configuration.size starts at SIZE_MAX, which sizeAvailable compares against.
 */
const val SIZE_MIN = 1024
const val SIZE_MAX = 4096
const val TYPE1 = 1147798476
const val TYPE2 = 535509942
const val TYPE3 = 1256180258
