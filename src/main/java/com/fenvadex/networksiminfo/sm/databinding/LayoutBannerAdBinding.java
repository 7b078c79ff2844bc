/*
 * inflate builds layout_banner_ad and passes the root to bind, which only checks it for null and
 * wraps it; getRoot returns that same view.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvadex.networksiminfo.sm.R;

/**
 * Binding for layout_banner_ad. The banner is added to the root at run time, so the layout has no
 * child views of its own.
 */
public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutBannerAdBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; with attachToParent true, the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing that rejects a null root, which
    // the cast alone would let through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type fails here with a ClassCastException.
    return new LayoutBannerAdBinding((RelativeLayout) rootView);
  }
}
