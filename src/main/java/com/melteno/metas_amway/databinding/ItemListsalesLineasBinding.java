/*
 * Gives typed access to the single RecyclerView of item_listsales_lineas under a ConstraintLayout
 * root. The inflate overloads create the view tree, attach it if asked and delegate to bind. bind
 * can also be called directly on a root inflated elsewhere, as long as that root is a
 * ConstraintLayout containing rvlistsalesVentas.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemListsalesLineasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvlistsalesVentas;

  /**
   * Private, so instances come only from bind after its lookup has succeeded.
   */
  private ItemListsalesLineasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvlistsalesVentas) {
    this.rootView = rootView;
    this.rvlistsalesVentas = rvlistsalesVentas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListsalesLineasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListsalesLineasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater returns the item root itself rather than the parent, which
    // is what bind must search and cast; attaching is done by addView instead.
    View root = inflater.inflate(R.layout.item_listsales_lineas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListsalesLineasBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      // On a miss, id keeps this value and the exception message names rvlistsalesVentas.
      id = R.id.rvlistsalesVentas;
      RecyclerView rvlistsalesVentas = rootView.findViewById(id);
      if (rvlistsalesVentas == null) {
        break missingId;
      }

      return new ItemListsalesLineasBinding((ConstraintLayout) rootView, rvlistsalesVentas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
