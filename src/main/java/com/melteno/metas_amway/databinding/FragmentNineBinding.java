/*
 * Binds the layout built around a CoordinatorLayout root: a collapsing app bar header with date
 * and description input fields, a save button, a list and an empty-state label. Either inflate
 * overload inflates the layout and passes it to bind. bind resolves all ten child views in
 * declaration order and either returns a fully populated instance or throws naming the first view
 * it could not find. Because the fields are final and the constructor is private, a caller gets
 * either every view or an exception, never a partly filled binding.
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

public final class FragmentNineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Like every public view field here, it is set once in the constructor and is never null, since
   * bind rejects null lookups first.
   */
  @NonNull
  public final FloatingActionButton fbSaveNine;

  /**
   * Bound to the resource id htab_header; the field name is the camel-case form of that id, as
   * collapsingToolbar is of collapsing_toolbar.
   */
  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * The utils-package RecyclerView, not a framework class; a layout entry of any other type fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvNine;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputLayout teFragmentNineDate;

  @NonNull
  public final TextInputEditText tiFragmentNineDate;

  @NonNull
  public final TextInputEditText tiFragmentNineDescripcion;

  @NonNull
  public final TextView tvEmptyNine9Point;

  /**
   * Stores the eleven references as given; reachable only through bind, which has already checked
   * each one for null.
   */
  private FragmentNineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveNine, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvNine,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputLayout teFragmentNineDate, @NonNull TextInputEditText tiFragmentNineDate,
      @NonNull TextInputEditText tiFragmentNineDescripcion, @NonNull TextView tvEmptyNine9Point) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveNine = fbSaveNine;
    this.htabHeader = htabHeader;
    this.rvNine = rvNine;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.teFragmentNineDate = teFragmentNineDate;
    this.tiFragmentNineDate = tiFragmentNineDate;
    this.tiFragmentNineDescripcion = tiFragmentNineDescripcion;
    this.tvEmptyNine9Point = tvEmptyNine9Point;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes get no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root, not the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_nine, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here, after
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id left at
    // the last attempted resource.
    missingId: {
      id = R.id.appbar;
      // findViewById also matches rootView itself and returns the first view with the id, so a
      // duplicate id deeper in the tree is ignored.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbSaveNine;
      FloatingActionButton fbSaveNine = rootView.findViewById(id);
      if (fbSaveNine == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvNine;
      RecyclerView rvNine = rootView.findViewById(id);
      if (rvNine == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.teFragmentNineDate;
      TextInputLayout teFragmentNineDate = rootView.findViewById(id);
      if (teFragmentNineDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentNineDate;
      TextInputEditText tiFragmentNineDate = rootView.findViewById(id);
      if (tiFragmentNineDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentNineDescripcion;
      TextInputEditText tiFragmentNineDescripcion = rootView.findViewById(id);
      if (tiFragmentNineDescripcion == null) {
        break missingId;
      }

      id = R.id.tvEmptyNine9Point;
      TextView tvEmptyNine9Point = rootView.findViewById(id);
      if (tvEmptyNine9Point == null) {
        break missingId;
      }

      // The cast requires the bound view to be the CoordinatorLayout root; passing a descendant
      // fails here after all lookups succeed.
      return new FragmentNineBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveNine, htabHeader, rvNine, teFragmentGoalsDescription, teFragmentNineDate,
          tiFragmentNineDate, tiFragmentNineDescripcion, tvEmptyNine9Point);
    }
    // getResourceName turns the int id into a "package:id/name" string; for a missing rvNine the
    // message ends with ".../rvNine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
