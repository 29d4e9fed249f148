/*
 * Binds the item_edit_goals layout, a LinearLayout holding a single EditText that is looked up
 * under the id txt_goal and exposed as txtGoal. bind throws a NullPointerException naming that id
 * when it is absent, so both inflate overloads either return a complete binding or fail.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemEditGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txtGoal;

  private ItemEditGoalsBinding(@NonNull LinearLayout rootView, @NonNull EditText txtGoal) {
    this.rootView = rootView;
    this.txtGoal = txtGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditGoalsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.txt_goal;
      EditText txtGoal = rootView.findViewById(id);
      if (txtGoal == null) {
        break missingId;
      }

      // Reached only when the EditText was found; the root must itself be a LinearLayout, or the
      // cast throws.
      return new ItemEditGoalsBinding((LinearLayout) rootView, txtGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
