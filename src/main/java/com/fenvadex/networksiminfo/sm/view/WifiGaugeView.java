package com.fenvadex.networksiminfo.sm.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Wi-Fi signal dial: the same dial as KdGaugeView, kept as its own type for the Wi-Fi tab.
 */
public class WifiGaugeView extends KdGaugeView {

    public WifiGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
