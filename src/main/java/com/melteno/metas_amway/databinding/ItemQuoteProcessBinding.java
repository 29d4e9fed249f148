/*
 * Wraps one inflated item_quote_process tree and exposes eight of its child views as typed final
 * fields, so callers can use them without repeated lookups. Both inflate overloads lead into bind,
 * which looks up every required child by ID in a fixed order and either returns a fully populated
 * binding or throws. Each instance holds references into exactly one view tree and never changes
 * after it is built.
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

public final class ItemQuoteProcessBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so callers get the layout's top-level LinearLayout
   * rather than one of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btaprocesoagragar;

  @NonNull
  public final EditText etCantProcessSale;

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

  /**
   * Private so that instances come only from bind, which has already checked that no view argument
   * is null.
   */
  private ItemQuoteProcessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btaprocesoagragar, @NonNull EditText etCantProcessSale,
      @NonNull AppCompatImageButton ibMenos, @NonNull ImageButton ibProductDetail,
      @NonNull AppCompatImageButton ibmas, @NonNull ImageView ivImageProduct,
      @NonNull TextView tvNewProcessName, @NonNull TextView tvProcessPrice) {
    this.rootView = rootView;
    this.btaprocesoagragar = btaprocesoagragar;
    this.etCantProcessSale = etCantProcessSale;
    this.ibMenos = ibMenos;
    this.ibProductDetail = ibProductDetail;
    this.ibmas = ibmas;
    this.ivImageProduct = ivImageProduct;
    this.tvNewProcessName = tvNewProcessName;
    this.tvProcessPrice = tvProcessPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent gives a detached tree whose root gets no layout parameters from a
    // container; the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters here. Attaching happens separately below, which lets bind receive the inflated
    // root itself.
    View root = inflater.inflate(R.layout.item_quote_process, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so after a break the variable names the
    // first missing view. For example, if the button is found but etCantProcessSale is absent, id
    // holds R.id.etCantProcessSale and the later lookups are skipped.
    missingId: {
      id = R.id.btaprocesoagragar;
      Button btaprocesoagragar = rootView.findViewById(id);
      if (btaprocesoagragar == null) {
        break missingId;
      }

      id = R.id.etCantProcessSale;
      EditText etCantProcessSale = rootView.findViewById(id);
      if (etCantProcessSale == null) {
        break missingId;
      }

      id = R.id.ib_menos;
      AppCompatImageButton ibMenos = rootView.findViewById(id);
      if (ibMenos == null) {
        break missingId;
      }

      id = R.id.ib_product_detail;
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

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemQuoteProcessBinding((LinearLayout) rootView, btaprocesoagragar,
          etCantProcessSale, ibMenos, ibProductDetail, ibmas, ivImageProduct, tvNewProcessName,
          tvProcessPrice);
    }
    // getResourceName gives the full package:type/entry name, e.g.
    // "com.melteno.metas_amway:id/ibmas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
