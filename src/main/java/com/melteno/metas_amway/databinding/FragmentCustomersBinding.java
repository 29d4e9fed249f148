/*
 * Binds the fragment_customers layout, rooted in a LinearLayout, to typed fields for each of its
 * nine child views. Either inflate overload builds the tree and hands it to bind, which resolves
 * every id in declaration order and throws on the first one absent. All references are final and
 * set only through the private constructor, so a holder is never partly filled.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alphabetik.Alphabetik;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three Alphabetik lookups are required; bind fails if any of their ids is absent from this
   * layout.
   */
  @NonNull
  public final Alphabetik alphSectionIndexBig;

  @NonNull
  public final Alphabetik alphSectionIndexMedium;

  @NonNull
  public final Alphabetik alphSectionIndexSmall;

  @NonNull
  public final AutoCompleteTextView atSearchCodeCustomers;

  @NonNull
  public final FloatingActionButton btnAddNewCustomers;

  @NonNull
  public final ImageButton ibFilterCustomers;

  @NonNull
  public final ImageButton ibSearchCustomer;

  /**
   * Typed as the RecyclerView imported from the app's utils package, so the view under
   * rvFragmentCustomers must be that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFragmentCustomers;

  @NonNull
  public final TextView tvEmptyFragmentCustomers;

  private FragmentCustomersBinding(@NonNull LinearLayout rootView,
      @NonNull Alphabetik alphSectionIndexBig, @NonNull Alphabetik alphSectionIndexMedium,
      @NonNull Alphabetik alphSectionIndexSmall, @NonNull AutoCompleteTextView atSearchCodeCustomers,
      @NonNull FloatingActionButton btnAddNewCustomers, @NonNull ImageButton ibFilterCustomers,
      @NonNull ImageButton ibSearchCustomer, @NonNull RecyclerView rvFragmentCustomers,
      @NonNull TextView tvEmptyFragmentCustomers) {
    this.rootView = rootView;
    this.alphSectionIndexBig = alphSectionIndexBig;
    this.alphSectionIndexMedium = alphSectionIndexMedium;
    this.alphSectionIndexSmall = alphSectionIndexSmall;
    this.atSearchCodeCustomers = atSearchCodeCustomers;
    this.btnAddNewCustomers = btnAddNewCustomers;
    this.ibFilterCustomers = ibFilterCustomers;
    this.ibSearchCustomer = ibSearchCustomer;
    this.rvFragmentCustomers = rvFragmentCustomers;
    this.tvEmptyFragmentCustomers = tvEmptyFragmentCustomers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no parent-derived layout parameters and
   * is left detached.
   */
  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // With the three index views and atSearchCodeCustomers present but btn_add_newCustomers
    // missing, id ends as R.id.btn_add_newCustomers and no later id is tried.
    missingId: {
      id = R.id.alphSectionIndexBig;
      Alphabetik alphSectionIndexBig = rootView.findViewById(id);
      if (alphSectionIndexBig == null) {
        break missingId;
      }

      id = R.id.alphSectionIndexMedium;
      Alphabetik alphSectionIndexMedium = rootView.findViewById(id);
      if (alphSectionIndexMedium == null) {
        break missingId;
      }

      id = R.id.alphSectionIndexSmall;
      Alphabetik alphSectionIndexSmall = rootView.findViewById(id);
      if (alphSectionIndexSmall == null) {
        break missingId;
      }

      id = R.id.atSearchCodeCustomers;
      AutoCompleteTextView atSearchCodeCustomers = rootView.findViewById(id);
      if (atSearchCodeCustomers == null) {
        break missingId;
      }

      // Same id name as a button in FragmentCustomerDetailBinding; findViewById searches only
      // within this root, so each binding resolves it in its own tree.
      id = R.id.btn_add_newCustomers;
      FloatingActionButton btnAddNewCustomers = rootView.findViewById(id);
      if (btnAddNewCustomers == null) {
        break missingId;
      }

      id = R.id.ibFilterCustomers;
      ImageButton ibFilterCustomers = rootView.findViewById(id);
      if (ibFilterCustomers == null) {
        break missingId;
      }

      id = R.id.ibSearchCustomer;
      ImageButton ibSearchCustomer = rootView.findViewById(id);
      if (ibSearchCustomer == null) {
        break missingId;
      }

      id = R.id.rvFragmentCustomers;
      RecyclerView rvFragmentCustomers = rootView.findViewById(id);
      if (rvFragmentCustomers == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentCustomers;
      TextView tvEmptyFragmentCustomers = rootView.findViewById(id);
      if (tvEmptyFragmentCustomers == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's root is another
      // ViewGroup type.
      return new FragmentCustomersBinding((LinearLayout) rootView, alphSectionIndexBig,
          alphSectionIndexMedium, alphSectionIndexSmall, atSearchCodeCustomers,
          btnAddNewCustomers, ibFilterCustomers, ibSearchCustomer, rvFragmentCustomers,
          tvEmptyFragmentCustomers);
    }
    // Converts the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
