/*
 * Wraps the item_point_month layout, a LinearLayout root holding three TextViews, and exposes them
 * through public final fields. Both inflate overloads inflate the layout and pass the result to
 * bind, which is also the entry point for a view inflated elsewhere. bind is the only caller of
 * the private constructor.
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

public final class ItemPointMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoalMonth;

  @NonNull
  public final TextView tvGoalMonth2;

  @NonNull
  public final TextView tvGoalMonth3;

  private ItemPointMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoalMonth,
      @NonNull TextView tvGoalMonth2, @NonNull TextView tvGoalMonth3) {
    this.rootView = rootView;
    this.tvGoalMonth = tvGoalMonth;
    this.tvGoalMonth2 = tvGoalMonth2;
    this.tvGoalMonth3 = tvGoalMonth3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemPointMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_point_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointMonthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Only the first missing view is reported. If tvGoalMonth resolves and tvGoalMonth2 does not,
    // the block ends with id equal to R.id.tvGoalMonth2, and tvGoalMonth3 is never looked up.
    missingId: {
      id = R.id.tvGoalMonth;
      TextView tvGoalMonth = rootView.findViewById(id);
      if (tvGoalMonth == null) {
        break missingId;
      }

      id = R.id.tvGoalMonth2;
      TextView tvGoalMonth2 = rootView.findViewById(id);
      if (tvGoalMonth2 == null) {
        break missingId;
      }

      id = R.id.tvGoalMonth3;
      TextView tvGoalMonth3 = rootView.findViewById(id);
      if (tvGoalMonth3 == null) {
        break missingId;
      }

      return new ItemPointMonthBinding((LinearLayout) rootView, tvGoalMonth, tvGoalMonth2,
          tvGoalMonth3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
