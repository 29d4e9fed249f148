/*
 * Binds the item_productbuy layout, a LinearLayout root holding a CardView, a RecyclerView and a
 * TextView, to public final fields. The inflate overloads inflate that layout and hand it to bind.
 * bind finds each child by id and either returns a complete binding or throws, naming the first
 * child it could not find.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemProductbuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMenuMenuPoints;

  /**
   * This binding sets nothing on the RecyclerView; attaching an adapter and a layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvlistProductsClients;

  @NonNull
  public final TextView tvNameClient;

  private ItemProductbuyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMenuMenuPoints, @NonNull RecyclerView rvlistProductsClients,
      @NonNull TextView tvNameClient) {
    this.rootView = rootView;
    this.cvMenuMenuPoints = cvMenuMenuPoints;
    this.rvlistProductsClients = rvlistProductsClients;
    this.tvNameClient = tvNameClient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view, and the parent only shapes
    // the root's layout params. Attaching is done below only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_productbuy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductbuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // If cvMenuMenuPoints is present but rvlistProductsClients is absent, the block exits with id
    // set to R.id.rvlistProductsClients, and tvNameClient is not searched for.
    missingId: {
      id = R.id.cvMenuMenuPoints;
      CardView cvMenuMenuPoints = rootView.findViewById(id);
      if (cvMenuMenuPoints == null) {
        break missingId;
      }

      id = R.id.rvlistProductsClients;
      RecyclerView rvlistProductsClients = rootView.findViewById(id);
      if (rvlistProductsClients == null) {
        break missingId;
      }

      id = R.id.tvNameClient;
      TextView tvNameClient = rootView.findViewById(id);
      if (tvNameClient == null) {
        break missingId;
      }

      return new ItemProductbuyBinding((LinearLayout) rootView, cvMenuMenuPoints,
          rvlistProductsClients, tvNameClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
