/*
 * Binds a layout that has no child views to look up: the binding only holds its LinearLayout root.
 * inflate builds the tree and can attach it to a parent, and bind wraps the root after a null
 * check.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvadex.networksiminfo.sm.R;

public final class AccessPointViewHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AccessPointViewHideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointViewHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointViewHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's top view; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.access_point_view_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointViewHideBinding bind(@NonNull View rootView) {
    // Checked at run time despite the annotation; a null root fails here with the message
    // "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout; any other type throws ClassCastException.
    return new AccessPointViewHideBinding((LinearLayout) rootView);
  }
}
