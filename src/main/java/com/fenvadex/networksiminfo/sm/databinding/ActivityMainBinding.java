/*
 * Binds the activity_main layout into one object holding the root RelativeLayout, an included ad
 * slot wrapped in its own LayoutRectAdHandleBinding, four button containers, three image views,
 * and several header, wifi and section containers plus two text views. Both inflate overloads
 * build the views from R.layout.activity_main and hand the root to bind. bind resolves every
 * required ID in a fixed order and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find. The fields are final and set once in
 * the private constructor, so callers reach views only through an instance produced by bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutRectAdHandleBinding adLayout;

  @NonNull
  public final LinearLayoutCompat btnSignalStrength;

  @NonNull
  public final LinearLayoutCompat btnSimInfo;

  @NonNull
  public final LinearLayoutCompat btnSpeed;

  @NonNull
  public final LinearLayoutCompat btnWifiList;

  @NonNull
  public final AppCompatImageView ivAds;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llcHeader;

  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final LinearLayout relWifi;

  @NonNull
  public final RelativeLayout rlAct;

  @NonNull
  public final RelativeLayout settingMainLayout;

  @NonNull
  public final RelativeLayout settingOtherLayout;

  @NonNull
  public final TextView tvCureeNt;

  @NonNull
  public final TextView tvWifiname;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutRectAdHandleBinding adLayout,
      @NonNull LinearLayoutCompat btnSignalStrength, @NonNull LinearLayoutCompat btnSimInfo,
      @NonNull LinearLayoutCompat btnSpeed, @NonNull LinearLayoutCompat btnWifiList,
      @NonNull AppCompatImageView ivAds, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llcHeader,
      @NonNull RelativeLayout relMain, @NonNull LinearLayout relWifi, @NonNull RelativeLayout rlAct,
      @NonNull RelativeLayout settingMainLayout, @NonNull RelativeLayout settingOtherLayout,
      @NonNull TextView tvCureeNt, @NonNull TextView tvWifiname) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.btnSignalStrength = btnSignalStrength;
    this.btnSimInfo = btnSimInfo;
    this.btnSpeed = btnSpeed;
    this.btnWifiList = btnWifiList;
    this.ivAds = ivAds;
    this.ivInfo = ivInfo;
    this.ivMore = ivMore;
    this.llcHeader = llcHeader;
    this.relMain = relMain;
    this.relWifi = relWifi;
    this.rlAct = rlAct;
    this.settingMainLayout = settingMainLayout;
    this.settingOtherLayout = settingOtherLayout;
    this.tvCureeNt = tvCureeNt;
    this.tvWifiname = tvWifiname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without adding the view; the
    // optional add follows, and the caller must give a parent whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Fetched as a plain View because this is an included layout; only its presence is checked
      // before it is wrapped.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs before the lookups below, so anything thrown while binding the ad slot's own children
      // surfaces before later IDs such as btn_signal_strength are checked.
      LayoutRectAdHandleBinding binding_adLayout = LayoutRectAdHandleBinding.bind(adLayout);

      id = R.id.btn_signal_strength;
      LinearLayoutCompat btnSignalStrength = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalStrength == null) {
        break missingId;
      }

      id = R.id.btn_sim_info;
      LinearLayoutCompat btnSimInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSimInfo == null) {
        break missingId;
      }

      id = R.id.btn_speed;
      LinearLayoutCompat btnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.btn_wifi_list;
      LinearLayoutCompat btnWifiList = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiList == null) {
        break missingId;
      }

      id = R.id.iv_ads;
      AppCompatImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llc_header;
      LinearLayoutCompat llcHeader = ViewBindings.findChildViewById(rootView, id);
      if (llcHeader == null) {
        break missingId;
      }

      // Cast here, unlike the cast in the constructor call below; a root that is not a
      // RelativeLayout throws ClassCastException at this point, before relWifi and the remaining
      // IDs are examined, instead of a missing-view error.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.relWifi;
      // findChildViewById is generic, so the declared local type drives an implicit cast on
      // assignment; a view of another class under this ID fails with ClassCastException.
      LinearLayout relWifi = ViewBindings.findChildViewById(rootView, id);
      if (relWifi == null) {
        break missingId;
      }

      id = R.id.rl_act;
      RelativeLayout rlAct = ViewBindings.findChildViewById(rootView, id);
      if (rlAct == null) {
        break missingId;
      }

      id = R.id.setting_main_layout;
      RelativeLayout settingMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingMainLayout == null) {
        break missingId;
      }

      id = R.id.setting_other_layout;
      RelativeLayout settingOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingOtherLayout == null) {
        break missingId;
      }

      id = R.id.tv_curee_nt;
      TextView tvCureeNt = ViewBindings.findChildViewById(rootView, id);
      if (tvCureeNt == null) {
        break missingId;
      }

      id = R.id.tv_wifiname;
      TextView tvWifiname = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiname == null) {
        break missingId;
      }

      // Reached only when all fifteen ID lookups succeed; the first argument and relMain are the
      // same root object.
      return new ActivityMainBinding((RelativeLayout) rootView, binding_adLayout, btnSignalStrength,
          btnSimInfo, btnSpeed, btnWifiList, ivAds, ivInfo, ivMore, llcHeader, relMain, relWifi,
          rlAct, settingMainLayout, settingOtherLayout, tvCureeNt, tvWifiname);
    }
    // Example: if tv_curee_nt and tv_wifiname are both absent, the break happens at tv_curee_nt,
    // so only that name appears in the message, in the package:id/entry form returned by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
