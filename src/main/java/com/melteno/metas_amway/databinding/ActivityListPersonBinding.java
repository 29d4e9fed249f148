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

public final class ActivityListPersonBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbarlistperson;

  private ActivityListPersonBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbarlistperson) {
    this.rootView = rootView;
    this.toolbarlistperson = toolbarlistperson;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is manual below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      id = R.id.toolbarlistperson;
      Toolbar toolbarlistperson = (Toolbar) rootView.findViewById(id);
      if (toolbarlistperson == null) {
        break missingId;
      }

      // The toolbar was found by searching the whole tree, but the root itself must still be a
      // CoordinatorLayout or this cast throws ClassCastException.
      return new ActivityListPersonBinding((CoordinatorLayout) rootView, toolbarlistperson);
    }
    // The id left by the break becomes its package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
