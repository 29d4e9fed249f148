/*
 * Binds the item_point_personal layout, whose LinearLayout root contains a ProgressBar and three
 * TextViews, to typed final fields. Layout creation goes through the inflate overloads, which
 * delegate to bind. bind resolves each child by id in the order the fields are declared, and
 * either returns a fully populated binding or throws.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemPointPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbPointsPersonal;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvToPoints;

  /**
   * Private, so the only way to get an instance is through bind, which passes it only views it
   * actually found.
   */
  private ItemPointPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbPointsPersonal, @NonNull TextView tvCurrentDay,
      @NonNull TextView tvFrom, @NonNull TextView tvToPoints) {
    this.rootView = rootView;
    this.pbPointsPersonal = pbPointsPersonal;
    this.tvCurrentDay = tvCurrentDay;
    this.tvFrom = tvFrom;
    this.tvToPoints = tvToPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated view comes back as the layout's own root. It is
    // added to the parent only by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.pbPointsPersonal;
      ProgressBar pbPointsPersonal = rootView.findViewById(id);
      if (pbPointsPersonal == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = rootView.findViewById(id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvToPoints;
      TextView tvToPoints = rootView.findViewById(id);
      if (tvToPoints == null) {
        break missingId;
      }

      // bind accepts any View, but this cast means the view passed in must itself be a
      // LinearLayout, or a ClassCastException is thrown after all four children were found.
      return new ItemPointPersonalBinding((LinearLayout) rootView, pbPointsPersonal, tvCurrentDay,
          tvFrom, tvToPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
