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

public final class ActivityMenuCustomerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contenedorPrincipalRegistro;

  @NonNull
  public final Toolbar toolbarMenuCustomer;

  private ActivityMenuCustomerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contenedorPrincipalRegistro,
      @NonNull Toolbar toolbarMenuCustomer) {
    this.rootView = rootView;
    this.contenedorPrincipalRegistro = contenedorPrincipalRegistro;
    this.toolbarMenuCustomer = toolbarMenuCustomer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params that match that
    // parent. The addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuCustomerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      // The root is used as-is, with no lookup, so this field cannot be reported missing. A root
      // that is not a CoordinatorLayout throws ClassCastException here, before the toolbar is
      // checked.
      CoordinatorLayout contenedorPrincipalRegistro = (CoordinatorLayout) rootView;

      id = R.id.toolbarMenuCustomer;
      Toolbar toolbarMenuCustomer = (Toolbar) rootView.findViewById(id);
      if (toolbarMenuCustomer == null) {
        break missingId;
      }

      return new ActivityMenuCustomerBinding((CoordinatorLayout) rootView,
          contenedorPrincipalRegistro, toolbarMenuCustomer);
    }
    // Only the toolbar can trigger this branch, so the message names toolbarMenuCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
