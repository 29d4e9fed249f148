/*
 * Inflates the item_detail_invoice layout, rooted in a CardView, or wraps a view from it, and
 * holds its ten required children: a CheckBox, a RelativeLayout, seven TextViews and a Material
 * TextInputEditText. Both inflate methods end in bind, which looks the children up in a fixed
 * order and throws on the first absent one, so each returned instance has every field non-null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.melteno.metas_amway.R;

public final class ItemDetailInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox committed;

  @NonNull
  public final RelativeLayout lyuno;

  @NonNull
  public final TextView tvCant;

  @NonNull
  public final TextView tvCategoryProduct;

  @NonNull
  public final TextView tvLineProduct;

  @NonNull
  public final TextView tvNameProduct;

  @NonNull
  public final TextView tvTitleCant;

  @NonNull
  public final TextView tvTitleNameProdcuct;

  @NonNull
  public final TextView tvTotalProduct;

  /**
   * Typed as the Material TextInputEditText, so the view under R.id.txvCost must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText txvCost;

  /**
   * Private; the only caller is bind, after all ten lookups have passed.
   */
  private ItemDetailInvoiceBinding(@NonNull CardView rootView, @NonNull CheckBox committed,
      @NonNull RelativeLayout lyuno, @NonNull TextView tvCant,
      @NonNull TextView tvCategoryProduct, @NonNull TextView tvLineProduct,
      @NonNull TextView tvNameProduct, @NonNull TextView tvTitleCant,
      @NonNull TextView tvTitleNameProdcuct, @NonNull TextView tvTotalProduct,
      @NonNull TextInputEditText txvCost) {
    this.rootView = rootView;
    this.committed = committed;
    this.lyuno = lyuno;
    this.tvCant = tvCant;
    this.tvCategoryProduct = tvCategoryProduct;
    this.tvLineProduct = tvLineProduct;
    this.tvNameProduct = tvNameProduct;
    this.tvTitleCant = tvTitleCant;
    this.tvTitleNameProdcuct = tvTitleNameProdcuct;
    this.tvTotalProduct = tvTotalProduct;
    this.txvCost = txvCost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return is the CardView root that bind needs, not the parent.
    // attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailInvoiceBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.committed;
      // findViewById searches rootView itself and every descendant, so a match at any depth
      // satisfies the lookup.
      CheckBox committed = rootView.findViewById(id);
      if (committed == null) {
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

      id = R.id.tvLineProduct;
      TextView tvLineProduct = rootView.findViewById(id);
      if (tvLineProduct == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextView tvNameProduct = rootView.findViewById(id);
      if (tvNameProduct == null) {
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

      id = R.id.tvTotalProduct;
      TextView tvTotalProduct = rootView.findViewById(id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      id = R.id.txvCost;
      TextInputEditText txvCost = rootView.findViewById(id);
      if (txvCost == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root must be a CardView or the cast
      // throws.
      return new ItemDetailInvoiceBinding((CardView) rootView, committed, lyuno, tvCant,
          tvCategoryProduct, tvLineProduct, tvNameProduct, tvTitleCant, tvTitleNameProdcuct,
          tvTotalProduct, txvCost);
    }
    // Example: if tvCant and txvCost are both missing, the lookups stop at the third step with id
    // R.id.tvCant, so only tvCant is named and txvCost is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
