/*
 * Gives typed, direct access to the views of the fragment_point_group layout that calling code
 * works with. The inflate overloads build the view tree from the layout resource and pass its root
 * to bind. bind finds each required child by ID and hands them all to the private constructor. If
 * any child is missing, bind throws before an instance exists, so every public field of a binding
 * is non-null and never reassigned for its lifetime.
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

/**
 * A view binding class for
 * the {@link com.melteno.metas_amway.R.layout#fragment_point_group} layout file.
 */
public final class FragmentPointGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reachable only through getRoot; typed as
   * CoordinatorLayout because bind casts the root it is given to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveGroup;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Typed as RecyclerView from the project's utils package, so the view found under rvPointGroup
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvPointGroup;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  /**
   * This TextInputLayout and the TextInputEditText for the same date field are looked up as two
   * separate IDs; bind does not check that one actually contains the other.
   */
  @NonNull
  public final TextInputLayout teFragmentGroupPointDate;

  @NonNull
  public final TextInputEditText tiFragmentGroupPointDate;

  @NonNull
  public final TextInputEditText tiFragmentGroupPointDescripcion;

  @NonNull
  public final TextView tvEmptyPointGroup;

  /**
   * Private so bind is the only way to build an instance, which means every argument has already
   * passed its null check.
   */
  private FragmentPointGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveGroup, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvPointGroup, @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputLayout teFragmentGroupPointDate,
      @NonNull TextInputEditText tiFragmentGroupPointDate,
      @NonNull TextInputEditText tiFragmentGroupPointDescripcion,
      @NonNull TextView tvEmptyPointGroup) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveGroup = fbSaveGroup;
    this.htabHeader = htabHeader;
    this.rvPointGroup = rvPointGroup;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.teFragmentGroupPointDate = teFragmentGroupPointDate;
    this.tiFragmentGroupPointDate = tiFragmentGroupPointDate;
    this.tiFragmentGroupPointDescripcion = tiFragmentGroupPointDescripcion;
    this.tvEmptyPointGroup = tvEmptyPointGroup;
  }

  /**
   * Returns the same root instance on every call; after the three-argument inflate with
   * attachToParent true, this is the view just added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root gets no layout parameters from a
   * container and is left unattached.
   */
  @NonNull
  public static FragmentPointGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because LayoutInflater would otherwise return the
    // parent rather than the new root; passing parent still lets the root's layout parameters be
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_point_group, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the return below and falls through to the throw, with id
    // still holding the ID whose lookup failed. Lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.appbar;
      // findViewById checks rootView itself and then all of its descendants, so a matching view
      // nested at any depth is found. The layout ID collapsing_toolbar below maps to the
      // camel-case field name, so a renamed ID must be changed in both places.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbSaveGroup;
      FloatingActionButton fbSaveGroup = rootView.findViewById(R.id.fbSaveGroup);
      if (fbSaveGroup == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(R.id.htab_header);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvPointGroup;
      RecyclerView rvPointGroup = rootView.findViewById(R.id.rvPointGroup);
      if (rvPointGroup == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(R.id.teFragmentGoalsDescription);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.teFragmentGroupPointDate;
      TextInputLayout teFragmentGroupPointDate = rootView.findViewById(R.id.teFragmentGroupPointDate);
      if (teFragmentGroupPointDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentGroupPointDate;
      TextInputEditText tiFragmentGroupPointDate = rootView.findViewById(R.id.tiFragmentGroupPointDate);
      if (tiFragmentGroupPointDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentGroupPointDescripcion;
      TextInputEditText tiFragmentGroupPointDescripcion = rootView.findViewById(R.id.tiFragmentGroupPointDescripcion);
      if (tiFragmentGroupPointDescripcion == null) {
        break missingId;
      }

      id = R.id.tvEmptyPointGroup;
      TextView tvEmptyPointGroup = rootView.findViewById(R.id.tvEmptyPointGroup);
      if (tvEmptyPointGroup == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; a root of another class
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentPointGroupBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveGroup, htabHeader, rvPointGroup, teFragmentGoalsDescription,
          teFragmentGroupPointDate, tiFragmentGroupPointDate, tiFragmentGroupPointDescripcion,
          tvEmptyPointGroup);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form. For example, if
    // rvPointGroup is absent, id still equals R.id.rvPointGroup and the message ends in
    // id/rvPointGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
