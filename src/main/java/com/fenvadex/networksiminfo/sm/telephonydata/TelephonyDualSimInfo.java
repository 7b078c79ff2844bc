package com.fenvadex.networksiminfo.sm.telephonydata;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Per-slot details of the first two SIM slots: IMEI and readiness.
 */
public class TelephonyDualSimInfo {

    private final TelephonyManager telephonyManager;

    private TelephonyDualSimInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static TelephonyDualSimInfo getInstance(Context context) {
        return new TelephonyDualSimInfo(context);
    }

    public boolean isDualSIM() {
        return telephonyManager.getPhoneCount() > 1;
    }

    public String getImeiSIM1() {
        return getImei(0);
    }

    public String getImeiSIM2() {
        return getImei(1);
    }

    public boolean isSIM1Ready() {
        return telephonyManager.getSimState(0) == TelephonyManager.SIM_STATE_READY;
    }

    public boolean isSIM2Ready() {
        return telephonyManager.getSimState(1) == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * The number of SIM slots, from TelephonyManager.getPhoneCount (API 23).
     */
    public static String api23DualSImDetection(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return String.valueOf(manager.getPhoneCount());
    }

    private String getImei(int slotIndex) {
        // Since Android 10 only privileged apps may read the IMEI; others get a SecurityException.
        try {
            String imei = telephonyManager.getImei(slotIndex);
            return imei == null ? "N/A" : imei;
        } catch (SecurityException e) {
            return "N/A";
        }
    }
}
