/*
 * Binds a layout for recording personal points: a CoordinatorLayout root holding a collapsing app
 * bar, date and description inputs, a save button, a list and an empty-state text. inflate builds
 * the view tree and passes it to bind. bind searches for the ten child views one after another and
 * stops at the first one that is absent, throwing with its resource name. A successful call yields
 * an instance whose fields are all final and non-null, ready for a caller to wire up listeners and
 * adapters.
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

public final class FragmentPersonalPointBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Resolved from the id appbar; like every public view here it is non-null once constructed,
   * since bind checks each lookup before calling the constructor.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSavePersonalPoint;

  /**
   * Bound to the resource id htab_header, shared by name with other layouts; findViewById only
   * searches this binding's own tree, so those do not clash.
   */
  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Typed as the utils-package RecyclerView; a different class at this id makes bind fail with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RecyclerView rvPersonalPoints;

  /**
   * Bound to teFragmentGoalsDescription even though the neighbouring fields use the PersonalPoint
   * naming; the field follows the id as it stands in the layout.
   */
  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputLayout teFragmentPersonalDate;

  @NonNull
  public final TextInputEditText tiFragmentPersonalDate;

  @NonNull
  public final TextInputEditText tiFragmentPersonalDescription;

  @NonNull
  public final TextView tvEmptyPersonalPoint;

  /**
   * Only assigns the references; its privacy means bind's null checks are the sole gate for what
   * reaches these fields.
   */
  private FragmentPersonalPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSavePersonalPoint, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvPersonalPoints,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputLayout teFragmentPersonalDate,
      @NonNull TextInputEditText tiFragmentPersonalDate,
      @NonNull TextInputEditText tiFragmentPersonalDescription,
      @NonNull TextView tvEmptyPersonalPoint) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSavePersonalPoint = fbSavePersonalPoint;
    this.htabHeader = htabHeader;
    this.rvPersonalPoints = rvPersonalPoints;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.teFragmentPersonalDate = teFragmentPersonalDate;
    this.tiFragmentPersonalDate = tiFragmentPersonalDate;
    this.tiFragmentPersonalDescription = tiFragmentPersonalDescription;
    this.tvEmptyPersonalPoint = tvEmptyPersonalPoint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes cannot produce layout params and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root; the parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_personal_point, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalPointBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each resource just before its lookup, so a break leaves it naming exactly the
    // view that came back null.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbSavePersonalPoint;
      // The lookup's result is cast to the variable's type, so a view of another class at this id
      // throws ClassCastException.
      FloatingActionButton fbSavePersonalPoint = rootView.findViewById(id);
      if (fbSavePersonalPoint == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvPersonalPoints;
      RecyclerView rvPersonalPoints = rootView.findViewById(id);
      if (rvPersonalPoints == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.teFragmentPersonalDate;
      TextInputLayout teFragmentPersonalDate = rootView.findViewById(id);
      if (teFragmentPersonalDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentPersonalDate;
      TextInputEditText tiFragmentPersonalDate = rootView.findViewById(id);
      if (tiFragmentPersonalDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentPersonalDescription;
      TextInputEditText tiFragmentPersonalDescription = rootView.findViewById(id);
      if (tiFragmentPersonalDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyPersonalPoint;
      TextView tvEmptyPersonalPoint = rootView.findViewById(id);
      if (tvEmptyPersonalPoint == null) {
        break missingId;
      }

      // Casting rootView requires bind to receive the layout's CoordinatorLayout root, not one of
      // its children.
      return new FragmentPersonalPointBinding((CoordinatorLayout) rootView, appbar,
          collapsingToolbar, fbSavePersonalPoint, htabHeader, rvPersonalPoints,
          teFragmentGoalsDescription, teFragmentPersonalDate, tiFragmentPersonalDate,
          tiFragmentPersonalDescription, tvEmptyPersonalPoint);
    }
    // If tiFragmentPersonalDate is missing, the lookups for the two views after it never run and
    // the message ends with a "package:id/tiFragmentPersonalDate" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
