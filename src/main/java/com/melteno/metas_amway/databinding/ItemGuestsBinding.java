/*
 * Binds the item_guests layout, a LinearLayout root with one ImageView and five TextViews, and
 * keeps them in public final fields. inflate builds the tree from the layout resource and passes
 * it to bind, which checks the six children in order. If one is absent, bind throws a
 * NullPointerException carrying its resource name; otherwise it casts the root and calls the
 * private constructor.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemGuestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAdvance;

  @NonNull
  public final TextView titleType;

  @NonNull
  public final TextView tvDateRvTraining;

  @NonNull
  public final TextView tvTitleLasPage;

  @NonNull
  public final TextView tvTitleRvTraining;

  @NonNull
  public final TextView tvtitleLecture;

  /**
   * Stores the views without checks; bind is its only caller and has already rejected nulls.
   */
  private ItemGuestsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteAdvance,
      @NonNull TextView titleType, @NonNull TextView tvDateRvTraining,
      @NonNull TextView tvTitleLasPage, @NonNull TextView tvTitleRvTraining,
      @NonNull TextView tvtitleLecture) {
    this.rootView = rootView;
    this.ivDeleteAdvance = ivDeleteAdvance;
    this.titleType = titleType;
    this.tvDateRvTraining = tvDateRvTraining;
    this.tvTitleLasPage = tvTitleLasPage;
    this.tvTitleRvTraining = tvTitleRvTraining;
    this.tvtitleLecture = tvtitleLecture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item root itself. parent only supplies
    // layout params, and addView below needs it non-null when attaching.
    View root = inflater.inflate(R.layout.item_guests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A labelled block with breaks replaces per-view exceptions: every failure path ends at the
    // single throw below, with id naming the view that failed.
    missingId: {
      id = R.id.ivDeleteAdvance;
      ImageView ivDeleteAdvance = rootView.findViewById(id);
      if (ivDeleteAdvance == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tvDateRvTraining;
      TextView tvDateRvTraining = rootView.findViewById(id);
      if (tvDateRvTraining == null) {
        break missingId;
      }

      id = R.id.tvTitleLasPage;
      TextView tvTitleLasPage = rootView.findViewById(id);
      if (tvTitleLasPage == null) {
        break missingId;
      }

      id = R.id.tvTitleRvTraining;
      TextView tvTitleRvTraining = rootView.findViewById(id);
      if (tvTitleRvTraining == null) {
        break missingId;
      }

      id = R.id.tvtitleLecture;
      TextView tvtitleLecture = rootView.findViewById(id);
      if (tvtitleLecture == null) {
        break missingId;
      }

      // Six views are passed in the constructor's order; the TextView arguments share a type, so a
      // reordering here would compile and bind the wrong views.
      return new ItemGuestsBinding((LinearLayout) rootView, ivDeleteAdvance, titleType,
          tvDateRvTraining, tvTitleLasPage, tvTitleRvTraining, tvtitleLecture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
