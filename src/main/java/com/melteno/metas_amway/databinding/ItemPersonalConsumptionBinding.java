/*
 * Holds typed references to the views of the item_personal_consumption layout: a LinearLayout root
 * with an EditText, two AppCompatImageButtons, an ImageButton, an ImageView and three TextViews.
 * Both inflate overloads inflate the layout and then call bind, and bind also accepts a view
 * inflated elsewhere. bind finds every child by id and is the only caller of the private
 * constructor. Once built, all the public final fields are set, so callers read views from them
 * instead of searching the tree again.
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

public final class ItemPersonalConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCantPersonal;

  @NonNull
  public final AppCompatImageButton ibMenosPersonal;

  @NonNull
  public final ImageButton ibProductDetailpersonal;

  @NonNull
  public final AppCompatImageButton ibmasPersonal;

  @NonNull
  public final ImageView ivImageProductPersonal;

  @NonNull
  public final TextView tvNewPersonalName;

  @NonNull
  public final TextView tvPersonalPrice;

  @NonNull
  public final TextView tvPersonalStock;

  private ItemPersonalConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCantPersonal, @NonNull AppCompatImageButton ibMenosPersonal,
      @NonNull ImageButton ibProductDetailpersonal, @NonNull AppCompatImageButton ibmasPersonal,
      @NonNull ImageView ivImageProductPersonal, @NonNull TextView tvNewPersonalName,
      @NonNull TextView tvPersonalPrice, @NonNull TextView tvPersonalStock) {
    this.rootView = rootView;
    this.etCantPersonal = etCantPersonal;
    this.ibMenosPersonal = ibMenosPersonal;
    this.ibProductDetailpersonal = ibProductDetailpersonal;
    this.ibmasPersonal = ibmasPersonal;
    this.ivImageProductPersonal = ivImageProductPersonal;
    this.tvNewPersonalName = tvNewPersonalName;
    this.tvPersonalPrice = tvPersonalPrice;
    this.tvPersonalStock = tvPersonalStock;
  }

  /**
   * Returns the same LinearLayout that bind received, with the return type narrowed from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies the root's layout params. Attaching is
    // left to the check below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalConsumptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups follow field order and stop at the first null. If the EditText and ibMenosPersonal
    // resolve but ibProductDetailpersonal does not, id stays R.id.ibProductDetailpersonal and the
    // last five views are never searched for.
    missingId: {
      id = R.id.etCantPersonal;
      EditText etCantPersonal = rootView.findViewById(id);
      if (etCantPersonal == null) {
        break missingId;
      }

      id = R.id.ibMenosPersonal;
      AppCompatImageButton ibMenosPersonal = rootView.findViewById(id);
      if (ibMenosPersonal == null) {
        break missingId;
      }

      id = R.id.ibProductDetailpersonal;
      ImageButton ibProductDetailpersonal = rootView.findViewById(id);
      if (ibProductDetailpersonal == null) {
        break missingId;
      }

      id = R.id.ibmasPersonal;
      AppCompatImageButton ibmasPersonal = rootView.findViewById(id);
      if (ibmasPersonal == null) {
        break missingId;
      }

      id = R.id.ivImageProductPersonal;
      ImageView ivImageProductPersonal = rootView.findViewById(id);
      if (ivImageProductPersonal == null) {
        break missingId;
      }

      id = R.id.tvNewPersonalName;
      TextView tvNewPersonalName = rootView.findViewById(id);
      if (tvNewPersonalName == null) {
        break missingId;
      }

      id = R.id.tvPersonalPrice;
      TextView tvPersonalPrice = rootView.findViewById(id);
      if (tvPersonalPrice == null) {
        break missingId;
      }

      id = R.id.tvPersonalStock;
      TextView tvPersonalStock = rootView.findViewById(id);
      if (tvPersonalStock == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all eight children were found.
      return new ItemPersonalConsumptionBinding((LinearLayout) rootView, etCantPersonal,
          ibMenosPersonal, ibProductDetailpersonal, ibmasPersonal, ivImageProductPersonal,
          tvNewPersonalName, tvPersonalPrice, tvPersonalStock);
    }
    // getResourceName turns the id into its full resource name, so the message names the missing
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
