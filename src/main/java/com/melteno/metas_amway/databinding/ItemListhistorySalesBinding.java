/*
 * Wraps the item_listhistory_sales layout, a ConstraintLayout holding one RecyclerView, in a typed
 * binding. inflate creates the tree without attaching it, adds it to the parent only when asked,
 * and passes it to bind. bind throws NullPointerException if the RecyclerView ID cannot be found
 * beneath the root.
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

public final class ItemListhistorySalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvlistsaledetail;

  private ItemListhistorySalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvlistsaledetail) {
    this.rootView = rootView;
    this.rvlistsaledetail = rvlistsaledetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListhistorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload also ends up here, with a null parent and false.
   */
  @NonNull
  public static ItemListhistorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listhistory_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListhistorySalesBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing it is reported by its ID.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth.
      id = R.id.rvlistsaledetail;
      RecyclerView rvlistsaledetail = rootView.findViewById(id);
      if (rvlistsaledetail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ItemListhistorySalesBinding((ConstraintLayout) rootView, rvlistsaledetail);
    }
    // Reached only through the break, when rvlistsaledetail is null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
