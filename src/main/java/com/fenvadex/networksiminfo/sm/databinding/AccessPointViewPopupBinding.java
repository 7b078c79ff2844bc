/*
 * Binds the access-point detail pop-up layout, with a RelativeLayout top view, to ten public
 * child-view fields. inflate builds the tree from its layout resource, can add it to a parent, and
 * passes the root to bind. bind searches for each child by id in a fixed order and creates the
 * holder only if all ten exist. A finished binding therefore has no null fields, and any missing
 * child stops binding with an exception that names the missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class AccessPointViewPopupBinding implements ViewBinding {
  /**
   * Top view of the pop-up, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final TextView capabilitiesLong;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat flag80211mc;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final LinearLayoutCompat llcVendorName;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView vendorLong;

  @NonNull
  public final TextView wiFiBand;

  @NonNull
  public final TextView wiFiStandard;

  /**
   * Private constructor reached only from bind once each child has been found; it stores the
   * references without further checks.
   */
  private AccessPointViewPopupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull TextView capabilitiesLong, @NonNull CardView card,
      @NonNull LinearLayoutCompat flag80211mc, @NonNull TextView ipAddress,
      @NonNull LinearLayoutCompat llcVendorName, @NonNull TextView timestamp,
      @NonNull TextView vendorLong, @NonNull TextView wiFiBand, @NonNull TextView wiFiStandard) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.capabilitiesLong = capabilitiesLong;
    this.card = card;
    this.flag80211mc = flag80211mc;
    this.ipAddress = ipAddress;
    this.llcVendorName = llcVendorName;
    this.timestamp = timestamp;
    this.vendorLong = vendorLong;
    this.wiFiBand = wiFiBand;
    this.wiFiStandard = wiFiStandard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params built by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the returned view is
    // this layout's own root.
    View root = inflater.inflate(R.layout.access_point_view_popup, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointViewPopupBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block, with id still set to the id that was
    // not found.
    missingId: {
      // Ids such as btn_no and llc_vendor_name are in underscore form, while their fields are
      // camel case.
      id = R.id.btn_no;
      LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.capabilitiesLong;
      TextView capabilitiesLong = ViewBindings.findChildViewById(rootView, id);
      if (capabilitiesLong == null) {
        break missingId;
      }

      id = R.id.card;
      // The CardView is found as a child of the root, unlike the card layout whose CardView is the
      // root itself.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.flag80211mc;
      LinearLayoutCompat flag80211mc = ViewBindings.findChildViewById(rootView, id);
      if (flag80211mc == null) {
        break missingId;
      }

      id = R.id.ipAddress;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.llc_vendor_name;
      LinearLayoutCompat llcVendorName = ViewBindings.findChildViewById(rootView, id);
      if (llcVendorName == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.vendorLong;
      TextView vendorLong = ViewBindings.findChildViewById(rootView, id);
      if (vendorLong == null) {
        break missingId;
      }

      id = R.id.wiFiBand;
      TextView wiFiBand = ViewBindings.findChildViewById(rootView, id);
      if (wiFiBand == null) {
        break missingId;
      }

      id = R.id.wiFiStandard;
      TextView wiFiStandard = ViewBindings.findChildViewById(rootView, id);
      if (wiFiStandard == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new AccessPointViewPopupBinding((RelativeLayout) rootView, btnNo, capabilitiesLong,
          card, flag80211mc, ipAddress, llcVendorName, timestamp, vendorLong, wiFiBand,
          wiFiStandard);
    }
    // Reports only the first missing view in search order. If both card and wiFiBand were absent,
    // the lookup stops at card, so only card is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
