/*
 * Binds the plans layout: a CoordinatorLayout root with a collapsing app bar whose header holds
 * date and description inputs, an accept button, a list and an empty-state text. inflate turns the
 * layout into views and passes the root to bind. bind looks each of the ten child views up by id,
 * in declaration order, and only builds the binding if all are present. Otherwise it throws with
 * the resource name of the first missing view, so a layout change that drops or renames a view
 * fails at bind time rather than later.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Non-null like every other public view field, because bind returns no instance with a failed
   * lookup.
   */
  @NonNull
  public final FloatingActionButton fbAccept;

  /**
   * Found through the id htab_header; the camel-case field name is derived from it, as
   * collapsingToolbar is from collapsing_toolbar.
   */
  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * The project's utils RecyclerView, so the view under rvPlans must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextInputLayout teFragmentPlanDate;

  @NonNull
  public final TextInputLayout teFragmentPlanDescription;

  @NonNull
  public final TextInputEditText tiFragmentPlanDate;

  @NonNull
  public final TextInputEditText tiFragmentPlanDescription;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private and assignment-only; reached only from bind, after every argument has been checked for
   * null.
   */
  private FragmentPlansBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbAccept, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvPlans, @NonNull TextInputLayout teFragmentPlanDate,
      @NonNull TextInputLayout teFragmentPlanDescription,
      @NonNull TextInputEditText tiFragmentPlanDate,
      @NonNull TextInputEditText tiFragmentPlanDescription, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbAccept = fbAccept;
    this.htabHeader = htabHeader;
    this.rvPlans = rvPlans;
    this.teFragmentPlanDate = teFragmentPlanDate;
    this.teFragmentPlanDescription = teFragmentPlanDescription;
    this.tiFragmentPlanDate = tiFragmentPlanDate;
    this.tiFragmentPlanDescription = tiFragmentPlanDescription;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attachToParent false, so the caller must add
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment_plans root itself; attaching through
    // the inflater would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_plans, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is exited only by a break, which skips the return and leaves id on the
    // failing resource.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so with duplicate ids the earliest in the tree wins.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbAccept;
      FloatingActionButton fbAccept = rootView.findViewById(id);
      if (fbAccept == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = rootView.findViewById(id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.teFragmentPlanDate;
      TextInputLayout teFragmentPlanDate = rootView.findViewById(id);
      if (teFragmentPlanDate == null) {
        break missingId;
      }

      id = R.id.teFragmentPlanDescription;
      TextInputLayout teFragmentPlanDescription = rootView.findViewById(id);
      if (teFragmentPlanDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentPlanDate;
      TextInputEditText tiFragmentPlanDate = rootView.findViewById(id);
      if (tiFragmentPlanDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentPlanDescription;
      TextInputEditText tiFragmentPlanDescription = rootView.findViewById(id);
      if (tiFragmentPlanDescription == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, which happens when bind
      // is given a child instead of the layout root.
      return new FragmentPlansBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbAccept, htabHeader, rvPlans, teFragmentPlanDate, teFragmentPlanDescription,
          tiFragmentPlanDate, tiFragmentPlanDescription, tvEmpty);
    }
    // With tvEmpty missing, all nine earlier lookups succeed, id ends on R.id.tvEmpty, and the
    // message ends with a "package:id/tvEmpty" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
