/*
 * Binds the fragment_events layout, rooted in a CoordinatorLayout, to final fields for its ten
 * child views. These include an AppBarLayout, a CollapsingToolbarLayout, a floating action button,
 * a RecyclerView from the app's utils package, two TextInputLayouts and two TextInputEditTexts.
 * Either inflate overload produces the tree and passes it to bind, which resolves each id in a
 * fixed sequence and throws naming the first one absent. The private constructor only stores what
 * bind found, so every field of an instance is non-null.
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

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveEvents;

  /**
   * Typed as RelativeLayout; a different view class under htab_header makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout htabHeader;

  @NonNull
  public final RecyclerView rvEvents;

  /**
   * The TextInputLayout and TextInputEditText fields are looked up by separate ids, so each
   * wrapper and each inner field must carry its own id in the layout.
   */
  @NonNull
  public final TextInputLayout teFragmentEventsDate;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputEditText tiFragmentEventsDate;

  @NonNull
  public final TextInputEditText tiFragmentEventsDescription;

  @NonNull
  public final TextView tvEmptyFragmentEvents;

  /**
   * Stores the references exactly as bind found them; being private, it cannot be called with
   * nulls from outside this class.
   */
  private FragmentEventsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveEvents, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvEvents, @NonNull TextInputLayout teFragmentEventsDate,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputEditText tiFragmentEventsDate,
      @NonNull TextInputEditText tiFragmentEventsDescription,
      @NonNull TextView tvEmptyFragmentEvents) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveEvents = fbSaveEvents;
    this.htabHeader = htabHeader;
    this.rvEvents = rvEvents;
    this.teFragmentEventsDate = teFragmentEventsDate;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.tiFragmentEventsDate = tiFragmentEventsDate;
    this.tiFragmentEventsDescription = tiFragmentEventsDescription;
    this.tvEmptyFragmentEvents = tvEmptyFragmentEvents;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent still supplies layout parameters; the manual
    // addView below throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // If tiFragmentEventsDate is missing, the lookups from appbar through
    // teFragmentGoalsDescription have already succeeded, id is R.id.tiFragmentEventsDate, and the
    // two remaining ids are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The id is collapsing_toolbar while the field is collapsingToolbar; on failure the message
      // reports the resource name, not the field name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbSaveEvents;
      FloatingActionButton fbSaveEvents = rootView.findViewById(id);
      if (fbSaveEvents == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvEvents;
      RecyclerView rvEvents = rootView.findViewById(id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.teFragmentEventsDate;
      TextInputLayout teFragmentEventsDate = rootView.findViewById(id);
      if (teFragmentEventsDate == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentEventsDate;
      TextInputEditText tiFragmentEventsDate = rootView.findViewById(id);
      if (tiFragmentEventsDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentEventsDescription;
      TextInputEditText tiFragmentEventsDescription = rootView.findViewById(id);
      if (tiFragmentEventsDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentEvents;
      TextView tvEmptyFragmentEvents = rootView.findViewById(id);
      if (tvEmptyFragmentEvents == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentEventsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveEvents, htabHeader, rvEvents, teFragmentEventsDate, teFragmentGoalsDescription,
          tiFragmentEventsDate, tiFragmentEventsDescription, tvEmptyFragmentEvents);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
