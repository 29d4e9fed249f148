/*
 * Binds the item_history_sales layout, whose LinearLayout root contains a nested LinearLayout and
 * four TextViews. bind finds cvHistorySales first and then the text views, throwing a
 * NullPointerException with the resource name of the first one it cannot find. The private
 * constructor runs only after all five are found, so every public field is non-null.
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

public final class ItemHistorySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id like the text views. Because findViewById also checks rootView itself, this
   * field holds the root when the root carries that id.
   */
  @NonNull
  public final LinearLayout cvHistorySales;

  @NonNull
  public final TextView tvClientSales;

  @NonNull
  public final TextView tvDateSale;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvTransaction;

  private ItemHistorySalesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvHistorySales, @NonNull TextView tvClientSales,
      @NonNull TextView tvDateSale, @NonNull TextView tvPayment, @NonNull TextView tvTransaction) {
    this.rootView = rootView;
    this.cvHistorySales = cvHistorySales;
    this.tvClientSales = tvClientSales;
    this.tvDateSale = tvDateSale;
    this.tvPayment = tvPayment;
    this.tvTransaction = tvTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added by hand, and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_history_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySalesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.cvHistorySales;
      LinearLayout cvHistorySales = rootView.findViewById(id);
      if (cvHistorySales == null) {
        break missingId;
      }

      id = R.id.tvClientSales;
      TextView tvClientSales = rootView.findViewById(id);
      if (tvClientSales == null) {
        break missingId;
      }

      id = R.id.tvDateSale;
      TextView tvDateSale = rootView.findViewById(id);
      if (tvDateSale == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvTransaction;
      TextView tvTransaction = rootView.findViewById(id);
      if (tvTransaction == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast to LinearLayout throws a
      // ClassCastException if the layout root is another type.
      return new ItemHistorySalesBinding((LinearLayout) rootView, cvHistorySales, tvClientSales,
          tvDateSale, tvPayment, tvTransaction);
    }
    // Resolves the numeric id captured before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
