/*
 * Binds the historical-goals list layout, a FrameLayout holding one ListView, and exposes that
 * list alongside the root. The inflate overloads create the tree and hand it to bind, which checks
 * the single required view before building the binding.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentHistoricalGoalsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listViewHistoricalGoals;

  private FragmentHistoricalGoalsListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listViewHistoricalGoals) {
    this.rootView = rootView;
    this.listViewHistoricalGoals = listViewHistoricalGoals;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricalGoalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoricalGoalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done separately. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_historical_goals_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricalGoalsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With a single lookup, the exception path is taken only when listViewHistoricalGoals is
    // absent from the tree.
    missingId: {
      id = R.id.listViewHistoricalGoals;
      ListView listViewHistoricalGoals = rootView.findViewById(id);
      if (listViewHistoricalGoals == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after the
      // list has been found.
      return new FragmentHistoricalGoalsListBinding((FrameLayout) rootView,
          listViewHistoricalGoals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
