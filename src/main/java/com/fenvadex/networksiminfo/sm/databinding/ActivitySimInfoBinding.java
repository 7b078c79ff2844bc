/*
 * View binding for activity_sim_info. inflate builds the layout and hands the root to bind, which
 * looks up every required child by id. bind also binds the toolbar and ad includes through their
 * own binding classes, then returns a binding holding all of them. A missing view ends the lookup
 * early and throws with that view's resource name, so the binding is either complete or not
 * created.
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

/**
 * Typed handles to each ID'd view in activity_sim_info, with the toolbar and the native-ad
 * include as nested bindings.
 */
public final class ActivitySimInfoBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included native-ad layout, whose nativeAdLayout frame receives the ad view.
   */
  @NonNull
  public final LayoutNativeAdvanceBinding adLayout;

  @NonNull
  public final LinearLayout ltImei;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final ToolbarBinding tool;

  @NonNull
  public final TextView txtIMEI1;

  @NonNull
  public final TextView txtIMEI2;

  @NonNull
  public final TextView txtNetOperator;

  @NonNull
  public final TextView txtPhNo;

  @NonNull
  public final TextView txtPhoneType;

  @NonNull
  public final TextView txtSim1Ready;

  @NonNull
  public final TextView txtSim2Ready;

  @NonNull
  public final TextView txtSimCount;

  @NonNull
  public final TextView txtSimOperator;

  @NonNull
  public final TextView txtSimOperatorCode;

  @NonNull
  public final TextView txtSimRoaming;

  @NonNull
  public final TextView txtSimState;

  @NonNull
  public final TextView txtSupportDualSim;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivitySimInfoBinding(@NonNull RelativeLayout rootView, @NonNull LayoutNativeAdvanceBinding adLayout, @NonNull LinearLayout ltImei, @NonNull ToolbarBinding tool, @NonNull TextView txtIMEI1, @NonNull TextView txtIMEI2, @NonNull TextView txtNetOperator, @NonNull TextView txtPhNo, @NonNull TextView txtPhoneType, @NonNull TextView txtSim1Ready, @NonNull TextView txtSim2Ready, @NonNull TextView txtSimCount, @NonNull TextView txtSimOperator, @NonNull TextView txtSimOperatorCode, @NonNull TextView txtSimRoaming, @NonNull TextView txtSimState, @NonNull TextView txtSupportDualSim) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ltImei = ltImei;
    this.tool = tool;
    this.txtIMEI1 = txtIMEI1;
    this.txtIMEI2 = txtIMEI2;
    this.txtNetOperator = txtNetOperator;
    this.txtPhNo = txtPhNo;
    this.txtPhoneType = txtPhoneType;
    this.txtSim1Ready = txtSim1Ready;
    this.txtSim2Ready = txtSim2Ready;
    this.txtSimCount = txtSimCount;
    this.txtSimOperator = txtSimOperator;
    this.txtSimOperatorCode = txtSimOperatorCode;
    this.txtSimRoaming = txtSimRoaming;
    this.txtSimState = txtSimState;
    this.txtSupportDualSim = txtSupportDualSim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout parameters. Attaching is done by hand afterwards
    // so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_sim_info, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared throw below; the return
    // is reached only when all sixteen views are found.
    missingId: {
      id = R.id.ad_layout;
      // Looks among the views under the root for the id.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The include's root is bound on its own, and that binding in turn requires native_ad_layout
      // inside it and throws if it is missing.
      LayoutNativeAdvanceBinding binding_adLayout = LayoutNativeAdvanceBinding.bind(adLayout);

      id = R.id.lt_imei;
      LinearLayout ltImei = ViewBindings.findChildViewById(rootView, id);
      if (ltImei == null) {
        break missingId;
      }

      id = R.id.tool;
      View tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, the same way as the ad include.
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      id = R.id.txtIMEI1;
      TextView txtIMEI1 = ViewBindings.findChildViewById(rootView, id);
      if (txtIMEI1 == null) {
        break missingId;
      }

      id = R.id.txtIMEI2;
      TextView txtIMEI2 = ViewBindings.findChildViewById(rootView, id);
      if (txtIMEI2 == null) {
        break missingId;
      }

      id = R.id.txtNetOperator;
      TextView txtNetOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtNetOperator == null) {
        break missingId;
      }

      id = R.id.txtPhNo;
      TextView txtPhNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhNo == null) {
        break missingId;
      }

      id = R.id.txtPhoneType;
      TextView txtPhoneType = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneType == null) {
        break missingId;
      }

      id = R.id.txtSim1Ready;
      TextView txtSim1Ready = ViewBindings.findChildViewById(rootView, id);
      if (txtSim1Ready == null) {
        break missingId;
      }

      id = R.id.txtSim2Ready;
      TextView txtSim2Ready = ViewBindings.findChildViewById(rootView, id);
      if (txtSim2Ready == null) {
        break missingId;
      }

      id = R.id.txtSimCount;
      TextView txtSimCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSimCount == null) {
        break missingId;
      }

      id = R.id.txtSimOperator;
      TextView txtSimOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtSimOperator == null) {
        break missingId;
      }

      id = R.id.txtSimOperatorCode;
      TextView txtSimOperatorCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSimOperatorCode == null) {
        break missingId;
      }

      id = R.id.txtSimRoaming;
      TextView txtSimRoaming = ViewBindings.findChildViewById(rootView, id);
      if (txtSimRoaming == null) {
        break missingId;
      }

      id = R.id.txtSimState;
      TextView txtSimState = ViewBindings.findChildViewById(rootView, id);
      if (txtSimState == null) {
        break missingId;
      }

      id = R.id.txtSupportDualSim;
      TextView txtSupportDualSim = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportDualSim == null) {
        break missingId;
      }

      // All lookups succeeded; a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new ActivitySimInfoBinding((RelativeLayout) rootView, binding_adLayout, ltImei, binding_tool, txtIMEI1, txtIMEI2, txtNetOperator, txtPhNo, txtPhoneType, txtSim1Ready, txtSim2Ready, txtSimCount, txtSimOperator, txtSimOperatorCode, txtSimRoaming, txtSimState, txtSupportDualSim);
    }
    // getResourceName gives the full package:type/name form. For example, a missing txtPhNo leaves
    // id at R.id.txtPhNo, and the message ends with id/txtPhNo.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, because all of the binding's
    // fields are declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
