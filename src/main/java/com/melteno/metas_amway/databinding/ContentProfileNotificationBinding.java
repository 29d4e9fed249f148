/*
 * Wraps the content_profile_notification layout, a ConstraintLayout holding one required
 * RecyclerView. inflate creates the tree and passes it to bind, which finds the list by id and
 * throws a NullPointerException naming the id if the list is absent.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentProfileNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvlistprocesInventory;

  /**
   * Reachable only from bind, after the list lookup has succeeded.
   */
  private ContentProfileNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvlistprocesInventory) {
    this.rootView = rootView;
    this.rvlistprocesInventory = rvlistprocesInventory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProfileNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProfileNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned, then adds it to the parent
    // only when asked.
    View root = inflater.inflate(R.layout.content_profile_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProfileNotificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names the missing one.
    int id;
    // A single lookup, so on failure id can only be R.id.rvlistprocesInventory.
    missingId: {
      id = R.id.rvlistprocesInventory;
      RecyclerView rvlistprocesInventory = rootView.findViewById(id);
      if (rvlistprocesInventory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ContentProfileNotificationBinding((ConstraintLayout) rootView,
          rvlistprocesInventory);
    }
    // getResourceName expands the id into its package:id/rvlistprocesInventory form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
