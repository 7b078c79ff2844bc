/*
 * Gives typed access to the views of the exit layout: a header, a message area, a logo, and yes
 * and no buttons with their labels. inflate creates the tree from the layout resource and passes
 * the root to bind. bind finds each view by id and builds the binding only when all nine are
 * present. This layout includes no nested binding, so every field holds a plain view.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

@SuppressWarnings("unused")
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The yes and no buttons are RelativeLayout containers; the labels shown inside them are the
   * separate TextView fields below.
   */
  @NonNull
  public final RelativeLayout appExitBtnNo;

  @NonNull
  public final RelativeLayout appExitBtnYes;

  @NonNull
  public final TextView appExitLblHeaderExit;

  @NonNull
  public final TextView appExitLblNo;

  @NonNull
  public final TextView appExitLblYes;

  @NonNull
  public final RelativeLayout appExitRelHeader;

  @NonNull
  public final RelativeLayout appExitRelMessage;

  @NonNull
  public final RelativeLayout appExitRelTop;

  @NonNull
  public final ImageView exitImgLogo;

  private ActivityExitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appExitBtnNo, @NonNull RelativeLayout appExitBtnYes,
      @NonNull TextView appExitLblHeaderExit, @NonNull TextView appExitLblNo,
      @NonNull TextView appExitLblYes, @NonNull RelativeLayout appExitRelHeader,
      @NonNull RelativeLayout appExitRelMessage, @NonNull RelativeLayout appExitRelTop,
      @NonNull ImageView exitImgLogo) {
    this.rootView = rootView;
    this.appExitBtnNo = appExitBtnNo;
    this.appExitBtnYes = appExitBtnYes;
    this.appExitLblHeaderExit = appExitLblHeaderExit;
    this.appExitLblNo = appExitLblNo;
    this.appExitLblYes = appExitLblYes;
    this.appExitRelHeader = appExitRelHeader;
    this.appExitRelMessage = appExitRelMessage;
    this.appExitRelTop = appExitRelTop;
    this.exitImgLogo = exitImgLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order, and a missing view stops the checks at once; for example, a
   * layout lacking the logo passes eight checks and fails on R.id.exit_img_logo, which is then
   * named in the error.
   */
  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.app_exit_btn_no;
      RelativeLayout appExitBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (appExitBtnNo == null) {
        break missingId;
      }

      id = R.id.app_exit_btn_yes;
      RelativeLayout appExitBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (appExitBtnYes == null) {
        break missingId;
      }

      id = R.id.app_exit_lbl_header_exit;
      TextView appExitLblHeaderExit = ViewBindings.findChildViewById(rootView, id);
      if (appExitLblHeaderExit == null) {
        break missingId;
      }

      id = R.id.app_exit_lbl_no;
      TextView appExitLblNo = ViewBindings.findChildViewById(rootView, id);
      if (appExitLblNo == null) {
        break missingId;
      }

      id = R.id.app_exit_lbl_yes;
      TextView appExitLblYes = ViewBindings.findChildViewById(rootView, id);
      if (appExitLblYes == null) {
        break missingId;
      }

      id = R.id.app_exit_rel_header;
      RelativeLayout appExitRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (appExitRelHeader == null) {
        break missingId;
      }

      id = R.id.app_exit_rel_message;
      RelativeLayout appExitRelMessage = ViewBindings.findChildViewById(rootView, id);
      if (appExitRelMessage == null) {
        break missingId;
      }

      id = R.id.app_exit_rel_top;
      RelativeLayout appExitRelTop = ViewBindings.findChildViewById(rootView, id);
      if (appExitRelTop == null) {
        break missingId;
      }

      id = R.id.exit_img_logo;
      ImageView exitImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (exitImgLogo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // RelativeLayout.
      return new ActivityExitBinding((RelativeLayout) rootView, appExitBtnNo, appExitBtnYes,
          appExitLblHeaderExit, appExitLblNo, appExitLblYes, appExitRelHeader, appExitRelMessage,
          appExitRelTop, exitImgLogo);
    }
    // The numeric id left by the break is turned into its resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
