/*
 * Binds the guests screen layout, rooted at a CoordinatorLayout, to typed references for its app
 * bar, collapsing toolbar, save button, header, list, two text input layouts with their edit
 * fields, and an empty-state text view. The inflate overloads create the view tree and pass it to
 * bind, which is also the entry point for a tree that is already inflated. bind checks each view
 * in turn and only then calls the private constructor, so a returned binding has every field set.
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

public final class FragmentGuestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveEventsGuest;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Typed as the RecyclerView class from the app's utils package, not the AndroidX one. The layout
   * must therefore declare that class under this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView rvEventsGuest;

  @NonNull
  public final TextInputLayout teFragmentEventsDate;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputEditText tiFragmentEventsGuestDate;

  @NonNull
  public final TextInputEditText tiFragmentEventsGuestDescription;

  @NonNull
  public final TextView tvEmptyFragmentEventsGuest;

  /**
   * Reachable only from bind, after all ten lookups have returned non-null views.
   */
  private FragmentGuestsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveEventsGuest, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvEventsGuest, @NonNull TextInputLayout teFragmentEventsDate,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputEditText tiFragmentEventsGuestDate,
      @NonNull TextInputEditText tiFragmentEventsGuestDescription,
      @NonNull TextView tvEmptyFragmentEventsGuest) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveEventsGuest = fbSaveEventsGuest;
    this.htabHeader = htabHeader;
    this.rvEventsGuest = rvEventsGuest;
    this.teFragmentEventsDate = teFragmentEventsDate;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.tiFragmentEventsGuestDate = tiFragmentEventsGuestDate;
    this.tiFragmentEventsGuestDescription = tiFragmentEventsGuestDescription;
    this.tvEmptyFragmentEventsGuest = tvEmptyFragmentEventsGuest;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives the root no parent, so it has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the exception below, with id naming the view
    // that was not found.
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

      id = R.id.fb_save_events_guest;
      FloatingActionButton fbSaveEventsGuest = rootView.findViewById(id);
      if (fbSaveEventsGuest == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvEventsGuest;
      RecyclerView rvEventsGuest = rootView.findViewById(id);
      if (rvEventsGuest == null) {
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

      id = R.id.ti_fragment_events_guest_date;
      TextInputEditText tiFragmentEventsGuestDate = rootView.findViewById(id);
      if (tiFragmentEventsGuestDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentEventsGuestDescription;
      TextInputEditText tiFragmentEventsGuestDescription = rootView.findViewById(id);
      if (tiFragmentEventsGuestDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentEventsGuest;
      TextView tvEmptyFragmentEventsGuest = rootView.findViewById(id);
      if (tvEmptyFragmentEventsGuest == null) {
        break missingId;
      }

      // Only the root is cast here, so a root of another type throws ClassCastException only after
      // all ten lookups have succeeded.
      return new FragmentGuestsBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveEventsGuest, htabHeader, rvEventsGuest, teFragmentEventsDate,
          teFragmentGoalsDescription, tiFragmentEventsGuestDate, tiFragmentEventsGuestDescription,
          tvEmptyFragmentEventsGuest);
    }
    // Lookups run in field order and stop at the first null. If both the app bar and the list are
    // missing, only the app bar's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
