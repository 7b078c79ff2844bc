/*
 * Binds the consent screen's layout to typed, non-null references for its ad container, button and
 * text views. inflate builds the tree from R.layout.activity_consent and delegates to bind, which
 * any caller may also use on an existing tree. bind resolves all six child IDs in order and
 * constructs the instance only if each is present.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnDeactivate;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtData1;

  @NonNull
  public final TextView txtData2;

  @NonNull
  public final TextView txtHeader;

  /**
   * Private, so construction goes through bind, which supplies only views it has found.
   */
  private ActivityConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnDeactivate,
      @NonNull TextView txtData, @NonNull TextView txtData1, @NonNull TextView txtData2,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnDeactivate = btnDeactivate;
    this.txtData = txtData;
    this.txtData1 = txtData1;
    this.txtData2 = txtData2;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind gets the layout root and not the
    // parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the ID that was not found. With txt_data and txt_header both
    // absent, txt_data is reported because it is checked earlier.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_deactivate;
      Button btnDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivate == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_data1;
      TextView txtData1 = ViewBindings.findChildViewById(rootView, id);
      if (txtData1 == null) {
        break missingId;
      }

      id = R.id.txt_data2;
      TextView txtData2 = ViewBindings.findChildViewById(rootView, id);
      if (txtData2 == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown here.
      return new ActivityConsentBinding((RelativeLayout) rootView, adViewContainer, btnDeactivate,
          txtData, txtData1, txtData2, txtHeader);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
