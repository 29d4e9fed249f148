/*
 * Binds the item_detail_seasonticket layout, a LinearLayout root with two text views, through the
 * same path as the other item bindings: inflate, then bind, then the private constructor. bind
 * looks up tvAbonaDetail before tvSalesSeasonTicket and throws a NullPointerException naming the
 * first one that cannot be found, so a returned binding always has both views set.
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

public final class ItemDetailSeasonticketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbonaDetail;

  @NonNull
  public final TextView tvSalesSeasonTicket;

  private ItemDetailSeasonticketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAbonaDetail, @NonNull TextView tvSalesSeasonTicket) {
    this.rootView = rootView;
    this.tvAbonaDetail = tvAbonaDetail;
    this.tvSalesSeasonTicket = tvSalesSeasonTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSeasonticketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSeasonticketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when asked, so parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_seasonticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSeasonticketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.tvAbonaDetail;
      TextView tvAbonaDetail = rootView.findViewById(id);
      if (tvAbonaDetail == null) {
        break missingId;
      }

      id = R.id.tvSalesSeasonTicket;
      TextView tvSalesSeasonTicket = rootView.findViewById(id);
      if (tvSalesSeasonTicket == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after both lookups, so a wrongly typed root raises a
      // ClassCastException instead.
      return new ItemDetailSeasonticketBinding((LinearLayout) rootView, tvAbonaDetail,
          tvSalesSeasonTicket);
    }
    // Reports the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
