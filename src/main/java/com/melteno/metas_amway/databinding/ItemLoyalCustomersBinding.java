/*
 * Binds the two TextViews of item_loyal_customers, tvItemCustomers and tvMonth, beneath a
 * LinearLayout root. inflate produces the tree detached, attaches it when asked and passes it to
 * bind. bind checks tvItemCustomers first and tvMonth second, and builds the binding only if both
 * are present.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemLoyalCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCustomers;

  @NonNull
  public final TextView tvMonth;

  private ItemLoyalCustomersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCustomers, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvItemCustomers = tvItemCustomers;
    this.tvMonth = tvMonth;
  }

  /**
   * Returns the same LinearLayout that bind received; callers add this view to a container, not
   * the individual fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyalCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView below throws
   * NullPointerException.
   */
  @NonNull
  public static ItemLoyalCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loyal_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyalCustomersBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvItemCustomers;
      TextView tvItemCustomers = rootView.findViewById(id);
      if (tvItemCustomers == null) {
        break missingId;
      }

      // If tvItemCustomers was found but this lookup fails, the message names tvMonth.
      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemLoyalCustomersBinding((LinearLayout) rootView, tvItemCustomers, tvMonth);
    }
    // Callers that catch this NullPointerException get a message that starts with "Missing
    // required view with ID: " followed by the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
