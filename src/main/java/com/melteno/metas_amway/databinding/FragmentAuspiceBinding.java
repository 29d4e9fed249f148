/*
 * Wraps the fragment_auspice layout with a CoordinatorLayout root. The root holds an app bar with
 * a collapsing toolbar, a header, a floating action button, a list view of the project's own
 * RecyclerView class, two input wrappers with their edit fields, and a text view. inflate builds
 * the tree and hands it to bind, which resolves each child by id in a fixed order. bind throws a
 * NullPointerException naming the first absent id, and it calls the private constructor only when
 * all ten children were found. The root stays private behind getRoot, and all fields are final.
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

public final class FragmentAuspiceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveAuspice;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Declared as com.melteno.metas_amway.utils.RecyclerView, so the layout element with id
   * rvAuspice must be of that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAuspice;

  @NonNull
  public final TextInputLayout teFragmentAuspicioDate;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputEditText tiFragmentAuspicioDate;

  @NonNull
  public final TextInputEditText tiFragmentAuspicioDescription;

  @NonNull
  public final TextView tvEmptyFragmentAuspice;

  /**
   * Private, so instances come only from bind, which has null-checked every argument first.
   */
  private FragmentAuspiceBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveAuspice, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvAuspice, @NonNull TextInputLayout teFragmentAuspicioDate,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputEditText tiFragmentAuspicioDate,
      @NonNull TextInputEditText tiFragmentAuspicioDescription,
      @NonNull TextView tvEmptyFragmentAuspice) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveAuspice = fbSaveAuspice;
    this.htabHeader = htabHeader;
    this.rvAuspice = rvAuspice;
    this.teFragmentAuspicioDate = teFragmentAuspicioDate;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.tiFragmentAuspicioDate = tiFragmentAuspicioDate;
    this.tiFragmentAuspicioDescription = tiFragmentAuspicioDescription;
    this.tvEmptyFragmentAuspice = tvEmptyFragmentAuspice;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root is neither attached nor given layout params by a parent.
   */
  @NonNull
  public static FragmentAuspiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuspiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the layout params; attachment comes from the
    // addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auspice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuspiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup searches rootView and its descendants; for example, a missing
    // teFragmentAuspicioDate leaves id at R.id.teFragmentAuspicioDate when the block breaks, and
    // the four lookups after it are skipped.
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

      id = R.id.fbSaveAuspice;
      FloatingActionButton fbSaveAuspice = rootView.findViewById(id);
      if (fbSaveAuspice == null) {
        break missingId;
      }

      // The ids collapsing_toolbar and htab_header are written with underscores while the fields
      // use camel case, so renaming either id in the layout also means changing its R.id reference
      // here.
      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvAuspice;
      RecyclerView rvAuspice = rootView.findViewById(id);
      if (rvAuspice == null) {
        break missingId;
      }

      id = R.id.teFragmentAuspicioDate;
      TextInputLayout teFragmentAuspicioDate = rootView.findViewById(id);
      if (teFragmentAuspicioDate == null) {
        break missingId;
      }

      // Uses the same id R.id.teFragmentGoalsDescription as the audios binding; that is allowed
      // because each bind searches only its own layout tree.
      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentAuspicioDate;
      TextInputEditText tiFragmentAuspicioDate = rootView.findViewById(id);
      if (tiFragmentAuspicioDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentAuspicioDescription;
      TextInputEditText tiFragmentAuspicioDescription = rootView.findViewById(id);
      if (tiFragmentAuspicioDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentAuspice;
      TextView tvEmptyFragmentAuspice = rootView.findViewById(id);
      if (tvEmptyFragmentAuspice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // CoordinatorLayout.
      return new FragmentAuspiceBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveAuspice, htabHeader, rvAuspice, teFragmentAuspicioDate, teFragmentGoalsDescription,
          tiFragmentAuspicioDate, tiFragmentAuspicioDescription, tvEmptyFragmentAuspice);
    }
    // Only reached through a break; the stored id is converted to its package:type/entry resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
