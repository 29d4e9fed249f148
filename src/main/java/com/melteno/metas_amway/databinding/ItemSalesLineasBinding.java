/*
 * Binds one item_sales_lineas tree to typed references for its two text views. inflate creates the
 * tree and may attach it to a parent, and then bind finds both views by ID. bind fails fast with a
 * NullPointerException naming the first absent view, so a returned binding always has both fields
 * set.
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

public final class ItemSalesLineasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineaPrecio;

  @NonNull
  public final TextView tvNameLine;

  private ItemSalesLineasBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineaPrecio,
      @NonNull TextView tvNameLine) {
    this.rootView = rootView;
    this.tvLineaPrecio = tvLineaPrecio;
    this.tvNameLine = tvNameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesLineasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesLineasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_lineas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesLineasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvLineaPrecio is checked first, so if both views are missing the error names tvLineaPrecio
    // and tvNameLine is never searched.
    missingId: {
      id = R.id.tvLineaPrecio;
      TextView tvLineaPrecio = rootView.findViewById(id);
      if (tvLineaPrecio == null) {
        break missingId;
      }

      id = R.id.tvNameLine;
      TextView tvNameLine = rootView.findViewById(id);
      if (tvNameLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSalesLineasBinding((LinearLayout) rootView, tvLineaPrecio, tvNameLine);
    }
    // Turns the ID left in id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
