/*
 * Binds the cellular-info screen's layout to typed, non-null view references so callers need no
 * lookups of their own. A caller either uses inflate, which builds the tree from
 * R.layout.activity_cellular_info and hands it to bind, or calls bind on a tree it already has.
 * bind resolves every child ID in a fixed order and wraps the two included layouts in their own
 * binding classes. It constructs an instance only once all views are found and throws otherwise.
 * Beyond these final references the class holds no state.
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

public final class ActivityCellularInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutBannerAdBinding adLayout;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final TextView cellIp;

  @NonNull
  public final LinearLayout celldata;

  @NonNull
  public final TextView dataState;

  @NonNull
  public final TextView gmsRoming;

  @NonNull
  public final TextView mcc;

  @NonNull
  public final TextView mnc;

  @NonNull
  public final TextView publicIpTv;

  @NonNull
  public final TextView romingTv;

  @NonNull
  public final TextView simState;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvData;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityCellularInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBannerAdBinding adLayout, @NonNull TextView carrier,
      @NonNull TextView cellIp, @NonNull LinearLayout celldata, @NonNull TextView dataState,
      @NonNull TextView gmsRoming, @NonNull TextView mcc, @NonNull TextView mnc,
      @NonNull TextView publicIpTv, @NonNull TextView romingTv, @NonNull TextView simState,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.carrier = carrier;
    this.cellIp = cellIp;
    this.celldata = celldata;
    this.dataState = dataState;
    this.gmsRoming = gmsRoming;
    this.mcc = mcc;
    this.mnc = mnc;
    this.publicIpTv = publicIpTv;
    this.romingTv = romingTv;
    this.simState = simState;
    this.toolbar = toolbar;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCellularInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellularInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_cellular_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellularInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that failed, and the
    // code after the block turns it into the message. If both carrier and mcc are absent, carrier
    // is reported because it is checked first.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Reached only once ad_layout exists, so the nested bind gets a non-null view.
      LayoutBannerAdBinding binding_adLayout = LayoutBannerAdBinding.bind(adLayout);

      id = R.id.carrier;
      TextView carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.cell_ip;
      TextView cellIp = ViewBindings.findChildViewById(rootView, id);
      if (cellIp == null) {
        break missingId;
      }

      id = R.id.celldata;
      LinearLayout celldata = ViewBindings.findChildViewById(rootView, id);
      if (celldata == null) {
        break missingId;
      }

      id = R.id.data_state;
      TextView dataState = ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.gms_roming;
      TextView gmsRoming = ViewBindings.findChildViewById(rootView, id);
      if (gmsRoming == null) {
        break missingId;
      }

      id = R.id.mcc;
      TextView mcc = ViewBindings.findChildViewById(rootView, id);
      if (mcc == null) {
        break missingId;
      }

      id = R.id.mnc;
      TextView mnc = ViewBindings.findChildViewById(rootView, id);
      if (mnc == null) {
        break missingId;
      }

      id = R.id.public_ip_tv;
      TextView publicIpTv = ViewBindings.findChildViewById(rootView, id);
      if (publicIpTv == null) {
        break missingId;
      }

      id = R.id.roming_tv;
      TextView romingTv = ViewBindings.findChildViewById(rootView, id);
      if (romingTv == null) {
        break missingId;
      }

      id = R.id.sim_state;
      TextView simState = ViewBindings.findChildViewById(rootView, id);
      if (simState == null) {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException, not the missing-view error.
      return new ActivityCellularInfoBinding((RelativeLayout) rootView, binding_adLayout, carrier,
          cellIp, celldata, dataState, gmsRoming, mcc, mnc, publicIpTv, romingTv, simState,
          binding_toolbar, tvData);
    }
    // getResourceName gives the package-qualified name of the failing ID, in the form
    // package:id/entry, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
