/*
 * Binds one item_three_or_more_lines tree to typed references for its two text views, tvGoalPoints
 * and tvRealPoints. The inflate overloads create the tree and then call bind, which looks up both
 * IDs in order. bind returns an immutable binding only when both views are found and throws
 * otherwise.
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

public final class ItemThreeOrMoreLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoalPoints;

  @NonNull
  public final TextView tvRealPoints;

  private ItemThreeOrMoreLinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoalPoints, @NonNull TextView tvRealPoints) {
    this.rootView = rootView;
    this.tvGoalPoints = tvGoalPoints;
    this.tvRealPoints = tvRealPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeOrMoreLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeOrMoreLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind always gets the new root. When attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_three_or_more_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeOrMoreLinesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the view that was not found. If tvGoalPoints is present and
    // tvRealPoints is absent, the exception names tvRealPoints.
    missingId: {
      id = R.id.tvGoalPoints;
      TextView tvGoalPoints = rootView.findViewById(id);
      if (tvGoalPoints == null) {
        break missingId;
      }

      id = R.id.tvRealPoints;
      TextView tvRealPoints = rootView.findViewById(id);
      if (tvRealPoints == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ItemThreeOrMoreLinesBinding((LinearLayout) rootView, tvGoalPoints, tvRealPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
