/*
 * Gives typed access to the views of the info layout: a header, a set of setting rows, a version
 * text, six plain views and an included native-ad sub-layout. Each setting row pairs a
 * RelativeLayout container with a TextView label. inflate builds the view tree and passes its root
 * to bind. bind finds each required child by id, wraps the ad sub-layout in its own binding and
 * constructs the object only when every lookup succeeds. The root is stored twice: privately as
 * rootView for getRoot, and publicly as relMain.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

@SuppressWarnings("unused")
public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind passes this same object in as relMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by LayoutNativeAdvanceBinding.bind over the view found under the ad
   * layout id, giving access to that sub-layout's own children.
   */
  @NonNull
  public final LayoutNativeAdvanceBinding adLayout;

  @NonNull
  public final TextView infoLblHeader;

  @NonNull
  public final RelativeLayout infoRelHeader;

  /**
   * Not looked up by id: bind sets it to the root itself, so callers can reach the root through
   * this public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final TextView settingLblAdFree;

  @NonNull
  public final TextView settingLblLicense;

  @NonNull
  public final TextView settingLblPrivacy;

  @NonNull
  public final TextView settingLblRateUs;

  @NonNull
  public final TextView settingLblShareApp;

  @NonNull
  public final TextView settingLblUserConsent;

  @NonNull
  public final TextView settingLblVersion;

  @NonNull
  public final RelativeLayout settingMainLayout;

  @NonNull
  public final RelativeLayout settingOtherLayout;

  @NonNull
  public final RelativeLayout settingRelAdFree;

  @NonNull
  public final RelativeLayout settingRelLicense;

  @NonNull
  public final RelativeLayout settingRelPrivacy;

  @NonNull
  public final RelativeLayout settingRelRateUs;

  @NonNull
  public final RelativeLayout settingRelShareApp;

  @NonNull
  public final RelativeLayout settingRelUserConsent;

  @NonNull
  public final RelativeLayout settingRelVersion;

  @NonNull
  public final TextView settingTxtVersion;

  /**
   * Typed only as View, so just the View methods are available on these six fields without a cast.
   */
  @NonNull
  public final View settingView1;

  @NonNull
  public final View settingView2;

  @NonNull
  public final View settingView3;

  @NonNull
  public final View settingView4;

  @NonNull
  public final View settingView5;

  @NonNull
  public final View settingView6;

  /**
   * Private and called only from bind; the argument order matches the field order, and relMain
   * receives the same object as rootView.
   */
  private ActivityInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNativeAdvanceBinding adLayout, @NonNull TextView infoLblHeader,
      @NonNull RelativeLayout infoRelHeader, @NonNull RelativeLayout relMain,
      @NonNull TextView settingLblAdFree, @NonNull TextView settingLblLicense,
      @NonNull TextView settingLblPrivacy, @NonNull TextView settingLblRateUs,
      @NonNull TextView settingLblShareApp, @NonNull TextView settingLblUserConsent,
      @NonNull TextView settingLblVersion, @NonNull RelativeLayout settingMainLayout,
      @NonNull RelativeLayout settingOtherLayout, @NonNull RelativeLayout settingRelAdFree,
      @NonNull RelativeLayout settingRelLicense, @NonNull RelativeLayout settingRelPrivacy,
      @NonNull RelativeLayout settingRelRateUs, @NonNull RelativeLayout settingRelShareApp,
      @NonNull RelativeLayout settingRelUserConsent, @NonNull RelativeLayout settingRelVersion,
      @NonNull TextView settingTxtVersion, @NonNull View settingView1, @NonNull View settingView2,
      @NonNull View settingView3, @NonNull View settingView4, @NonNull View settingView5,
      @NonNull View settingView6) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.infoLblHeader = infoLblHeader;
    this.infoRelHeader = infoRelHeader;
    this.relMain = relMain;
    this.settingLblAdFree = settingLblAdFree;
    this.settingLblLicense = settingLblLicense;
    this.settingLblPrivacy = settingLblPrivacy;
    this.settingLblRateUs = settingLblRateUs;
    this.settingLblShareApp = settingLblShareApp;
    this.settingLblUserConsent = settingLblUserConsent;
    this.settingLblVersion = settingLblVersion;
    this.settingMainLayout = settingMainLayout;
    this.settingOtherLayout = settingOtherLayout;
    this.settingRelAdFree = settingRelAdFree;
    this.settingRelLicense = settingRelLicense;
    this.settingRelPrivacy = settingRelPrivacy;
    this.settingRelRateUs = settingRelRateUs;
    this.settingRelShareApp = settingRelShareApp;
    this.settingRelUserConsent = settingRelUserConsent;
    this.settingRelVersion = settingRelVersion;
    this.settingTxtVersion = settingTxtVersion;
    this.settingView1 = settingView1;
    this.settingView2 = settingView2;
    this.settingView3 = settingView3;
    this.settingView4 = settingView4;
    this.settingView5 = settingView5;
    this.settingView6 = settingView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent, if given, only supplies layout params; a
    // true attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and builds the binding only once all are found; the
   * first missing id stops the walk and is the one reported.
   */
  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // For example, if settingLblPrivacy is missing, id holds R.id.setting_lbl_privacy when the
    // break leaves the block, none of the later lookups run, and the message names that id.
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found, before any of the other
      // lookups run.
      LayoutNativeAdvanceBinding binding_adLayout = LayoutNativeAdvanceBinding.bind(adLayout);

      id = R.id.info_lbl_header;
      TextView infoLblHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoLblHeader == null) {
        break missingId;
      }

      id = R.id.info_rel_header;
      RelativeLayout infoRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoRelHeader == null) {
        break missingId;
      }

      // relMain comes from casting the root rather than from a lookup, so id is not changed here;
      // a root that is not a RelativeLayout throws ClassCastException at this point, not the
      // missing-view error.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.setting_lbl_ad_free;
      TextView settingLblAdFree = ViewBindings.findChildViewById(rootView, id);
      if (settingLblAdFree == null) {
        break missingId;
      }

      id = R.id.setting_lbl_license;
      TextView settingLblLicense = ViewBindings.findChildViewById(rootView, id);
      if (settingLblLicense == null) {
        break missingId;
      }

      id = R.id.setting_lbl_privacy;
      TextView settingLblPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingLblPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_lbl_rate_us;
      TextView settingLblRateUs = ViewBindings.findChildViewById(rootView, id);
      if (settingLblRateUs == null) {
        break missingId;
      }

      id = R.id.setting_lbl_share_app;
      TextView settingLblShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingLblShareApp == null) {
        break missingId;
      }

      id = R.id.setting_lbl_user_consent;
      TextView settingLblUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (settingLblUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_lbl_version;
      TextView settingLblVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingLblVersion == null) {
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

      id = R.id.setting_rel_ad_free;
      RelativeLayout settingRelAdFree = ViewBindings.findChildViewById(rootView, id);
      if (settingRelAdFree == null) {
        break missingId;
      }

      id = R.id.setting_rel_license;
      RelativeLayout settingRelLicense = ViewBindings.findChildViewById(rootView, id);
      if (settingRelLicense == null) {
        break missingId;
      }

      id = R.id.setting_rel_privacy;
      RelativeLayout settingRelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingRelPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_rel_rate_us;
      RelativeLayout settingRelRateUs = ViewBindings.findChildViewById(rootView, id);
      if (settingRelRateUs == null) {
        break missingId;
      }

      id = R.id.setting_rel_share_app;
      RelativeLayout settingRelShareApp = ViewBindings.findChildViewById(rootView, id);
      if (settingRelShareApp == null) {
        break missingId;
      }

      id = R.id.setting_rel_user_consent;
      RelativeLayout settingRelUserConsent = ViewBindings.findChildViewById(rootView, id);
      if (settingRelUserConsent == null) {
        break missingId;
      }

      id = R.id.setting_rel_version;
      RelativeLayout settingRelVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingRelVersion == null) {
        break missingId;
      }

      id = R.id.setting_txt_version;
      TextView settingTxtVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingTxtVersion == null) {
        break missingId;
      }

      // These six lookups ask only for View, so any widget with these ids passes the check.
      id = R.id.setting_view_1;
      View settingView1 = ViewBindings.findChildViewById(rootView, id);
      if (settingView1 == null) {
        break missingId;
      }

      id = R.id.setting_view_2;
      View settingView2 = ViewBindings.findChildViewById(rootView, id);
      if (settingView2 == null) {
        break missingId;
      }

      id = R.id.setting_view_3;
      View settingView3 = ViewBindings.findChildViewById(rootView, id);
      if (settingView3 == null) {
        break missingId;
      }

      id = R.id.setting_view_4;
      View settingView4 = ViewBindings.findChildViewById(rootView, id);
      if (settingView4 == null) {
        break missingId;
      }

      id = R.id.setting_view_5;
      View settingView5 = ViewBindings.findChildViewById(rootView, id);
      if (settingView5 == null) {
        break missingId;
      }

      id = R.id.setting_view_6;
      View settingView6 = ViewBindings.findChildViewById(rootView, id);
      if (settingView6 == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as the relMain value cast earlier.
      return new ActivityInfoBinding((RelativeLayout) rootView, binding_adLayout, infoLblHeader,
          infoRelHeader, relMain, settingLblAdFree, settingLblLicense, settingLblPrivacy,
          settingLblRateUs, settingLblShareApp, settingLblUserConsent, settingLblVersion,
          settingMainLayout, settingOtherLayout, settingRelAdFree, settingRelLicense,
          settingRelPrivacy, settingRelRateUs, settingRelShareApp, settingRelUserConsent,
          settingRelVersion, settingTxtVersion, settingView1, settingView2, settingView3,
          settingView4, settingView5, settingView6);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the missing view's resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
