/*
 * Gives typed access to the eleven child views of the item_process_sale layout under its
 * LinearLayout root. These are a Button, a CheckBox, an EditText, three image buttons, an
 * ImageView, three TextViews and a Material TextInputEditText. A binding is created only by bind,
 * either directly on an inflated view or through the inflate overloads, which inflate
 * R.layout.item_process_sale first. bind searches for each child in declaration order and stops at
 * the first absent one, so a successful return means all eleven references are non-null for the
 * life of the object.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melteno.metas_amway.R;

public final class ItemProcessSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btaprocesoagragar;

  @NonNull
  public final CheckBox checkcommitted;

  @NonNull
  public final EditText etCantProcessSale;

  /**
   * ibMenos and ibmas are typed as AppCompatImageButton, while ibProductDetail is a plain
   * ImageButton. bind assigns each lookup to these exact types, so the layout's elements must
   * match or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton ibMenos;

  @NonNull
  public final ImageButton ibProductDetail;

  @NonNull
  public final AppCompatImageButton ibmas;

  @NonNull
  public final ImageView ivImageProduct;

  @NonNull
  public final TextView tvNewProcessName;

  @NonNull
  public final TextView tvProcessPrice;

  @NonNull
  public final TextView tvProcessStock;

  /**
   * Typed as the Material TextInputEditText, so this binding needs the Material components library
   * on the classpath.
   */
  @NonNull
  public final TextInputEditText txDate;

  private ItemProcessSaleBinding(@NonNull LinearLayout rootView, @NonNull Button btaprocesoagragar,
      @NonNull CheckBox checkcommitted, @NonNull EditText etCantProcessSale,
      @NonNull AppCompatImageButton ibMenos, @NonNull ImageButton ibProductDetail,
      @NonNull AppCompatImageButton ibmas, @NonNull ImageView ivImageProduct,
      @NonNull TextView tvNewProcessName, @NonNull TextView tvProcessPrice,
      @NonNull TextView tvProcessStock, @NonNull TextInputEditText txDate) {
    this.rootView = rootView;
    this.btaprocesoagragar = btaprocesoagragar;
    this.checkcommitted = checkcommitted;
    this.etCantProcessSale = etCantProcessSale;
    this.ibMenos = ibMenos;
    this.ibProductDetail = ibProductDetail;
    this.ibmas = ibmas;
    this.ivImageProduct = ivImageProduct;
    this.tvNewProcessName = tvNewProcessName;
    this.tvProcessPrice = tvProcessPrice;
    this.tvProcessStock = tvProcessStock;
    this.txDate = txDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with a null parent and no attachment, leaving placement to the
   * caller.
   */
  @NonNull
  public static ItemProcessSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, the view is then
    // added via addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_process_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessSaleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Eleven lookups run in order, and each can end the block early. If the first ten resolve and
    // txDate does not, id is left at R.id.txDate and that is the name reported.
    missingId: {
      id = R.id.btaprocesoagragar;
      Button btaprocesoagragar = rootView.findViewById(id);
      if (btaprocesoagragar == null) {
        break missingId;
      }

      id = R.id.checkcommitted;
      CheckBox checkcommitted = rootView.findViewById(id);
      if (checkcommitted == null) {
        break missingId;
      }

      id = R.id.etCantProcessSale;
      EditText etCantProcessSale = rootView.findViewById(id);
      if (etCantProcessSale == null) {
        break missingId;
      }

      id = R.id.ibMenos;
      AppCompatImageButton ibMenos = rootView.findViewById(id);
      if (ibMenos == null) {
        break missingId;
      }

      id = R.id.ibProductDetail;
      ImageButton ibProductDetail = rootView.findViewById(id);
      if (ibProductDetail == null) {
        break missingId;
      }

      id = R.id.ibmas;
      AppCompatImageButton ibmas = rootView.findViewById(id);
      if (ibmas == null) {
        break missingId;
      }

      id = R.id.ivImageProduct;
      ImageView ivImageProduct = rootView.findViewById(id);
      if (ivImageProduct == null) {
        break missingId;
      }

      id = R.id.tvNewProcessName;
      TextView tvNewProcessName = rootView.findViewById(id);
      if (tvNewProcessName == null) {
        break missingId;
      }

      id = R.id.tvProcessPrice;
      TextView tvProcessPrice = rootView.findViewById(id);
      if (tvProcessPrice == null) {
        break missingId;
      }

      id = R.id.tvProcessStock;
      TextView tvProcessStock = rootView.findViewById(id);
      if (tvProcessStock == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextInputEditText txDate = rootView.findViewById(id);
      if (txDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires rootView itself to be a
      // LinearLayout.
      return new ItemProcessSaleBinding((LinearLayout) rootView, btaprocesoagragar, checkcommitted,
          etCantProcessSale, ibMenos, ibProductDetail, ibmas, ivImageProduct, tvNewProcessName,
          tvProcessPrice, tvProcessStock, txDate);
    }
    // id still holds the failed lookup, so getResourceName yields its full resource name for the
    // message. A NullPointerException is thrown rather than a partly filled binding being
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
