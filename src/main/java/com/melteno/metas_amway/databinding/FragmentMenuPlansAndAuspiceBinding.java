/*
 * Holds typed references to the views of the fragment_menu_plans_and_auspice layout, whose root is
 * a LinearLayout. It binds two CardViews, two ImageButtons, two ProgressBars and three TextViews,
 * and also keeps the root a second time as ll. inflate inflates the layout and hands the root to
 * bind. bind looks up the nine children by id in field order and builds the object only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMenuPlansAndAuspiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMenuAuspices;

  @NonNull
  public final CardView cvSMenuPlans;

  /**
   * Comes from R.id.edit_auspiciado, as editPlan comes from R.id.edit_plan; the field names drop
   * the underscore.
   */
  @NonNull
  public final ImageButton editAuspiciado;

  @NonNull
  public final ImageButton editPlan;

  /**
   * Not a child view: bind fills it with the root, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pbAuspices;

  @NonNull
  public final ProgressBar pbPlans;

  /**
   * R.id.tvDaysLeftMenuPlan is also looked up by FragmentMenuEventsBinding. Each bind searches
   * only the tree under its own root, so the two bindings find different views when bound to
   * different roots.
   */
  @NonNull
  public final TextView tvDaysLeftMenuPlan;

  @NonNull
  public final TextView tvPlansAuspicesOut;

  @NonNull
  public final TextView tvPlansPointsOut;

  private FragmentMenuPlansAndAuspiceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMenuAuspices, @NonNull CardView cvSMenuPlans,
      @NonNull ImageButton editAuspiciado, @NonNull ImageButton editPlan,
      @NonNull LinearLayout ll, @NonNull ProgressBar pbAuspices, @NonNull ProgressBar pbPlans,
      @NonNull TextView tvDaysLeftMenuPlan, @NonNull TextView tvPlansAuspicesOut,
      @NonNull TextView tvPlansPointsOut) {
    this.rootView = rootView;
    this.cvMenuAuspices = cvMenuAuspices;
    this.cvSMenuPlans = cvSMenuPlans;
    this.editAuspiciado = editAuspiciado;
    this.editPlan = editPlan;
    this.ll = ll;
    this.pbAuspices = pbAuspices;
    this.pbPlans = pbPlans;
    this.tvDaysLeftMenuPlan = tvDaysLeftMenuPlan;
    this.tvPlansAuspicesOut = tvPlansAuspicesOut;
    this.tvPlansPointsOut = tvPlansPointsOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuPlansAndAuspiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuPlansAndAuspiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below, so parent is used for layout params
    // even when nothing is attached.
    View root = inflater.inflate(R.layout.fragment_menu_plans_and_auspice, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuPlansAndAuspiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if R.id.pbPlans is absent, the four lookups before it succeed, ll is set, id is
    // left at R.id.pbPlans, and the error names that resource.
    missingId: {
      id = R.id.cvMenuAuspices;
      CardView cvMenuAuspices = rootView.findViewById(id);
      if (cvMenuAuspices == null) {
        break missingId;
      }

      id = R.id.cvSMenuPlans;
      CardView cvSMenuPlans = rootView.findViewById(id);
      if (cvSMenuPlans == null) {
        break missingId;
      }

      id = R.id.edit_auspiciado;
      ImageButton editAuspiciado = rootView.findViewById(id);
      if (editAuspiciado == null) {
        break missingId;
      }

      id = R.id.edit_plan;
      ImageButton editPlan = rootView.findViewById(id);
      if (editPlan == null) {
        break missingId;
      }

      // No lookup is done for ll; it is the root cast to LinearLayout, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.pbAuspices;
      ProgressBar pbAuspices = rootView.findViewById(id);
      if (pbAuspices == null) {
        break missingId;
      }

      id = R.id.pbPlans;
      ProgressBar pbPlans = rootView.findViewById(id);
      if (pbPlans == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftMenuPlan;
      TextView tvDaysLeftMenuPlan = rootView.findViewById(id);
      if (tvDaysLeftMenuPlan == null) {
        break missingId;
      }

      id = R.id.tvPlansAuspicesOut;
      TextView tvPlansAuspicesOut = rootView.findViewById(id);
      if (tvPlansAuspicesOut == null) {
        break missingId;
      }

      id = R.id.tvPlansPointsOut;
      TextView tvPlansPointsOut = rootView.findViewById(id);
      if (tvPlansPointsOut == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so this argument and ll are the same
      // object.
      return new FragmentMenuPlansAndAuspiceBinding((LinearLayout) rootView, cvMenuAuspices,
          cvSMenuPlans, editAuspiciado, editPlan, ll, pbAuspices, pbPlans, tvDaysLeftMenuPlan,
          tvPlansAuspicesOut, tvPlansPointsOut);
    }
    // id holds the id whose lookup returned null; getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
