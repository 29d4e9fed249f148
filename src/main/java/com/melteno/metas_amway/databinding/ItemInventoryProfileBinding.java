/*
 * Binds the four TextViews of the item_inventory_profile layout to typed fields so callers reach
 * them without repeated lookups. Both inflate overloads lead into bind, which finds every child
 * once under the root and passes them to the private constructor. getRoot returns the root that
 * bind was given. The layout is inflated unattached and added to the parent only on request, so
 * during inflation the parent only supplies layout parameters.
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

public final class ItemInventoryProfileBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind needs the layout's root to be one; a root of any other type
   * makes the cast in bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewPrecio;

  @NonNull
  public final TextView textViewPuntos;

  @NonNull
  public final TextView tvNameInventory;

  @NonNull
  public final TextView tvQuantityInventory;

  private ItemInventoryProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewPrecio, @NonNull TextView textViewPuntos,
      @NonNull TextView tvNameInventory, @NonNull TextView tvQuantityInventory) {
    this.rootView = rootView;
    this.textViewPrecio = textViewPrecio;
    this.textViewPuntos = textViewPuntos;
    this.tvNameInventory = tvNameInventory;
    this.tvQuantityInventory = tvQuantityInventory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ItemInventoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps a single attach path; with attachToParent
    // true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_inventory_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryProfileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets a failed lookup skip the return while id still holds that view's ID.
    // For example, if only textViewPuntos is absent, id is R.id.textViewPuntos and the message
    // names it.
    missingId: {
      id = R.id.textViewPrecio;
      TextView textViewPrecio = rootView.findViewById(id);
      if (textViewPrecio == null) {
        break missingId;
      }

      id = R.id.textViewPuntos;
      TextView textViewPuntos = rootView.findViewById(id);
      if (textViewPuntos == null) {
        break missingId;
      }

      id = R.id.tvNameInventory;
      TextView tvNameInventory = rootView.findViewById(id);
      if (tvNameInventory == null) {
        break missingId;
      }

      id = R.id.tvQuantityInventory;
      TextView tvQuantityInventory = rootView.findViewById(id);
      if (tvQuantityInventory == null) {
        break missingId;
      }

      return new ItemInventoryProfileBinding((LinearLayout) rootView, textViewPrecio,
          textViewPuntos, tvNameInventory, tvQuantityInventory);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
