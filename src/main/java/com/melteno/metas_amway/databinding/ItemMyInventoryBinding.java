/*
 * Binds the nine child views of item_my_inventory to typed public fields around a LinearLayout
 * root: a Button, an EditText, two AppCompatImageButtons, an ImageButton, an ImageView and three
 * TextViews. Callers get an instance from either inflate overload or from bind on an existing
 * root, and all three paths end in bind. bind finds every child once and passes them to the
 * private constructor. One missing child stops binding with a NullPointerException naming its ID,
 * so a partly bound object is never returned. The fields are final, so the same views stay
 * referenced for the binding's lifetime.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemMyInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final EditText etCantMyInventory;

  /**
   * Declared as AppCompatImageButton rather than ImageButton, so the view with this ID must be of
   * that class or a subclass; a view of another class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibMinuss;

  @NonNull
  public final ImageButton ibProductDetailMyInventory;

  @NonNull
  public final AppCompatImageButton ibaddd;

  @NonNull
  public final ImageView ivImageProductMyInventory;

  @NonNull
  public final TextView tvMyInventoryName;

  @NonNull
  public final TextView tvMyInventoryPrice;

  @NonNull
  public final TextView tvMyInventorySale;

  /**
   * Takes the views in the order bind finds them; the constructor stores them without checks and
   * relies on bind having ruled out nulls.
   */
  private ItemMyInventoryBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull EditText etCantMyInventory, @NonNull AppCompatImageButton ibMinuss,
      @NonNull ImageButton ibProductDetailMyInventory, @NonNull AppCompatImageButton ibaddd,
      @NonNull ImageView ivImageProductMyInventory, @NonNull TextView tvMyInventoryName,
      @NonNull TextView tvMyInventoryPrice, @NonNull TextView tvMyInventorySale) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.etCantMyInventory = etCantMyInventory;
    this.ibMinuss = ibMinuss;
    this.ibProductDetailMyInventory = ibProductDetailMyInventory;
    this.ibaddd = ibaddd;
    this.ivImageProductMyInventory = ivImageProductMyInventory;
    this.tvMyInventoryName = tvMyInventoryName;
    this.tvMyInventoryPrice = tvMyInventoryPrice;
    this.tvMyInventorySale = tvMyInventorySale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate gets attach false so it returns the inflated item root; with true it would
   * return the parent, and bind would then search and cast the wrong view.
   */
  @NonNull
  public static ItemMyInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyInventoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The nine lookups run in declaration order, and when several children are missing only the
    // first is named. For example, with both ibMinuss and tvMyInventorySale absent, the message
    // names ibMinuss.
    missingId: {
      id = R.id.btEdit;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.etCantMyInventory;
      EditText etCantMyInventory = rootView.findViewById(id);
      if (etCantMyInventory == null) {
        break missingId;
      }

      id = R.id.ibMinuss;
      AppCompatImageButton ibMinuss = rootView.findViewById(id);
      if (ibMinuss == null) {
        break missingId;
      }

      // Plain ImageButton here, unlike the two AppCompatImageButton fields, so any ImageButton
      // subclass under this ID is accepted.
      id = R.id.ibProductDetailMyInventory;
      ImageButton ibProductDetailMyInventory = rootView.findViewById(id);
      if (ibProductDetailMyInventory == null) {
        break missingId;
      }

      id = R.id.ibaddd;
      AppCompatImageButton ibaddd = rootView.findViewById(id);
      if (ibaddd == null) {
        break missingId;
      }

      id = R.id.ivImageProductMyInventory;
      ImageView ivImageProductMyInventory = rootView.findViewById(id);
      if (ivImageProductMyInventory == null) {
        break missingId;
      }

      id = R.id.tvMyInventoryName;
      TextView tvMyInventoryName = rootView.findViewById(id);
      if (tvMyInventoryName == null) {
        break missingId;
      }

      id = R.id.tvMyInventoryPrice;
      TextView tvMyInventoryPrice = rootView.findViewById(id);
      if (tvMyInventoryPrice == null) {
        break missingId;
      }

      id = R.id.tvMyInventorySale;
      TextView tvMyInventorySale = rootView.findViewById(id);
      if (tvMyInventorySale == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null; the cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new ItemMyInventoryBinding((LinearLayout) rootView, btEdit, etCantMyInventory,
          ibMinuss, ibProductDetailMyInventory, ibaddd, ivImageProductMyInventory,
          tvMyInventoryName, tvMyInventoryPrice, tvMyInventorySale);
    }
    // id still holds the last value assigned before the break, which is the ID of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
