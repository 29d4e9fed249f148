/*
 * Inflates the item_alphabet layout or wraps a view from it, holding its LinearLayout root, an
 * ImageView and a TextView. It looks up the same two IDs as ItemCustomersBinding but from a
 * different layout, so each layout must define both IDs for its own bind to succeed.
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

public final class ItemAlphabetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewdeleteClient;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ItemAlphabetBinding(@NonNull LinearLayout rootView,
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
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alphabet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.imageViewdeleteClient;
      // findViewById searches rootView and its descendants. The result is cast to ImageView on
      // assignment, so a view of another type under this ID throws ClassCastException.
      ImageView imageViewdeleteClient = rootView.findViewById(id);
      if (imageViewdeleteClient == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemAlphabetBinding((LinearLayout) rootView, imageViewdeleteClient,
          tvCustomerName);
    }
    // Example: if only tvCustomerName is missing, id is R.id.tvCustomerName here, and the message
    // reads Missing required view with ID: followed by package:id/tvCustomerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
