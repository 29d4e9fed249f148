/*
 * Binds the fragment_finalize_sale layout, rooted in a ConstraintLayout, to its one floating
 * action button under btn_add_newCustomerss; inflate creates the tree, and bind checks for that
 * child before returning the holder or throws naming the id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melteno.metas_amway.R;

public final class FragmentFinalizeSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddNewCustomerss;

  private FragmentFinalizeSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddNewCustomerss) {
    this.rootView = rootView;
    this.btnAddNewCustomerss = btnAddNewCustomerss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalizeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalizeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_finalize_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalizeSaleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Only R.id.btn_add_newCustomerss can reach the error path; the root's own type is checked
    // only by the cast below, which throws ClassCastException for a root that is not a
    // ConstraintLayout.
    missingId: {
      id = R.id.btn_add_newCustomerss;
      FloatingActionButton btnAddNewCustomerss = rootView.findViewById(id);
      if (btnAddNewCustomerss == null) {
        break missingId;
      }

      return new FragmentFinalizeSaleBinding((ConstraintLayout) rootView, btnAddNewCustomerss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
