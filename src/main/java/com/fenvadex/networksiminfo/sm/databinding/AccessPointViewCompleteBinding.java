/*
 * Binds the full access-point card layout, whose top view is a CardView, to fifteen public
 * child-view fields. Either inflate overload builds the tree from its layout resource, can add it
 * to a parent, and passes the root to bind. bind searches for each child by id in a fixed order
 * and builds the holder only when every search succeeds, so a finished binding never holds a null
 * field. A missing child or a root that is not a CardView ends in an exception, and no binding is
 * returned.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class AccessPointViewCompleteBinding implements ViewBinding {
  /**
   * Top view of the card, handed back by getRoot; it is not a public field like the children.
   */
  @NonNull
  private final CardView rootView;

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
   * Private constructor used only at the end of bind, once all fifteen lookups have returned
   * views; it stores the references and adds no checks.
   */
  private AccessPointViewCompleteBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointViewCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no parent-derived layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointViewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so that the returned view is the card itself rather than the parent.
    View root = inflater.inflate(R.layout.access_point_view_complete, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true; otherwise
      // addView is called on null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointViewCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path below, and id still holds the
    // id that failed, because id is assigned just before each search.
    missingId: {
      id = R.id.attachPopup;
      LinearLayout attachPopup = ViewBindings.findChildViewById(rootView, id);
      if (attachPopup == null) {
        break missingId;
      }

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

      // The resource id uses underscores while the field name is camel case; both refer to the
      // same view.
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

      // Reached only after all fifteen lookups succeeded; the cast requires the layout's top view
      // to be a CardView and throws ClassCastException otherwise.
      return new AccessPointViewCompleteBinding((CardView) rootView, attachPopup, capabilities,
          channel, channelFrequencyRange, distance, groupIndicator, level, levelImage,
          primaryFrequency, securityImage, ssid, tab, vendorShort, wiFiStandardImage, width);
    }
    // Only the first missing id is reported. For example, if capabilities and width were both
    // absent, the search stops at capabilities, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
