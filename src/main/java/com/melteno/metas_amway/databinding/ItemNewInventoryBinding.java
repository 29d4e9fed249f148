/*
 * Binds nine child views of item_new_inventory to public final fields around a LinearLayout root:
 * an EditText, two AppCompatImageButtons, an ImageButton, an ImageView and four TextViews. The
 * one-argument inflate delegates to the three-argument one, which inflates detached, adds the root
 * to the parent on request and calls bind; bind can also be called on a root inflated elsewhere.
 * It finds every child once, in a fixed order, and builds the binding only when none is missing.
 * Otherwise it throws naming the first missing ID.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemNewInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCantNewInventory;

  /**
   * Must resolve to an AppCompatImageButton or a subclass; a plain ImageButton under this ID would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibMinus;

  @NonNull
  public final ImageButton ibProductDetail;

  @NonNull
  public final AppCompatImageButton ibadd;

  @NonNull
  public final ImageView ivImageProduct;

  @NonNull
  public final TextView tvNewInventoryName;

  @NonNull
  public final TextView tvcategory;

  @NonNull
  public final TextView tvprecio;

  @NonNull
  public final TextView tvpuntos;

  /**
   * Private, so an instance can only come from bind, after every argument has been checked for
   * null.
   */
  private ItemNewInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCantNewInventory, @NonNull AppCompatImageButton ibMinus,
      @NonNull ImageButton ibProductDetail, @NonNull AppCompatImageButton ibadd,
      @NonNull ImageView ivImageProduct, @NonNull TextView tvNewInventoryName,
      @NonNull TextView tvcategory, @NonNull TextView tvprecio, @NonNull TextView tvpuntos) {
    this.rootView = rootView;
    this.etCantNewInventory = etCantNewInventory;
    this.ibMinus = ibMinus;
    this.ibProductDetail = ibProductDetail;
    this.ibadd = ibadd;
    this.ivImageProduct = ivImageProduct;
    this.tvNewInventoryName = tvNewInventoryName;
    this.tvcategory = tvcategory;
    this.tvprecio = tvprecio;
    this.tvpuntos = tvpuntos;
  }

  /**
   * Returns the LinearLayout passed to bind; after inflate that is the root of item_new_inventory,
   * not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemNewInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewInventoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block gives all nine lookups a single throw site: a failed lookup breaks out
    // with id already set to the ID it was looking for.
    missingId: {
      id = R.id.etCantNewInventory;
      EditText etCantNewInventory = rootView.findViewById(id);
      if (etCantNewInventory == null) {
        break missingId;
      }

      id = R.id.ibMinus;
      AppCompatImageButton ibMinus = rootView.findViewById(id);
      if (ibMinus == null) {
        break missingId;
      }

      id = R.id.ibProductDetail;
      ImageButton ibProductDetail = rootView.findViewById(id);
      if (ibProductDetail == null) {
        break missingId;
      }

      id = R.id.ibadd;
      AppCompatImageButton ibadd = rootView.findViewById(id);
      if (ibadd == null) {
        break missingId;
      }

      id = R.id.ivImageProduct;
      ImageView ivImageProduct = rootView.findViewById(id);
      if (ivImageProduct == null) {
        break missingId;
      }

      id = R.id.tvNewInventoryName;
      TextView tvNewInventoryName = rootView.findViewById(id);
      if (tvNewInventoryName == null) {
        break missingId;
      }

      // Example: if tvcategory is missing but the six views before it exist, the break happens
      // here, the last two lookups are skipped and the message names tvcategory.
      id = R.id.tvcategory;
      TextView tvcategory = rootView.findViewById(id);
      if (tvcategory == null) {
        break missingId;
      }

      id = R.id.tvprecio;
      TextView tvprecio = rootView.findViewById(id);
      if (tvprecio == null) {
        break missingId;
      }

      id = R.id.tvpuntos;
      TextView tvpuntos = rootView.findViewById(id);
      if (tvpuntos == null) {
        break missingId;
      }

      return new ItemNewInventoryBinding((LinearLayout) rootView, etCantNewInventory, ibMinus,
          ibProductDetail, ibadd, ivImageProduct, tvNewInventoryName, tvcategory, tvprecio,
          tvpuntos);
    }
    // The resolved name shows the ID's package, type and entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
