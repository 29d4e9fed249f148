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

public final class ActivityFinalezeSalesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarfinalezesale;

  private ActivityFinalezeSalesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarfinalezesale) {
    this.rootView = rootView;
    this.toolbarfinalezesale = toolbarfinalezesale;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalezeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the result, so the caller must place getRoot() itself,
    // for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalezeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finaleze_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalezeSalesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      id = R.id.toolbarfinalezesale;
      Toolbar toolbarfinalezesale = (Toolbar) rootView.findViewById(id);
      if (toolbarfinalezesale == null) {
        break missingId;
      }

      return new ActivityFinalezeSalesBinding((CoordinatorLayout) rootView, toolbarfinalezesale);
    }
    // The break leaves id holding the lookup that failed. getResourceName turns it into its
    // package:type/name string so the exception message names the missing view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
