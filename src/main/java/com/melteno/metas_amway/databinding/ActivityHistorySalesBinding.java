package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityHistorySalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarHistorySales;

  private ActivityHistorySalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarHistorySales) {
    this.rootView = rootView;
    this.toolbarHistorySales = toolbarHistorySales;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that match that
    // parent. The addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistorySalesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      // The field name drops the underscore of the id. Renaming the id in the layout means this
      // lookup and the field must change together.
      id = R.id.toolbar_historySales;
      Toolbar toolbarHistorySales = (Toolbar) rootView.findViewById(id);
      if (toolbarHistorySales == null) {
        break missingId;
      }

      return new ActivityHistorySalesBinding((CoordinatorLayout) rootView, toolbarHistorySales);
    }
    // Turns the id left by the break into its package:type/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
