/*
 * Binds the fragment_twenty layout with the same structure as the training screen: a
 * CoordinatorLayout root with an app bar, a collapsing toolbar, a header, a list, a save button,
 * two input fields with their layouts and an empty-state text. Construction always flows through
 * bind, whether it is reached from inflate or called on an existing view. bind fills all ten
 * fields from ID lookups in order and refuses to build a partial object. The first absent view
 * stops the process with a NullPointerException naming its ID.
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

public final class FragmentTwentyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveTwenty;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Declared with the utils package RecyclerView type, so the view found under rvTwenty must be an
   * instance of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTwenty;

  /**
   * Paired by order with teFragmentTwentyDate as the two TextInputLayout wrappers. The EditText
   * children are held separately in the next two fields.
   */
  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputLayout teFragmentTwentyDate;

  @NonNull
  public final TextInputEditText tiFragmentTwentyDate;

  @NonNull
  public final TextInputEditText tiFragmentTwentyDescripcion;

  @NonNull
  public final TextView tvEmptyTwenty;

  private FragmentTwentyBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
                                @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FloatingActionButton fbSaveTwenty,
                                @NonNull RelativeLayout htabHeader, @NonNull RecyclerView rvTwenty,
                                @NonNull TextInputLayout teFragmentGoalsDescription,
                                @NonNull TextInputLayout teFragmentTwentyDate,
                                @NonNull TextInputEditText tiFragmentTwentyDate,
                                @NonNull TextInputEditText tiFragmentTwentyDescripcion, @NonNull TextView tvEmptyTwenty) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveTwenty = fbSaveTwenty;
    this.htabHeader = htabHeader;
    this.rvTwenty = rvTwenty;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.teFragmentTwentyDate = teFragmentTwentyDate;
    this.tiFragmentTwentyDate = tiFragmentTwentyDate;
    this.tiFragmentTwentyDescripcion = tiFragmentTwentyDescripcion;
    this.tvEmptyTwenty = tvEmptyTwenty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwentyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwentyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching even when the caller asked for it. The
    // following block then adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twenty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwentyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from appbar to tvEmptyTwenty, and each sets id before searching, so the
    // message always identifies the earliest missing view. If both rvTwenty and tvEmptyTwenty are
    // missing, only rvTwenty is reported.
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

      id = R.id.fbSaveTwenty;
      FloatingActionButton fbSaveTwenty = rootView.findViewById(id);
      if (fbSaveTwenty == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvTwenty;
      RecyclerView rvTwenty = rootView.findViewById(id);
      if (rvTwenty == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.teFragmentTwentyDate;
      TextInputLayout teFragmentTwentyDate = rootView.findViewById(id);
      if (teFragmentTwentyDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentTwentyDate;
      TextInputEditText tiFragmentTwentyDate = rootView.findViewById(id);
      if (tiFragmentTwentyDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentTwentyDescripcion;
      TextInputEditText tiFragmentTwentyDescripcion = rootView.findViewById(id);
      if (tiFragmentTwentyDescripcion == null) {
        break missingId;
      }

      id = R.id.tvEmptyTwenty;
      TextView tvEmptyTwenty = rootView.findViewById(id);
      if (tvEmptyTwenty == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point, which upholds the NonNull contract on
      // the constructor. A root of another type still fails the CoordinatorLayout cast.
      return new FragmentTwentyBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
              fbSaveTwenty, htabHeader, rvTwenty, teFragmentGoalsDescription,
              teFragmentTwentyDate, tiFragmentTwentyDate, tiFragmentTwentyDescripcion,
              tvEmptyTwenty);
    }
    // Runs only after a break, turning the int ID into the readable resource name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
