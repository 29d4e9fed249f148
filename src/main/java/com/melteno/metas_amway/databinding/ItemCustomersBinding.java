/*
 * Inflates the item_customers layout or wraps a view from it, holding its LinearLayout root, the
 * imageViewdeleteClient ImageView and the tvCustomerName TextView. Its fields and lookups match
 * ItemAlphabetBinding's; only the inflated layout differs, and the two final classes share no type
 * beyond ViewBinding.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewdeleteClient;

  @NonNull
  public final TextView tvCustomerName;

  private ItemCustomersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewdeleteClient, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.imageViewdeleteClient = imageViewdeleteClient;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root. The parent still provides layout
    // params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomersBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.imageViewdeleteClient;
      ImageView imageViewdeleteClient = rootView.findViewById(id);
      if (imageViewdeleteClient == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new ItemCustomersBinding((LinearLayout) rootView, imageViewdeleteClient, tvCustomerName);
    }
    // Example: if imageViewdeleteClient is absent, id here is R.id.imageViewdeleteClient, and
    // tvCustomerName is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
