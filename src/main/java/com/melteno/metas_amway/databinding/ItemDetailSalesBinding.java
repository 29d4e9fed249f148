/*
 * Wraps the item_detail_sales layout, whose root is a CardView, and keeps direct references to its
 * checkbox, relative layout and eight text views so callers skip repeated lookups. Both inflate
 * overloads end in bind, which finds every child by id and only then calls the private
 * constructor, so an instance exists only when all ten views were found. A missing view stops
 * construction with a NullPointerException naming its resource, and getRoot hands back the card
 * for placing in a parent or list.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemDetailSalesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox ibProductDetail;

  @NonNull
  public final RelativeLayout lyuno;

  @NonNull
  public final TextView tvCant;

  @NonNull
  public final TextView tvCategoryProduct;

  @NonNull
  public final TextView tvNameProductSale;

  @NonNull
  public final TextView tvTitleCant;

  @NonNull
  public final TextView tvTitleNameProdcuct;

  @NonNull
  public final TextView tvValueSales;

  @NonNull
  public final TextView tvlinia;

  @NonNull
  public final TextView tvunidad;

  private ItemDetailSalesBinding(@NonNull CardView rootView, @NonNull CheckBox ibProductDetail,
      @NonNull RelativeLayout lyuno, @NonNull TextView tvCant,
      @NonNull TextView tvCategoryProduct, @NonNull TextView tvNameProductSale,
      @NonNull TextView tvTitleCant, @NonNull TextView tvTitleNameProdcuct,
      @NonNull TextView tvValueSales, @NonNull TextView tvlinia, @NonNull TextView tvunidad) {
    this.rootView = rootView;
    this.ibProductDetail = ibProductDetail;
    this.lyuno = lyuno;
    this.tvCant = tvCant;
    this.tvCategoryProduct = tvCategoryProduct;
    this.tvNameProductSale = tvNameProductSale;
    this.tvTitleCant = tvTitleCant;
    this.tvTitleNameProdcuct = tvTitleNameProdcuct;
    this.tvValueSales = tvValueSales;
    this.tvlinia = tvlinia;
    this.tvunidad = tvunidad;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the caller adds
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and parent is passed only so it can build
    // layout params for the root. Attaching is done by hand afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSalesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup sets id first and leaves the block on the first null view, so later views are
    // never searched. For example, if tvCant is missing, id still holds R.id.tvCant when control
    // reaches the throw.
    missingId: {
      id = R.id.ibProductDetail;
      CheckBox ibProductDetail = rootView.findViewById(id);
      if (ibProductDetail == null) {
        break missingId;
      }

      id = R.id.lyuno;
      RelativeLayout lyuno = rootView.findViewById(id);
      if (lyuno == null) {
        break missingId;
      }

      id = R.id.tvCant;
      TextView tvCant = rootView.findViewById(id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tvCategoryProduct;
      TextView tvCategoryProduct = rootView.findViewById(id);
      if (tvCategoryProduct == null) {
        break missingId;
      }

      id = R.id.tvNameProductSale;
      TextView tvNameProductSale = rootView.findViewById(id);
      if (tvNameProductSale == null) {
        break missingId;
      }

      id = R.id.tvTitleCant;
      TextView tvTitleCant = rootView.findViewById(id);
      if (tvTitleCant == null) {
        break missingId;
      }

      id = R.id.tvTitleNameProdcuct;
      TextView tvTitleNameProdcuct = rootView.findViewById(id);
      if (tvTitleNameProdcuct == null) {
        break missingId;
      }

      id = R.id.tvValueSales;
      TextView tvValueSales = rootView.findViewById(id);
      if (tvValueSales == null) {
        break missingId;
      }

      id = R.id.tvlinia;
      TextView tvlinia = rootView.findViewById(id);
      if (tvlinia == null) {
        break missingId;
      }

      id = R.id.tvunidad;
      TextView tvunidad = rootView.findViewById(id);
      if (tvunidad == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup succeeded; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemDetailSalesBinding((CardView) rootView, ibProductDetail, lyuno, tvCant,
          tvCategoryProduct, tvNameProductSale, tvTitleCant, tvTitleNameProdcuct, tvValueSales,
          tvlinia, tvunidad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
