/*
 * Binds the views of the content_historical_goal_selection layout, rooted in a RelativeLayout, to
 * typed final fields: a button, a LinearLayout, a ListView, two MaterialBetterSpinner views and a
 * TextView. inflate leads to bind, which looks up the six views in order. bind calls the private
 * constructor only when all are present; otherwise it throws with the first absent id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ContentHistoricalGoalSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bthistoricalgoal;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listViewHistorical;

  @NonNull
  public final MaterialBetterSpinner msAO;

  @NonNull
  public final MaterialBetterSpinner msMes;

  @NonNull
  public final TextView textView21;

  private ContentHistoricalGoalSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bthistoricalgoal, @NonNull LinearLayout linearLayout,
      @NonNull ListView listViewHistorical, @NonNull MaterialBetterSpinner msAO,
      @NonNull MaterialBetterSpinner msMes, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.bthistoricalgoal = bthistoricalgoal;
    this.linearLayout = linearLayout;
    this.listViewHistorical = listViewHistorical;
    this.msAO = msAO;
    this.msMes = msMes;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistoricalGoalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must be
   * non-null then; with false, parent only shapes the root's layout params.
   */
  @NonNull
  public static ContentHistoricalGoalSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_historical_goal_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if listViewHistorical is absent, the button and linearLayout are found, the break
   * leaves id at R.id.listViewHistorical, and the thrown message names that id; msAO and later ids
   * are never looked up.
   */
  @NonNull
  public static ContentHistoricalGoalSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.bthistoricalgoal;
      Button bthistoricalgoal = rootView.findViewById(id);
      if (bthistoricalgoal == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listViewHistorical;
      ListView listViewHistorical = rootView.findViewById(id);
      if (listViewHistorical == null) {
        break missingId;
      }

      id = R.id.msAO;
      MaterialBetterSpinner msAO = rootView.findViewById(id);
      if (msAO == null) {
        break missingId;
      }

      id = R.id.msMes;
      MaterialBetterSpinner msMes = rootView.findViewById(id);
      if (msMes == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout; the cast throws ClassCastException
      // otherwise, after all six children were found.
      return new ContentHistoricalGoalSelectionBinding((RelativeLayout) rootView, bthistoricalgoal,
          linearLayout, listViewHistorical, msAO, msMes, textView21);
    }
    // getResourceName gives the full package:id/entry name for the failing id, and the
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
