/*
 * Wraps the fragment_list_view layout, whose root is a RelativeLayout, and exposes its single
 * RecyclerView found at R.id.list_view_filter. inflate inflates the layout and hands the root to
 * bind. bind looks that view up and builds the instance, or throws a NullPointerException naming
 * the id if the view is missing.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx RecyclerView, so the view behind R.id.list_view_filter must be that
   * class or a subclass.
   */
  @NonNull
  public final RecyclerView listViewFilter;

  private FragmentListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listViewFilter) {
    this.rootView = rootView;
    this.listViewFilter = listViewFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.list_view_filter;
      RecyclerView listViewFilter = rootView.findViewById(id);
      if (listViewFilter == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new FragmentListViewBinding((RelativeLayout) rootView, listViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
