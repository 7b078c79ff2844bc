/*
 * Turns the compact access-point row layout into an object with typed fields. inflate builds the
 * view tree from the layout resource, can add it to a parent, and passes the tree to bind. bind
 * looks up each of the ten child views by id and creates the holder only if all of them were
 * found. Callers can therefore read every public field without a null check, while a missing child
 * or a root of the wrong type throws an exception instead.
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

public final class AccessPointViewCompactBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; only the child views are public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachPopup;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView groupIndicator;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView primaryFrequency;

  @NonNull
  public final ImageView securityImage;

  @NonNull
  public final TextView ssid;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView timestamp;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references and does no checks.
   */
  private AccessPointViewCompactBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachPopup, @NonNull TextView channel, @NonNull TextView distance,
      @NonNull ImageView groupIndicator, @NonNull TextView level,
      @NonNull TextView primaryFrequency, @NonNull ImageView securityImage, @NonNull TextView ssid,
      @NonNull TextView tab, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.attachPopup = attachPopup;
    this.channel = channel;
    this.distance = distance;
    this.groupIndicator = groupIndicator;
    this.level = level;
    this.primaryFrequency = primaryFrequency;
    this.securityImage = securityImage;
    this.ssid = ssid;
    this.tab = tab;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointViewCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflater has no container to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointViewCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, which keeps root equal to the layout's own top view, the view bind
    // expects to receive.
    View root = inflater.inflate(R.layout.access_point_view_compact, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointViewCompactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.attachPopup;
      // Lookups run in a fixed order and stop at the first miss, so if both channel and ssid were
      // absent, only channel would be named in the error.
      LinearLayout attachPopup = ViewBindings.findChildViewById(rootView, id);
      if (attachPopup == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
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

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root throws
      // ClassCastException.
      return new AccessPointViewCompactBinding((RelativeLayout) rootView, attachPopup, channel,
          distance, groupIndicator, level, primaryFrequency, securityImage, ssid, tab, timestamp);
    }
    // Reached only through break; it turns the number of the first missing id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
