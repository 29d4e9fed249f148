package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityHistoricalGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewHistoricalGoals;

  @NonNull
  public final Toolbar toolbarHistorygoals;

  private ActivityHistoricalGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewHistoricalGoals, @NonNull Toolbar toolbarHistorygoals) {
    this.rootView = rootView;
    this.listViewHistoricalGoals = listViewHistoricalGoals;
    this.toolbarHistorygoals = toolbarHistorygoals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is manual, so
    // attachToParent=true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_historical_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalGoalsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      id = R.id.listViewHistoricalGoals;
      ListView listViewHistoricalGoals = (ListView) rootView.findViewById(id);
      if (listViewHistoricalGoals == null) {
        break missingId;
      }

      id = R.id.toolbarHistorygoals;
      Toolbar toolbarHistorygoals = (Toolbar) rootView.findViewById(id);
      if (toolbarHistorygoals == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the CoordinatorLayout roots of the other
      // bindings. Any other type throws ClassCastException after both lookups have succeeded.
      return new ActivityHistoricalGoalsBinding((LinearLayout) rootView, listViewHistoricalGoals,
          toolbarHistorygoals);
    }
    // The id left by the break is turned into its package:type/name string. If both views are
    // absent, only listViewHistoricalGoals is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
