/*
 * Binds the content_nameproduct layout, a ConstraintLayout root with a ScrollView and a TextView,
 * to two typed final fields. inflate builds the tree and passes it to bind, and bind can also wrap
 * a tree that already exists. bind looks up both ids in turn and builds the binding only when both
 * are found. Otherwise it throws naming the missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentNameproductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView ScrollView01;

  /**
   * The field name is a camel-case form of the id tv_nombrelistProductNotification that bind looks
   * up. Renaming the id in the layout requires changing that lookup.
   */
  @NonNull
  public final TextView tvNombrelistProductNotification;

  private ContentNameproductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView01,
      @NonNull TextView tvNombrelistProductNotification) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.tvNombrelistProductNotification = tvNombrelistProductNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNameproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the attach step
   * calls parent.addView.
   */
  @NonNull
  public static ContentNameproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only provides layout params. The explicit addView after this
    // decides attachment.
    View root = inflater.inflate(R.layout.content_nameproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ScrollView01 is checked first. If it is missing, tv_nombrelistProductNotification is never
   * searched and the error names ScrollView01.
   */
  @NonNull
  public static ContentNameproductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ScrollView01;
      ScrollView ScrollView01 = (ScrollView) rootView.findViewById(id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.tv_nombrelistProductNotification;
      TextView tvNombrelistProductNotification = (TextView) rootView.findViewById(id);
      if (tvNombrelistProductNotification == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ContentNameproductBinding((ConstraintLayout) rootView, ScrollView01,
          tvNombrelistProductNotification);
    }
    // The last id that was looked up is the one that failed, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
