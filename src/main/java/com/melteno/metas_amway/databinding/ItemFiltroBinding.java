/*
 * Binds the item_filtro layout: a LinearLayout root holding two MaterialBetterSpinner views,
 * msCategory and msLine, from the betterspinner library. bind finds msCategory first and msLine
 * second, stops at the first absent one and throws a NullPointerException with its resource name,
 * so a binding is built only when both spinners exist.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ItemFiltroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialBetterSpinner msCategory;

  @NonNull
  public final MaterialBetterSpinner msLine;

  private ItemFiltroBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialBetterSpinner msCategory, @NonNull MaterialBetterSpinner msLine) {
    this.rootView = rootView;
    this.msCategory = msCategory;
    this.msLine = msLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent without attaching
    // it. Attaching then happens once, by hand, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filtro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.msCategory;
      MaterialBetterSpinner msCategory = rootView.findViewById(id);
      if (msCategory == null) {
        break missingId;
      }

      id = R.id.msLine;
      MaterialBetterSpinner msLine = rootView.findViewById(id);
      if (msLine == null) {
        break missingId;
      }

      // Both spinners are non-null here; the root cast to LinearLayout is the last thing that can
      // fail.
      return new ItemFiltroBinding((LinearLayout) rootView, msCategory, msLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
