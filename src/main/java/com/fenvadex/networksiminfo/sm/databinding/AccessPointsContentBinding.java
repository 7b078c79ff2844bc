/*
 * Binds the access-point list screen layout to its two children, a SwipeRefreshLayout and an
 * ExpandableListView. inflate builds the tree and can attach it to a parent, and bind finds both
 * children by id. The holder is created only if both are present.
 */
package com.fenvadex.networksiminfo.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvadex.networksiminfo.sm.R;

public final class AccessPointsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout accessPointsRefresh;

  @NonNull
  public final ExpandableListView accessPointsView;

  private AccessPointsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout accessPointsRefresh, @NonNull ExpandableListView accessPointsView) {
    this.rootView = rootView;
    this.accessPointsRefresh = accessPointsRefresh;
    this.accessPointsView = accessPointsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessPointsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessPointsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.access_points_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessPointsContentBinding bind(@NonNull View rootView) {
    int id;
    // The refresh layout is searched for first, so if both views are missing, only its id is
    // reported by the code after this block.
    missingId: {
      id = R.id.accessPointsRefresh;
      SwipeRefreshLayout accessPointsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (accessPointsRefresh == null) {
        break missingId;
      }

      id = R.id.accessPointsView;
      ExpandableListView accessPointsView = ViewBindings.findChildViewById(rootView, id);
      if (accessPointsView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new AccessPointsContentBinding((RelativeLayout) rootView, accessPointsRefresh,
          accessPointsView);
    }
    // Reached only through break; the id of the view that was not found becomes a resource name in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
