/*
 * Binds the fragment_profilenotification layout, whose only referenced child is a Toolbar under a
 * CoordinatorLayout root. inflate builds the tree and passes it to bind, which returns a binding
 * only if the toolbar is found, and otherwise throws with the missing ID's name.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * A view binding class for
 * the {@link com.melteno.metas_amway.R.layout#fragment_profilenotification} layout file.
 */
public final class FragmentProfilenotificationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with a toolbar already checked to be non-null.
   */
  private FragmentProfilenotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilenotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilenotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the new root, not the parent; attachment happens on
    // the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profilenotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilenotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // With a single lookup, a break here always reports R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when the toolbar
      // exists.
      return new FragmentProfilenotificationBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName yields the package:type/entry name, so the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
