/*
 * Holds typed references to the views of the fragment_lecture layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either calls inflate, which inflates the
 * layout and passes its root to bind, or calls bind on a root that is already inflated. bind looks
 * up fifteen child views by id in a fixed order and calls the private constructor only after all
 * of them are found, so every public field of a finished instance is non-null. The first id that
 * finds no view stops binding with a NullPointerException naming that id. getRoot returns the
 * CoordinatorLayout the layout inflates to.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentLectureBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot. bind casts the
   * given root to CoordinatorLayout, so a layout whose top view is another type fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbAcceptLecture;

  @NonNull
  public final RelativeLayout htabHeader;

  @NonNull
  public final LinearLayout lyLecture;

  /**
   * Typed as the RecyclerView from the app's utils package, not the androidx one. The view at
   * R.id.rvLecture must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvLecture;

  /**
   * The te fields are TextInputLayout views and the ti fields are TextInputEditText views, paired
   * by the Date, Description, From and To suffixes.
   */
  @NonNull
  public final TextInputLayout teFragmentLectureDate;

  @NonNull
  public final TextInputLayout teFragmentLectureDescription;

  @NonNull
  public final TextInputLayout teFragmentLectureFrom;

  @NonNull
  public final TextInputLayout teFragmentLectureTo;

  @NonNull
  public final TextInputEditText tiFragmentLectureDate;

  @NonNull
  public final TextInputEditText tiFragmentLectureDescription;

  @NonNull
  public final TextInputEditText tiFragmentLectureFrom;

  @NonNull
  public final TextInputEditText tiFragmentLectureTo;

  @NonNull
  public final TextView tvEmptyLecture;

  private FragmentLectureBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbAcceptLecture, @NonNull RelativeLayout htabHeader,
      @NonNull LinearLayout lyLecture, @NonNull RecyclerView rvLecture,
      @NonNull TextInputLayout teFragmentLectureDate,
      @NonNull TextInputLayout teFragmentLectureDescription,
      @NonNull TextInputLayout teFragmentLectureFrom, @NonNull TextInputLayout teFragmentLectureTo,
      @NonNull TextInputEditText tiFragmentLectureDate,
      @NonNull TextInputEditText tiFragmentLectureDescription,
      @NonNull TextInputEditText tiFragmentLectureFrom,
      @NonNull TextInputEditText tiFragmentLectureTo, @NonNull TextView tvEmptyLecture) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbAcceptLecture = fbAcceptLecture;
    this.htabHeader = htabHeader;
    this.lyLecture = lyLecture;
    this.rvLecture = rvLecture;
    this.teFragmentLectureDate = teFragmentLectureDate;
    this.teFragmentLectureDescription = teFragmentLectureDescription;
    this.teFragmentLectureFrom = teFragmentLectureFrom;
    this.teFragmentLectureTo = teFragmentLectureTo;
    this.tiFragmentLectureDate = tiFragmentLectureDate;
    this.tiFragmentLectureDescription = tiFragmentLectureDescription;
    this.tiFragmentLectureFrom = tiFragmentLectureFrom;
    this.tiFragmentLectureTo = tiFragmentLectureTo;
    this.tvEmptyLecture = tvEmptyLecture;
  }

  /**
   * Returns the same instance on every call, and each field's view was found by searching this
   * view's tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_lecture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if the layout lacks R.id.htab_header, the first three lookups succeed, id is
    // left at R.id.htab_header, control jumps past the block, and the error names that resource.
    missingId: {
      id = R.id.appbar;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The type comes from the variable, so a view of another class throws ClassCastException
      // here rather than breaking out.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbAcceptLecture;
      FloatingActionButton fbAcceptLecture = rootView.findViewById(id);
      if (fbAcceptLecture == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.lyLecture;
      LinearLayout lyLecture = rootView.findViewById(id);
      if (lyLecture == null) {
        break missingId;
      }

      id = R.id.rvLecture;
      RecyclerView rvLecture = rootView.findViewById(id);
      if (rvLecture == null) {
        break missingId;
      }

      id = R.id.teFragmentLectureDate;
      TextInputLayout teFragmentLectureDate = rootView.findViewById(id);
      if (teFragmentLectureDate == null) {
        break missingId;
      }

      id = R.id.teFragmentLectureDescription;
      TextInputLayout teFragmentLectureDescription = rootView.findViewById(id);
      if (teFragmentLectureDescription == null) {
        break missingId;
      }

      id = R.id.teFragmentLectureFrom;
      TextInputLayout teFragmentLectureFrom = rootView.findViewById(id);
      if (teFragmentLectureFrom == null) {
        break missingId;
      }

      id = R.id.teFragmentLectureTo;
      TextInputLayout teFragmentLectureTo = rootView.findViewById(id);
      if (teFragmentLectureTo == null) {
        break missingId;
      }

      id = R.id.tiFragmentLectureDate;
      TextInputEditText tiFragmentLectureDate = rootView.findViewById(id);
      if (tiFragmentLectureDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentLectureDescription;
      TextInputEditText tiFragmentLectureDescription = rootView.findViewById(id);
      if (tiFragmentLectureDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentLectureFrom;
      TextInputEditText tiFragmentLectureFrom = rootView.findViewById(id);
      if (tiFragmentLectureFrom == null) {
        break missingId;
      }

      id = R.id.tiFragmentLectureTo;
      TextInputEditText tiFragmentLectureTo = rootView.findViewById(id);
      if (tiFragmentLectureTo == null) {
        break missingId;
      }

      id = R.id.tvEmptyLecture;
      TextView tvEmptyLecture = rootView.findViewById(id);
      if (tvEmptyLecture == null) {
        break missingId;
      }

      return new FragmentLectureBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbAcceptLecture, htabHeader, lyLecture, rvLecture, teFragmentLectureDate,
          teFragmentLectureDescription, teFragmentLectureFrom, teFragmentLectureTo,
          tiFragmentLectureDate, tiFragmentLectureDescription, tiFragmentLectureFrom,
          tiFragmentLectureTo, tvEmptyLecture);
    }
    // id still holds the last value assigned, the id that failed. getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
