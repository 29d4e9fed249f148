/*
 * Inflates the item_abono layout, or wraps a view from it, and holds its LinearLayout root and its
 * one required EditText, tvAbonoCreate.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemAbonoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvAbonoCreate;

  private ItemAbonoBinding(@NonNull LinearLayout rootView, @NonNull EditText tvAbonoCreate) {
    this.rootView = rootView;
    this.tvAbonoCreate = tvAbonoCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbonoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbonoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent in a separate step so that bind receives the inflated root,
    // not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_abono, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbonoBinding bind(@NonNull View rootView) {
    // With a single view to find, the check is done inline instead of through a labeled block. A
    // missing view throws NullPointerException naming the ID as package:id/tvAbonoCreate.
    EditText tvAbonoCreate = rootView.findViewById(R.id.tvAbonoCreate);
    if (tvAbonoCreate == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvAbonoCreate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAbonoBinding((LinearLayout) rootView, tvAbonoCreate);
  }
}
