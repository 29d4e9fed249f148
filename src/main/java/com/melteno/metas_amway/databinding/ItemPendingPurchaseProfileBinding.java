/*
 * Binds the two TextViews of item_pending_purchase_profile, tvName and tvQuantity, under a
 * LinearLayout root. inflate creates the tree without attaching it, adds it to the parent when
 * asked and passes it to bind. bind finds both children and throws NullPointerException naming the
 * first one missing.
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

public final class ItemPendingPurchaseProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, since bind calls the constructor only after both lookups succeed.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private ItemPendingPurchaseProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingPurchaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingPurchaseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root itself, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.item_pending_purchase_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingPurchaseProfileBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only if tvName was found, so a message naming tvQuantity means tvName is present.
      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is called on a root that is not a
      // LinearLayout.
      return new ItemPendingPurchaseProfileBinding((LinearLayout) rootView, tvName, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
