package com.fenvadex.networksiminfo.sm.wifianalyzer.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Wi-Fi scan results need the location permission, and location services turned on. */
class PermissionService(private val activity: Activity) {

    fun check() {
        if (!permissionGranted()) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE)
        }
    }

    fun granted(requestCode: Int, grantResults: IntArray): Boolean =
        requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    fun permissionGranted(): Boolean = PERMISSIONS.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun systemEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    companion object {
        const val REQUEST_CODE = 1
        private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
