/*
 * Binds the item_finalize_sale layout, a LinearLayout root with a checkbox, an image view and four
 * text views, into final fields for direct access. Both inflate overloads end in bind, which
 * searches the six children in field order, breaks out on the first missing one and throws a
 * NullPointerException naming it. Only when every lookup succeeds does bind call the private
 * constructor, so no instance holds a null view.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemFinalizeSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox committed;

  @NonNull
  public final ImageView ivImageProductfinalize;

  @NonNull
  public final TextView tvFechafinalize;

  @NonNull
  public final TextView tvcant;

  @NonNull
  public final TextView tvnamefinalize;

  @NonNull
  public final TextView tvpreciofinalize;

  private ItemFinalizeSaleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox committed,
      @NonNull ImageView ivImageProductfinalize, @NonNull TextView tvFechafinalize,
      @NonNull TextView tvcant, @NonNull TextView tvnamefinalize,
      @NonNull TextView tvpreciofinalize) {
    this.rootView = rootView;
    this.committed = committed;
    this.ivImageProductfinalize = ivImageProductfinalize;
    this.tvFechafinalize = tvFechafinalize;
    this.tvcant = tvcant;
    this.tvnamefinalize = tvnamefinalize;
    this.tvpreciofinalize = tvpreciofinalize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinalizeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinalizeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_finalize_sale, parent, false);
    // Attaching is kept out of the inflate call so the returned root is the inflated view itself
    // rather than the parent. addView throws if parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinalizeSaleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // findViewById searches rootView and its descendants. A view found under the wrong type fails
    // the cast on assignment instead of reaching the null check.
    missingId: {
      id = R.id.committed;
      CheckBox committed = rootView.findViewById(id);
      if (committed == null) {
        break missingId;
      }

      id = R.id.ivImageProductfinalize;
      ImageView ivImageProductfinalize = rootView.findViewById(id);
      if (ivImageProductfinalize == null) {
        break missingId;
      }

      id = R.id.tvFechafinalize;
      TextView tvFechafinalize = rootView.findViewById(id);
      if (tvFechafinalize == null) {
        break missingId;
      }

      id = R.id.tvcant;
      TextView tvcant = rootView.findViewById(id);
      if (tvcant == null) {
        break missingId;
      }

      id = R.id.tvnamefinalize;
      TextView tvnamefinalize = rootView.findViewById(id);
      if (tvnamefinalize == null) {
        break missingId;
      }

      id = R.id.tvpreciofinalize;
      TextView tvpreciofinalize = rootView.findViewById(id);
      if (tvpreciofinalize == null) {
        break missingId;
      }

      return new ItemFinalizeSaleBinding((LinearLayout) rootView, committed, ivImageProductfinalize,
          tvFechafinalize, tvcant, tvnamefinalize, tvpreciofinalize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
