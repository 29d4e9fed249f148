/*
 * Inflates the item_detail_sale layout or wraps a view from it, and holds its LinearLayout root
 * with nine required children: a CardView, two ImageButtons, two LinearLayouts and four TextViews.
 * Both inflate methods end in bind, which checks each child in a fixed order and throws on the
 * first absent one, so no field of a returned instance is null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemDetailSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the CardView-rooted bindings, here the CardView is a child found by ID, while the root
   * is the LinearLayout.
   */
  @NonNull
  public final CardView cvMenuMenuPoints;

  @NonNull
  public final ImageButton ibProductDetail;

  @NonNull
  public final ImageButton ibdelite;

  @NonNull
  public final LinearLayout lanearLayoutSeparador;

  @NonNull
  public final LinearLayout linearLayoutdatos;

  @NonNull
  public final TextView tvDateSaleCleint;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvNamePrecio;

  @NonNull
  public final TextView tvNameProduct;

  private ItemDetailSaleBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMenuMenuPoints,
      @NonNull ImageButton ibProductDetail, @NonNull ImageButton ibdelite,
      @NonNull LinearLayout lanearLayoutSeparador, @NonNull LinearLayout linearLayoutdatos,
      @NonNull TextView tvDateSaleCleint, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvNamePrecio, @NonNull TextView tvNameProduct) {
    this.rootView = rootView;
    this.cvMenuMenuPoints = cvMenuMenuPoints;
    this.ibProductDetail = ibProductDetail;
    this.ibdelite = ibdelite;
    this.lanearLayoutSeparador = lanearLayoutSeparador;
    this.linearLayoutdatos = linearLayoutdatos;
    this.tvDateSaleCleint = tvDateSaleCleint;
    this.tvDaysLeft = tvDaysLeft;
    this.tvNamePrecio = tvNamePrecio;
    this.tvNameProduct = tvNameProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, not cvMenuMenuPoints. The return type is narrowed from View,
    // so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ItemDetailSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root that bind casts. A
    // true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSaleBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.cvMenuMenuPoints;
      CardView cvMenuMenuPoints = rootView.findViewById(id);
      if (cvMenuMenuPoints == null) {
        break missingId;
      }

      id = R.id.ibProductDetail;
      ImageButton ibProductDetail = rootView.findViewById(id);
      if (ibProductDetail == null) {
        break missingId;
      }

      id = R.id.ibdelite;
      ImageButton ibdelite = rootView.findViewById(id);
      if (ibdelite == null) {
        break missingId;
      }

      // Example: if this view is missing, id holds R.id.lanear_layout_separador, and the message
      // names it as package:id/lanear_layout_separador, not by the field name
      // lanearLayoutSeparador.
      id = R.id.lanear_layout_separador;
      LinearLayout lanearLayoutSeparador = rootView.findViewById(id);
      if (lanearLayoutSeparador == null) {
        break missingId;
      }

      id = R.id.linearLayoutdatos;
      LinearLayout linearLayoutdatos = rootView.findViewById(id);
      if (linearLayoutdatos == null) {
        break missingId;
      }

      id = R.id.tvDateSaleCleint;
      TextView tvDateSaleCleint = rootView.findViewById(id);
      if (tvDateSaleCleint == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = rootView.findViewById(id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvNamePrecio;
      TextView tvNamePrecio = rootView.findViewById(id);
      if (tvNamePrecio == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextView tvNameProduct = rootView.findViewById(id);
      if (tvNameProduct == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemDetailSaleBinding((LinearLayout) rootView, cvMenuMenuPoints, ibProductDetail,
          ibdelite, lanearLayoutSeparador, linearLayoutdatos, tvDateSaleCleint, tvDaysLeft,
          tvNamePrecio, tvNameProduct);
    }
    // Example: with ibProductDetail and tvNameProduct both missing, the lookups stop at the second
    // step, so only ibProductDetail is reported and the last seven views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
