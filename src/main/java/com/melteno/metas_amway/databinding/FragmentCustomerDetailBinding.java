/*
 * Holds typed references to the root ConstraintLayout and the three floating action buttons of the
 * fragment_customer_detail layout. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each button by id in a fixed order, then either builds the holder or throws
 * naming the first id it could not find. Every field is final and set once by the private
 * constructor, so a holder always matches exactly one view tree.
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

public final class FragmentCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddNewCustomers;

  @NonNull
  public final FloatingActionButton btnAddNewCustomerss;

  @NonNull
  public final FloatingActionButton btnAddNewCustomersss;

  private FragmentCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAddNewCustomers,
      @NonNull FloatingActionButton btnAddNewCustomerss,
      @NonNull FloatingActionButton btnAddNewCustomersss) {
    this.rootView = rootView;
    this.btnAddNewCustomers = btnAddNewCustomers;
    this.btnAddNewCustomerss = btnAddNewCustomerss;
    this.btnAddNewCustomersss = btnAddNewCustomersss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so a non-null parent still supplies layout parameters,
    // then adds the root by hand only when asked; a null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, so later ids are
    // never tried: with the first two buttons present and btn_add_newCustomersss absent, the
    // message names only that third resource.
    missingId: {
      id = R.id.btn_add_newCustomers;
      FloatingActionButton btnAddNewCustomers = rootView.findViewById(id);
      if (btnAddNewCustomers == null) {
        break missingId;
      }

      id = R.id.btn_add_newCustomerss;
      FloatingActionButton btnAddNewCustomerss = rootView.findViewById(id);
      if (btnAddNewCustomerss == null) {
        break missingId;
      }

      id = R.id.btn_add_newCustomersss;
      FloatingActionButton btnAddNewCustomersss = rootView.findViewById(id);
      if (btnAddNewCustomersss == null) {
        break missingId;
      }

      return new FragmentCustomerDetailBinding((ConstraintLayout) rootView, btnAddNewCustomers,
          btnAddNewCustomerss, btnAddNewCustomersss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
