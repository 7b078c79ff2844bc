/*
 * Binds the pop-up variant of the full access-point layout, whose top view is a RelativeLayout, to
 * the same fifteen child-view fields as the card variant. inflate creates the tree from its own
 * layout resource and can add it to a parent; bind then looks up each child by id in a fixed
 * order. The holder is built only when all fifteen lookups find a view, so every public field is
 * non-null once a binding exists. If any view is missing, or the root has another type, an
 * exception is thrown instead of returning a partial binding.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class AccessPointViewCompletePopUpBinding implements ViewBinding {
  /**
   * Root of the pop-up tree, exposed through getRoot and kept apart from the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachPopup;

  @NonNull
  public final TextView capabilities;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView channelFrequencyRange;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView primaryFrequency;

  @NonNull
  public final ImageView securityImage;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView vendorShort;

  @NonNull
  public final ImageView wiFiStandardImage;

  @NonNull
  public final TextView width;

  /**
   * Only bind calls this, after every lookup has returned a view; it copies the sixteen references
   * into final fields and does nothing else.
   */
  private AccessPointViewCompletePopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachPopup, @NonNull TextView capabilities, @NonNull TextView channel,
      @NonNull TextView channelFrequencyRange, @NonNull TextView distance,
      @NonNull ImageView groupIndicator, @NonNull TextView level, @NonNull ImageView levelImage,
      @NonNull TextView primaryFrequency, @NonNull ImageView securityImage, @NonNull TextView ssid,
      @NonNull TextView tab, @NonNull TextView vendorShort, @NonNull ImageView wiFiStandardImage,
      @NonNull TextView width) {
    this.rootView = rootView;
    this.attachPopup = attachPopup;
    this.capabilities = capabilities;
    this.channel = channel;
    this.channelFrequencyRange = channelFrequencyRange;
    this.distance = distance;
    this.groupIndicator = groupIndicator;
    this.level = level;
    this.levelImage = levelImage;
    this.primaryFrequency = primaryFrequency;
    this.securityImage = securityImage;
    this.ssid = ssid;
    this.tab = tab;
    this.vendorShort = vendorShort;
    this.wiFiStandardImage = wiFiStandardImage;
    this.width = width;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointViewCompletePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent leaves the root detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointViewCompletePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot is false so that the inflater
    // returns the layout's own top view, which bind then casts.
    View root = inflater.inflate(R.layout.access_point_view_complete_pop_up, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true; a null parent makes this line
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointViewCompletePopUpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for all failures: a break skips the return and lands
    // on the message code, where id names the view that was not found.
    missingId: {
      id = R.id.attachPopup;
      LinearLayout attachPopup = ViewBindings.findChildViewById(rootView, id);
      if (attachPopup == null) {
        break missingId;
      }

      // Lookups go in the listed order and stop at the first missing view, so the order decides
      // which id the error reports when several are absent.
      id = R.id.capabilities;
      TextView capabilities = ViewBindings.findChildViewById(rootView, id);
      if (capabilities == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // This id is written in underscore form, unlike the camel-case field it fills.
      id = R.id.channel_frequency_range;
      TextView channelFrequencyRange = ViewBindings.findChildViewById(rootView, id);
      if (channelFrequencyRange == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.groupIndicator;
      ImageView groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.primaryFrequency;
      TextView primaryFrequency = ViewBindings.findChildViewById(rootView, id);
      if (primaryFrequency == null) {
        break missingId;
      }

      id = R.id.securityImage;
      ImageView securityImage = ViewBindings.findChildViewById(rootView, id);
      if (securityImage == null) {
        break missingId;
      }

      id = R.id.ssid;
      TextView ssid = ViewBindings.findChildViewById(rootView, id);
      if (ssid == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vendorShort;
      TextView vendorShort = ViewBindings.findChildViewById(rootView, id);
      if (vendorShort == null) {
        break missingId;
      }

      id = R.id.wiFiStandardImage;
      ImageView wiFiStandardImage = ViewBindings.findChildViewById(rootView, id);
      if (wiFiStandardImage == null) {
        break missingId;
      }

      id = R.id.width;
      TextView width = ViewBindings.findChildViewById(rootView, id);
      if (width == null) {
        break missingId;
      }

      // This return runs only when all fifteen lookups succeeded. The cast throws
      // ClassCastException if the inflated layout's top view is not a RelativeLayout.
      return new AccessPointViewCompletePopUpBinding((RelativeLayout) rootView, attachPopup,
          capabilities, channel, channelFrequencyRange, distance, groupIndicator, level, levelImage,
          primaryFrequency, securityImage, ssid, tab, vendorShort, wiFiStandardImage, width);
    }
    // Converts the numeric id left in id into a readable resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
