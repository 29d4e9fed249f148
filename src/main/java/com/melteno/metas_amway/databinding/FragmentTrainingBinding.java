/*
 * Binds the fragment_training layout, a CoordinatorLayout holding an app bar with a collapsing
 * toolbar, a header, a list, two text input fields with their layouts, a save button and an
 * empty-state text. inflate creates the hierarchy and, if asked, adds it to a parent, then
 * delegates to bind. bind resolves each of the ten children by ID in a fixed order and aborts on
 * the first that is missing. The resulting object only keeps references. It does no further
 * lookups, so a field stays valid only as long as the view is in the hierarchy from the layout.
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

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveTraining;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Typed as the RecyclerView class from the project's utils package. If the view with this ID is
   * of an unrelated class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvTraining;

  /**
   * The two TextInputLayout fields are the wrappers, and the matching TextInputEditText fields
   * below are the editable inputs looked up separately by their own IDs.
   */
  @NonNull
  public final TextInputLayout teFragmentTrainningDate;

  @NonNull
  public final TextInputLayout teFragmentTrainningDescription;

  @NonNull
  public final TextInputEditText tiFragmentTrainningDate;

  @NonNull
  public final TextInputEditText tiFragmentTrainningDescription;

  @NonNull
  public final TextView tvEmptyFragmentTraining;

  private FragmentTrainingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveTraining, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvTraining, @NonNull TextInputLayout teFragmentTrainningDate,
      @NonNull TextInputLayout teFragmentTrainningDescription,
      @NonNull TextInputEditText tiFragmentTrainningDate,
      @NonNull TextInputEditText tiFragmentTrainningDescription,
      @NonNull TextView tvEmptyFragmentTraining) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveTraining = fbSaveTraining;
    this.htabHeader = htabHeader;
    this.rvTraining = rvTraining;
    this.teFragmentTrainningDate = teFragmentTrainningDate;
    this.teFragmentTrainningDescription = teFragmentTrainningDescription;
    this.tiFragmentTrainningDate = tiFragmentTrainningDate;
    this.tiFragmentTrainningDescription = tiFragmentTrainningDescription;
    this.tvEmptyFragmentTraining = tvEmptyFragmentTraining;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hierarchy is created unattached, with parent only supplying layout params. Attaching
    // happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each search, it always names the view whose lookup
    // broke out of this block. A layout lacking only fbSaveTraining reports that ID after appbar
    // and collapsing_toolbar were found.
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

      id = R.id.fbSaveTraining;
      FloatingActionButton fbSaveTraining = rootView.findViewById(id);
      if (fbSaveTraining == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvTraining;
      RecyclerView rvTraining = rootView.findViewById(id);
      if (rvTraining == null) {
        break missingId;
      }

      id = R.id.teFragmentTrainningDate;
      TextInputLayout teFragmentTrainningDate = rootView.findViewById(id);
      if (teFragmentTrainningDate == null) {
        break missingId;
      }

      id = R.id.teFragmentTrainningDescription;
      TextInputLayout teFragmentTrainningDescription = rootView.findViewById(id);
      if (teFragmentTrainningDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentTrainningDate;
      TextInputEditText tiFragmentTrainningDate = rootView.findViewById(id);
      if (tiFragmentTrainningDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentTrainningDescription;
      TextInputEditText tiFragmentTrainningDescription = rootView.findViewById(id);
      if (tiFragmentTrainningDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentTraining;
      TextView tvEmptyFragmentTraining = rootView.findViewById(id);
      if (tvEmptyFragmentTraining == null) {
        break missingId;
      }

      // Only reached when all ten lookups returned views. The CoordinatorLayout cast still throws
      // ClassCastException if the root is some other type.
      return new FragmentTrainingBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveTraining, htabHeader, rvTraining, teFragmentTrainningDate,
          teFragmentTrainningDescription, tiFragmentTrainningDate, tiFragmentTrainningDescription,
          tvEmptyFragmentTraining);
    }
    // Converts the last attempted ID into its resource name so the NullPointerException tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
