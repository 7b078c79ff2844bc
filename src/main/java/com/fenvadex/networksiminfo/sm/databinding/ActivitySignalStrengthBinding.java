/*
 * Binds the activity_signal_strength layout: inflate builds the hierarchy, and bind resolves
 * seventeen IDs under the root, plus the root itself, into eighteen final public fields. These
 * include two custom gauge views and a Lottie animation view. They also include two included
 * layouts, each wrapped in its own binding: LayoutNativeAdvanceBinding for the ad slot and
 * ToolbarBinding for the toolbar. Lookups run in a fixed order, and the first absent ID aborts
 * binding with a NullPointerException carrying that ID's resource name. The root doubles as
 * mainActivityParent, so that field and getRoot return the same view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.view.KdGaugeView;
import com.fenvadex.networksiminfo.sm.view.WifiGaugeView;

public final class ActivitySignalStrengthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNativeAdvanceBinding adLayout;

  @NonNull
  public final LottieAnimationView animationViewPlus;

  @NonNull
  public final LinearLayout btnCellInfo;

  @NonNull
  public final LinearLayout btnSim1;

  @NonNull
  public final LinearLayout btnWifi;

  @NonNull
  public final LinearLayout btnWifiInfo;

  @NonNull
  public final RelativeLayout mainActivityParent;

  @NonNull
  public final RelativeLayout relFull;

  @NonNull
  public final RelativeLayout relFull1;

  @NonNull
  public final RelativeLayout relWait;

  @NonNull
  public final RelativeLayout rlSpeedView;

  @NonNull
  public final KdGaugeView speedMeter;

  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final TextView tvCellular;

  @NonNull
  public final LinearLayout tvDataNotFo;

  @NonNull
  public final TextView tvSpeedshow;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final WifiGaugeView wifispeedMeter;

  private ActivitySignalStrengthBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNativeAdvanceBinding adLayout,
      @NonNull LottieAnimationView animationViewPlus, @NonNull LinearLayout btnCellInfo,
      @NonNull LinearLayout btnSim1, @NonNull LinearLayout btnWifi,
      @NonNull LinearLayout btnWifiInfo, @NonNull RelativeLayout mainActivityParent,
      @NonNull RelativeLayout relFull, @NonNull RelativeLayout relFull1,
      @NonNull RelativeLayout relWait, @NonNull RelativeLayout rlSpeedView,
      @NonNull KdGaugeView speedMeter, @NonNull ToolbarBinding tool, @NonNull TextView tvCellular,
      @NonNull LinearLayout tvDataNotFo, @NonNull TextView tvSpeedshow, @NonNull TextView tvWifi,
      @NonNull WifiGaugeView wifispeedMeter) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationViewPlus = animationViewPlus;
    this.btnCellInfo = btnCellInfo;
    this.btnSim1 = btnSim1;
    this.btnWifi = btnWifi;
    this.btnWifiInfo = btnWifiInfo;
    this.mainActivityParent = mainActivityParent;
    this.relFull = relFull;
    this.relFull1 = relFull1;
    this.relWait = relWait;
    this.rlSpeedView = rlSpeedView;
    this.speedMeter = speedMeter;
    this.tool = tool;
    this.tvCellular = tvCellular;
    this.tvDataNotFo = tvDataNotFo;
    this.tvSpeedshow = tvSpeedshow;
    this.tvWifi = tvWifi;
    this.wifispeedMeter = wifispeedMeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attaching is left to the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_signal_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignalStrengthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Plain View lookup, since only presence is checked before the included layout is handed to
      // its own binding.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad slot is bound before the later lookups, so any error from
      // LayoutNativeAdvanceBinding.bind comes out ahead of a missing-ID error for
      // animation_view_plus or any later ID.
      LayoutNativeAdvanceBinding binding_adLayout = LayoutNativeAdvanceBinding.bind(adLayout);

      id = R.id.animation_view_plus;
      LottieAnimationView animationViewPlus = ViewBindings.findChildViewById(rootView, id);
      if (animationViewPlus == null) {
        break missingId;
      }

      id = R.id.btn_cell_info;
      LinearLayout btnCellInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCellInfo == null) {
        break missingId;
      }

      id = R.id.btn_sim1;
      LinearLayout btnSim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim1 == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      LinearLayout btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.btn_wifi_info;
      LinearLayout btnWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnWifiInfo == null) {
        break missingId;
      }

      // The root serves as this field; the cast precedes rel_full and later lookups, so a root of
      // another type fails here with ClassCastException rather than with a missing-view error.
      RelativeLayout mainActivityParent = (RelativeLayout) rootView;

      id = R.id.rel_full;
      RelativeLayout relFull = ViewBindings.findChildViewById(rootView, id);
      if (relFull == null) {
        break missingId;
      }

      id = R.id.rel_full1;
      RelativeLayout relFull1 = ViewBindings.findChildViewById(rootView, id);
      if (relFull1 == null) {
        break missingId;
      }

      id = R.id.rel_wait;
      RelativeLayout relWait = ViewBindings.findChildViewById(rootView, id);
      if (relWait == null) {
        break missingId;
      }

      id = R.id.rl_speedView;
      RelativeLayout rlSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeedView == null) {
        break missingId;
      }

      id = R.id.speedMeter;
      // The generic lookup is cast to KdGaugeView on assignment, so a different view class under
      // speedMeter fails with ClassCastException instead of reaching the missing-ID path.
      KdGaugeView speedMeter = ViewBindings.findChildViewById(rootView, id);
      if (speedMeter == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Same pattern as the ad slot: confirm the toolbar include exists, then let ToolbarBinding
      // resolve its children before continuing with tv_cellular.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      id = R.id.tv_cellular;
      TextView tvCellular = ViewBindings.findChildViewById(rootView, id);
      if (tvCellular == null) {
        break missingId;
      }

      id = R.id.tv_dataNotFo;
      LinearLayout tvDataNotFo = ViewBindings.findChildViewById(rootView, id);
      if (tvDataNotFo == null) {
        break missingId;
      }

      id = R.id.tv_speedshow;
      TextView tvSpeedshow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedshow == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.wifispeedMeter;
      WifiGaugeView wifispeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (wifispeedMeter == null) {
        break missingId;
      }

      // Reached only after all seventeen ID lookups and both nested binds succeed; the root is
      // passed twice, once as rootView and once as mainActivityParent.
      return new ActivitySignalStrengthBinding((RelativeLayout) rootView, binding_adLayout,
          animationViewPlus, btnCellInfo, btnSim1, btnWifi, btnWifiInfo, mainActivityParent,
          relFull, relFull1, relWait, rlSpeedView, speedMeter, binding_tool, tvCellular,
          tvDataNotFo, tvSpeedshow, tvWifi, wifispeedMeter);
    }
    // Example: with rel_wait absent, id was last set to R.id.rel_wait before the break, so the
    // message names that resource even though rl_speedView and later IDs were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
