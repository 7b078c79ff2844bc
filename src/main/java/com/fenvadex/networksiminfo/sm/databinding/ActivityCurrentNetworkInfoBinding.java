/*
 * Holds typed references to the views of the current-network-info layout, so callers do not have
 * to look each one up. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind finds every required child by id and wraps the two included sub-layouts in their own
 * binding objects. It then stores everything in final fields through the private constructor,
 * which only bind calls, so each field is set once and non-null.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

@SuppressWarnings("unused")
public final class ActivityCurrentNetworkInfoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts it, so the layout's
   * root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view: bind wraps the included ad sub-layout, so its own
   * children are reachable through this field.
   */
  @NonNull
  public final LayoutBannerAdBinding adLayout;

  @NonNull
  public final TextView bssid;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView dhcpDuration;

  @NonNull
  public final TextView dhpcServer;

  @NonNull
  public final TextView dns0;

  @NonNull
  public final TextView freqency;

  @NonNull
  public final TextView gateway;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView linkspeed;

  @NonNull
  public final TextView loc;

  @NonNull
  public final TextView mapAddress;

  @NonNull
  public final TextView postal;

  @NonNull
  public final TextView publicIpTv;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView romingTv;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView stength;

  @NonNull
  public final TextView timezone;

  /**
   * Bound the same way as adLayout, by passing the view found under the toolbar id to
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final LinearLayout wifidata;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument arrives non-null and
   * in the same order as the fields.
   */
  private ActivityCurrentNetworkInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerAdBinding adLayout, @NonNull TextView bssid, @NonNull TextView city,
      @NonNull TextView country, @NonNull TextView currentTime, @NonNull TextView dhcpDuration,
      @NonNull TextView dhpcServer, @NonNull TextView dns0, @NonNull TextView freqency,
      @NonNull TextView gateway, @NonNull TextView ip, @NonNull TextView linkspeed,
      @NonNull TextView loc, @NonNull TextView mapAddress, @NonNull TextView postal,
      @NonNull TextView publicIpTv, @NonNull TextView region, @NonNull TextView romingTv,
      @NonNull TextView ssid, @NonNull TextView stength, @NonNull TextView timezone,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvData, @NonNull LinearLayout wifidata) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bssid = bssid;
    this.city = city;
    this.country = country;
    this.currentTime = currentTime;
    this.dhcpDuration = dhcpDuration;
    this.dhpcServer = dhpcServer;
    this.dns0 = dns0;
    this.freqency = freqency;
    this.gateway = gateway;
    this.ip = ip;
    this.linkspeed = linkspeed;
    this.loc = loc;
    this.mapAddress = mapAddress;
    this.postal = postal;
    this.publicIpTv = publicIpTv;
    this.region = region;
    this.romingTv = romingTv;
    this.ssid = ssid;
    this.stength = stength;
    this.timezone = timezone;
    this.toolbar = toolbar;
    this.tvData = tvData;
    this.wifidata = wifidata;
  }

  /**
   * Returns the root that bind received, the view that carries the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, leaving the new root detached for
   * the caller to place.
   */
  @NonNull
  public static ActivityCurrentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentNetworkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the parent, if given,
    // only supplies layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_current_network_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and stops at the first one that is missing; the
   * constructor runs only when every lookup succeeds, so no half-filled binding is ever returned.
   */
  @NonNull
  public static ActivityCurrentNetworkInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the view that was not
    // found; for example, if city is absent, R.id.city stays in id and the lookups after it never
    // run.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container view is found, before the remaining
      // lookups run.
      LayoutBannerAdBinding binding_adLayout = LayoutBannerAdBinding.bind(adLayout);

      id = R.id.bssid;
      TextView bssid = ViewBindings.findChildViewById(rootView, id);
      if (bssid == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.dhcp_duration;
      TextView dhcpDuration = ViewBindings.findChildViewById(rootView, id);
      if (dhcpDuration == null) {
        break missingId;
      }

      id = R.id.dhpc_server;
      TextView dhpcServer = ViewBindings.findChildViewById(rootView, id);
      if (dhpcServer == null) {
        break missingId;
      }

      id = R.id.dns_0;
      TextView dns0 = ViewBindings.findChildViewById(rootView, id);
      if (dns0 == null) {
        break missingId;
      }

      id = R.id.freqency;
      TextView freqency = ViewBindings.findChildViewById(rootView, id);
      if (freqency == null) {
        break missingId;
      }

      id = R.id.gateway;
      TextView gateway = ViewBindings.findChildViewById(rootView, id);
      if (gateway == null) {
        break missingId;
      }

      id = R.id.ip;
      TextView ip = ViewBindings.findChildViewById(rootView, id);
      if (ip == null) {
        break missingId;
      }

      id = R.id.linkspeed;
      TextView linkspeed = ViewBindings.findChildViewById(rootView, id);
      if (linkspeed == null) {
        break missingId;
      }

      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.map_address;
      TextView mapAddress = ViewBindings.findChildViewById(rootView, id);
      if (mapAddress == null) {
        break missingId;
      }

      id = R.id.postal;
      TextView postal = ViewBindings.findChildViewById(rootView, id);
      if (postal == null) {
        break missingId;
      }

      id = R.id.public_ip_tv;
      TextView publicIpTv = ViewBindings.findChildViewById(rootView, id);
      if (publicIpTv == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.roming_tv;
      TextView romingTv = ViewBindings.findChildViewById(rootView, id);
      if (romingTv == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.stength;
      TextView stength = ViewBindings.findChildViewById(rootView, id);
      if (stength == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.wifidata;
      LinearLayout wifidata = ViewBindings.findChildViewById(rootView, id);
      if (wifidata == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; this is reached
      // only after all lookups have passed.
      return new ActivityCurrentNetworkInfoBinding((RelativeLayout) rootView, binding_adLayout,
          bssid, city, country, currentTime, dhcpDuration, dhpcServer, dns0, freqency, gateway, ip,
          linkspeed, loc, mapAddress, postal, publicIpTv, region, romingTv, ssid, stength,
          timezone, binding_toolbar, tvData, wifidata);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name (package, type and entry) for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name of the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
