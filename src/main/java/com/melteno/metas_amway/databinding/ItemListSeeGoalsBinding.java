/*
 * Binds a CardView, a ProgressBar and two TextViews of item_list_see_goals to typed fields around
 * a RelativeLayout root. inflate builds the view tree unattached, adds it to the given parent if
 * asked, then hands it to bind. bind finds each child under the root and either builds the binding
 * or throws with the first ID not found. The fields are final, so an instance points at the same
 * views for its whole life.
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

public final class ItemListSeeGoalsBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts it only after all four lookups succeed.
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
  public final TextView txtName;

  private ItemListSeeGoalsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMenuPoints, @NonNull ProgressBar pbPersonalPoints,
      @NonNull TextView txtComment, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cvMenuPoints = cvMenuPoints;
    this.pbPersonalPoints = pbPersonalPoints;
    this.txtComment = txtComment;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSeeGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced below.
   */
  @NonNull
  public static ItemListSeeGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params for the root, while this
    // method keeps control of attaching.
    View root = inflater.inflate(R.layout.item_list_see_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSeeGoalsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The checks run in the order cvMenuPoints, pbPersonalPoints, txtComment, txtName; if two
      // views are missing, only the earlier one is reported.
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

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so the @NonNull fields hold.
      return new ItemListSeeGoalsBinding((RelativeLayout) rootView, cvMenuPoints, pbPersonalPoints,
          txtComment, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
