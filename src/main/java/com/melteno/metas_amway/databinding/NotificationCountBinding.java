/*
 * Binds the notification_count layout, a FrameLayout root that holds one TextView. inflate creates
 * the tree and may add it to a parent, and then bind finds the text view by ID. bind reuses the
 * root as the panel, so only the count lookup can fail with a missing-view error.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class NotificationCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout counterPanel;

  private NotificationCountBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull FrameLayout counterPanel) {
    this.rootView = rootView;
    this.count = count;
    this.counterPanel = counterPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // count is the only lookup, so a break always leaves id equal to R.id.count and the message
    // names that view.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      // Uses the root itself as the panel, with no lookup; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout counterPanel = (FrameLayout) rootView;

      return new NotificationCountBinding((FrameLayout) rootView, count, counterPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
