/*
 * Binds the views of the activity_license layout: either inflate overload builds the hierarchy and
 * passes the root to bind, which finds the header label, header container, web view and a child
 * with ID main under that root. The result is an immutable object whose final fields are all set,
 * or binding stops with a NullPointerException naming the first absent ID.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class ActivityLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoLblHeader;

  @NonNull
  public final RelativeLayout licenseRelHeader;

  @NonNull
  public final WebView licenseWebView;

  /**
   * A descendant found by the ID main, distinct from rootView; bind never uses the root itself for
   * this field.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoLblHeader, @NonNull RelativeLayout licenseRelHeader,
      @NonNull WebView licenseWebView, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.infoLblHeader = infoLblHeader;
    this.licenseRelHeader = licenseRelHeader;
    this.licenseWebView = licenseWebView;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens in the next step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.info_lbl_header;
      TextView infoLblHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoLblHeader == null) {
        break missingId;
      }

      id = R.id.license_rel_header;
      RelativeLayout licenseRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (licenseRelHeader == null) {
        break missingId;
      }

      id = R.id.license_web_view;
      WebView licenseWebView = ViewBindings.findChildViewById(rootView, id);
      if (licenseWebView == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing child is reported before a
      // root of the wrong type could fail the cast.
      return new ActivityLicenseBinding((RelativeLayout) rootView, infoLblHeader,
          licenseRelHeader, licenseWebView, main);
    }
    // id still holds the value set just before the failing break; if license_web_view is absent,
    // the message carries that resource's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
