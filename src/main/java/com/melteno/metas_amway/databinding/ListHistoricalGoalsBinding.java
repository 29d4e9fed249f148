/*
 * Binds one list_historical_goals tree, with a RelativeLayout root, to typed references for a
 * CardView, a ProgressBar and three TextViews. inflate builds the tree and may add it to a parent,
 * and then bind looks up the five children by ID. A binding is returned only when all five exist;
 * otherwise bind throws a NullPointerException naming the first absent view.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ListHistoricalGoalsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, which matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMenuPoints;

  @NonNull
  public final ProgressBar pbPersonalPoints;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtMes;

  @NonNull
  public final TextView txtName;

  private ListHistoricalGoalsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMenuPoints, @NonNull ProgressBar pbPersonalPoints,
      @NonNull TextView txtComment, @NonNull TextView txtMes, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvMenuPoints = cvMenuPoints;
    this.pbPersonalPoints = pbPersonalPoints;
    this.txtComment = txtComment;
    this.txtMes = txtMes;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHistoricalGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHistoricalGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred, so bind receives the inflated root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_historical_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHistoricalGoalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. If cvMenuPoints and
    // pbPersonalPoints are found but txtComment is absent, id holds R.id.txtComment and txtMes and
    // txtName are never searched.
    missingId: {
      id = R.id.cvMenuPoints;
      CardView cvMenuPoints = rootView.findViewById(id);
      if (cvMenuPoints == null) {
        break missingId;
      }

      id = R.id.pbPersonalPoints;
      ProgressBar pbPersonalPoints = rootView.findViewById(id);
      if (pbPersonalPoints == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtMes;
      TextView txtMes = rootView.findViewById(id);
      if (txtMes == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ListHistoricalGoalsBinding((RelativeLayout) rootView, cvMenuPoints,
          pbPersonalPoints, txtComment, txtMes, txtName);
    }
    // Reached only through a break, so the name resolved here always belongs to a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
