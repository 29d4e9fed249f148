/*
 * Binds one item_training tree to typed references for an ImageView and five TextViews. Callers
 * either inflate the layout, optionally adding it to a parent, or pass an existing root to bind.
 * bind checks the six IDs in a fixed order, and then either returns an immutable binding or throws
 * a NullPointerException naming the first absent view.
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

public final class ItemTrainingBinding implements ViewBinding {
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
   * Private, so construction goes only through bind, which guarantees that every argument is
   * non-null.
   */
  private ItemTrainingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteAdvance,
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
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is separate so that the
    // inflated root and not the parent reaches bind.
    View root = inflater.inflate(R.layout.item_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if iv_deleteAdvance and title_type resolve but
    // tv_date_rv_training does not, id holds that third ID and the other three are never searched.
    missingId: {
      id = R.id.iv_deleteAdvance;
      ImageView ivDeleteAdvance = rootView.findViewById(id);
      if (ivDeleteAdvance == null) {
        break missingId;
      }

      id = R.id.title_type;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      id = R.id.tv_date_rv_training;
      TextView tvDateRvTraining = rootView.findViewById(id);
      if (tvDateRvTraining == null) {
        break missingId;
      }

      id = R.id.tv_titleLasPage;
      TextView tvTitleLasPage = rootView.findViewById(id);
      if (tvTitleLasPage == null) {
        break missingId;
      }

      id = R.id.tv_title_rv_training;
      TextView tvTitleRvTraining = rootView.findViewById(id);
      if (tvTitleRvTraining == null) {
        break missingId;
      }

      id = R.id.tvtitle_lecture;
      TextView tvtitleLecture = rootView.findViewById(id);
      if (tvtitleLecture == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ItemTrainingBinding((LinearLayout) rootView, ivDeleteAdvance, titleType,
          tvDateRvTraining, tvTitleLasPage, tvTitleRvTraining, tvtitleLecture);
    }
    // Reached only through a break, so the message always refers to the ID of a view that was
    // actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
