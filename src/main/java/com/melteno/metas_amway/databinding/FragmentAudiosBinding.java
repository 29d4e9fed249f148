/*
 * Wraps the fragment_audios layout with a CoordinatorLayout root. The root holds an app bar with a
 * collapsing toolbar, a header, a floating action button, a list view of the project's own
 * RecyclerView class, two input wrappers with their edit fields, and a text view. inflate creates
 * the tree and passes it to bind, which resolves each child by id in a fixed order and throws on
 * the first one missing. The constructor runs only after every lookup succeeds, and the root is
 * reachable only through getRoot.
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

public final class FragmentAudiosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fbSaveAudios;

  @NonNull
  public final RelativeLayout htabHeader;

  /**
   * Typed to com.melteno.metas_amway.utils.RecyclerView, so the layout element with id rvAudios
   * must be an instance of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvAudios;

  @NonNull
  public final TextInputLayout teFragmentAudiosDate;

  @NonNull
  public final TextInputLayout teFragmentGoalsDescription;

  @NonNull
  public final TextInputEditText tiFragmentAudiosDate;

  @NonNull
  public final TextInputEditText tiFragmentAudiosDescription;

  @NonNull
  public final TextView tvEmptyFragmentAudios;

  /**
   * Private; bind is the only caller, and it passes references it has already checked for null.
   */
  private FragmentAudiosBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FloatingActionButton fbSaveAudios, @NonNull RelativeLayout htabHeader,
      @NonNull RecyclerView rvAudios, @NonNull TextInputLayout teFragmentAudiosDate,
      @NonNull TextInputLayout teFragmentGoalsDescription,
      @NonNull TextInputEditText tiFragmentAudiosDate,
      @NonNull TextInputEditText tiFragmentAudiosDescription,
      @NonNull TextView tvEmptyFragmentAudios) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fbSaveAudios = fbSaveAudios;
    this.htabHeader = htabHeader;
    this.rvAudios = rvAudios;
    this.teFragmentAudiosDate = teFragmentAudiosDate;
    this.teFragmentGoalsDescription = teFragmentGoalsDescription;
    this.tiFragmentAudiosDate = tiFragmentAudiosDate;
    this.tiFragmentAudiosDescription = tiFragmentAudiosDescription;
    this.tvEmptyFragmentAudios = tvEmptyFragmentAudios;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is not attached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_audios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudiosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Searches cover rootView and its descendants in the order below; if, say, rvAudios is absent,
    // id is R.id.rvAudios at the break, and the four later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The ids collapsing_toolbar and htab_header use underscores while their fields are camel
      // case, so renaming either id in the layout means editing the R.id reference here as well.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fbSaveAudios;
      FloatingActionButton fbSaveAudios = rootView.findViewById(id);
      if (fbSaveAudios == null) {
        break missingId;
      }

      id = R.id.htab_header;
      RelativeLayout htabHeader = rootView.findViewById(id);
      if (htabHeader == null) {
        break missingId;
      }

      id = R.id.rvAudios;
      RecyclerView rvAudios = rootView.findViewById(id);
      if (rvAudios == null) {
        break missingId;
      }

      id = R.id.teFragmentAudiosDate;
      TextInputLayout teFragmentAudiosDate = rootView.findViewById(id);
      if (teFragmentAudiosDate == null) {
        break missingId;
      }

      id = R.id.teFragmentGoalsDescription;
      TextInputLayout teFragmentGoalsDescription = rootView.findViewById(id);
      if (teFragmentGoalsDescription == null) {
        break missingId;
      }

      id = R.id.tiFragmentAudiosDate;
      TextInputEditText tiFragmentAudiosDate = rootView.findViewById(id);
      if (tiFragmentAudiosDate == null) {
        break missingId;
      }

      id = R.id.tiFragmentAudiosDescription;
      TextInputEditText tiFragmentAudiosDescription = rootView.findViewById(id);
      if (tiFragmentAudiosDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentAudios;
      TextView tvEmptyFragmentAudios = rootView.findViewById(id);
      if (tvEmptyFragmentAudios == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new FragmentAudiosBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          fbSaveAudios, htabHeader, rvAudios, teFragmentAudiosDate, teFragmentGoalsDescription,
          tiFragmentAudiosDate, tiFragmentAudiosDescription, tvEmptyFragmentAudios);
    }
    // Only reached through a break; getResourceName maps the stored id to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
