/*
 * Binds the connection-speed-check screen's layout to typed, non-null references for its gauge,
 * animation, text, button and container views. inflate creates the tree from
 * R.layout.activity_connection_speed_check and passes it to bind; callers holding an inflated tree
 * may call bind themselves. bind looks up each child ID in a fixed order. It wraps the included ad
 * layout and toolbar in their own binding classes and takes the screen's outer container from the
 * root itself. Only when every lookup succeeds is an instance built, otherwise an exception names
 * the first absent ID.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.view.SuperGaugeView;

public final class ActivityConnectionSpeedCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNativeAdvanceBinding adLayout;

  @NonNull
  public final TextView dlText;

  @NonNull
  public final Button failButton;

  @NonNull
  public final TextView failText;

  @NonNull
  public final RelativeLayout internetSpeedParent;

  @NonNull
  public final TextView ipInfo;

  @NonNull
  public final ImageView ivLineTop;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final SuperGaugeView mygaugeview;

  @NonNull
  public final LottieAnimationView noData;

  @NonNull
  public final RelativeLayout pageFail;

  @NonNull
  public final TextView pingText;

  @NonNull
  public final RelativeLayout relFull;

  @NonNull
  public final RelativeLayout relFull1;

  @NonNull
  public final RelativeLayout relWait;

  @NonNull
  public final RelativeLayout rlIpdetails;

  @NonNull
  public final RelativeLayout rlMeter;

  @NonNull
  public final RelativeLayout rlSpeeddetails;

  @NonNull
  public final RelativeLayout serverLoading;

  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView ulText;

  /**
   * Private so only bind creates instances, and only after all twenty-two views and nested
   * bindings are resolved.
   */
  private ActivityConnectionSpeedCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNativeAdvanceBinding adLayout, @NonNull TextView dlText,
      @NonNull Button failButton, @NonNull TextView failText,
      @NonNull RelativeLayout internetSpeedParent, @NonNull TextView ipInfo,
      @NonNull ImageView ivLineTop, @NonNull LinearLayout llOpera,
      @NonNull SuperGaugeView mygaugeview, @NonNull LottieAnimationView noData,
      @NonNull RelativeLayout pageFail, @NonNull TextView pingText, @NonNull RelativeLayout relFull,
      @NonNull RelativeLayout relFull1, @NonNull RelativeLayout relWait,
      @NonNull RelativeLayout rlIpdetails, @NonNull RelativeLayout rlMeter,
      @NonNull RelativeLayout rlSpeeddetails, @NonNull RelativeLayout serverLoading,
      @NonNull ToolbarBinding tool, @NonNull TextView tvOperator, @NonNull TextView ulText) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.dlText = dlText;
    this.failButton = failButton;
    this.failText = failText;
    this.internetSpeedParent = internetSpeedParent;
    this.ipInfo = ipInfo;
    this.ivLineTop = ivLineTop;
    this.llOpera = llOpera;
    this.mygaugeview = mygaugeview;
    this.noData = noData;
    this.pageFail = pageFail;
    this.pingText = pingText;
    this.relFull = relFull;
    this.relFull1 = relFull1;
    this.relWait = relWait;
    this.rlIpdetails = rlIpdetails;
    this.rlMeter = rlMeter;
    this.rlSpeeddetails = rlSpeeddetails;
    this.serverLoading = serverLoading;
    this.tool = tool;
    this.tvOperator = tvOperator;
    this.ulText = ulText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionSpeedCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionSpeedCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root itself;
    // attaching, if asked, happens afterwards. The parent still lets the inflater produce fitting
    // layout params.
    View root = inflater.inflate(R.layout.activity_connection_speed_check, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionSpeedCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any failed lookup the break leaves id holding the failing ID, which the code after the
    // block reports. The order below sets which ID is named when several are absent: with both
    // dlText and ulText missing, dlText is reported.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Runs only after the ad_layout view was found, so the nested binding receives a non-null
      // view.
      LayoutNativeAdvanceBinding binding_adLayout = LayoutNativeAdvanceBinding.bind(adLayout);

      id = R.id.dlText;
      TextView dlText = ViewBindings.findChildViewById(rootView, id);
      if (dlText == null) {
        break missingId;
      }

      id = R.id.fail_button;
      Button failButton = ViewBindings.findChildViewById(rootView, id);
      if (failButton == null) {
        break missingId;
      }

      id = R.id.fail_text;
      TextView failText = ViewBindings.findChildViewById(rootView, id);
      if (failText == null) {
        break missingId;
      }

      // No lookup or null check, and id is not changed, so a failure in a later lookup still
      // reports that later ID.
      RelativeLayout internetSpeedParent = (RelativeLayout) rootView;

      id = R.id.ipInfo;
      TextView ipInfo = ViewBindings.findChildViewById(rootView, id);
      if (ipInfo == null) {
        break missingId;
      }

      id = R.id.iv_lineTop;
      ImageView ivLineTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLineTop == null) {
        break missingId;
      }

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.mygaugeview;
      SuperGaugeView mygaugeview = ViewBindings.findChildViewById(rootView, id);
      if (mygaugeview == null) {
        break missingId;
      }

      id = R.id.no_data;
      LottieAnimationView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.page_fail;
      RelativeLayout pageFail = ViewBindings.findChildViewById(rootView, id);
      if (pageFail == null) {
        break missingId;
      }

      id = R.id.pingText;
      TextView pingText = ViewBindings.findChildViewById(rootView, id);
      if (pingText == null) {
        break missingId;
      }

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

      id = R.id.rl_ipdetails;
      RelativeLayout rlIpdetails = ViewBindings.findChildViewById(rootView, id);
      if (rlIpdetails == null) {
        break missingId;
      }

      id = R.id.rl_meter;
      RelativeLayout rlMeter = ViewBindings.findChildViewById(rootView, id);
      if (rlMeter == null) {
        break missingId;
      }

      id = R.id.rl_speeddetails;
      RelativeLayout rlSpeeddetails = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeeddetails == null) {
        break missingId;
      }

      id = R.id.server_loading;
      RelativeLayout serverLoading = ViewBindings.findChildViewById(rootView, id);
      if (serverLoading == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // Like the ad layout, the toolbar is bound only after its view is known to exist.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.ulText;
      TextView ulText = ViewBindings.findChildViewById(rootView, id);
      if (ulText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and also at the earlier internetSpeedParent step, so a
      // root of another type throws a ClassCastException before any missing-view message.
      return new ActivityConnectionSpeedCheckBinding((RelativeLayout) rootView, binding_adLayout,
          dlText, failButton, failText, internetSpeedParent, ipInfo, ivLineTop, llOpera,
          mygaugeview, noData, pageFail, pingText, relFull, relFull1, relWait, rlIpdetails,
          rlMeter, rlSpeeddetails, serverLoading, binding_tool, tvOperator, ulText);
    }
    // Converts the integer ID into its package-qualified resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
