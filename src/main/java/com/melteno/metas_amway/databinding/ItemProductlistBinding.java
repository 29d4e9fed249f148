/*
 * Wraps the item_productlist layout, whose LinearLayout root has a single TextView, and exposes
 * that view as a final field. Both inflate overloads inflate the layout and delegate to bind,
 * which is the sole path to the private constructor.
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

public final class ItemProductlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameProductList;

  private ItemProductlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameProductList) {
    this.rootView = rootView;
    this.tvNameProductList = tvNameProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_productlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // With a single lookup, the block ends either by returning a binding or, when the TextView is
    // absent, with id equal to R.id.tvNameProductList for the message.
    missingId: {
      id = R.id.tvNameProductList;
      TextView tvNameProductList = rootView.findViewById(id);
      if (tvNameProductList == null) {
        break missingId;
      }

      return new ItemProductlistBinding((LinearLayout) rootView, tvNameProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
