/*
 * Binds the item_goal_training layout, a LinearLayout root holding five ProgressBar views and ten
 * text views. bind looks up all fifteen children in a fixed order, progress bars first and then
 * the text views, and leaves its labelled block on the first one that is missing. That view's id
 * is turned into a resource name for the NullPointerException it throws, so a returned binding
 * always carries fifteen non-null views plus the root. The inflate overloads only create the view
 * tree and hand it to bind.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemGoalTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbPointsAudio;

  @NonNull
  public final ProgressBar pbPointsBooks;

  @NonNull
  public final ProgressBar pbPointsEvents;

  @NonNull
  public final ProgressBar pbPointsGuest;

  @NonNull
  public final ProgressBar pbPointsTraining;

  @NonNull
  public final TextView tvAudioTEXT;

  @NonNull
  public final TextView tvAudioTITLE;

  @NonNull
  public final TextView tvBookTEXT;

  @NonNull
  public final TextView tvBookTITLE;

  @NonNull
  public final TextView tvEventTEXT;

  @NonNull
  public final TextView tvEventTITLE;

  @NonNull
  public final TextView tvGuestTEXT;

  @NonNull
  public final TextView tvGuestTITLE;

  @NonNull
  public final TextView tvTrainingTEXT;

  @NonNull
  public final TextView tvTrainingTITLE;

  private ItemGoalTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbPointsAudio, @NonNull ProgressBar pbPointsBooks,
      @NonNull ProgressBar pbPointsEvents, @NonNull ProgressBar pbPointsGuest,
      @NonNull ProgressBar pbPointsTraining, @NonNull TextView tvAudioTEXT,
      @NonNull TextView tvAudioTITLE, @NonNull TextView tvBookTEXT, @NonNull TextView tvBookTITLE,
      @NonNull TextView tvEventTEXT, @NonNull TextView tvEventTITLE, @NonNull TextView tvGuestTEXT,
      @NonNull TextView tvGuestTITLE, @NonNull TextView tvTrainingTEXT,
      @NonNull TextView tvTrainingTITLE) {
    this.rootView = rootView;
    this.pbPointsAudio = pbPointsAudio;
    this.pbPointsBooks = pbPointsBooks;
    this.pbPointsEvents = pbPointsEvents;
    this.pbPointsGuest = pbPointsGuest;
    this.pbPointsTraining = pbPointsTraining;
    this.tvAudioTEXT = tvAudioTEXT;
    this.tvAudioTITLE = tvAudioTITLE;
    this.tvBookTEXT = tvBookTEXT;
    this.tvBookTITLE = tvBookTITLE;
    this.tvEventTEXT = tvEventTEXT;
    this.tvEventTITLE = tvEventTITLE;
    this.tvGuestTEXT = tvGuestTEXT;
    this.tvGuestTITLE = tvGuestTITLE;
    this.tvTrainingTEXT = tvTrainingTEXT;
    this.tvTrainingTITLE = tvTrainingTITLE;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoalTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoalTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is set, the root is added
    // afterwards, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.item_goal_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoalTrainingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Order matters only for the error. With both pbPointsBooks and tvGuestTEXT missing, id is
    // R.id.pbPointsBooks at the break, so only that view is named.
    missingId: {
      id = R.id.pbPointsAudio;
      ProgressBar pbPointsAudio = rootView.findViewById(id);
      if (pbPointsAudio == null) {
        break missingId;
      }

      id = R.id.pbPointsBooks;
      ProgressBar pbPointsBooks = rootView.findViewById(id);
      if (pbPointsBooks == null) {
        break missingId;
      }

      id = R.id.pbPointsEvents;
      ProgressBar pbPointsEvents = rootView.findViewById(id);
      if (pbPointsEvents == null) {
        break missingId;
      }

      id = R.id.pbPointsGuest;
      ProgressBar pbPointsGuest = rootView.findViewById(id);
      if (pbPointsGuest == null) {
        break missingId;
      }

      id = R.id.pbPointsTraining;
      ProgressBar pbPointsTraining = rootView.findViewById(id);
      if (pbPointsTraining == null) {
        break missingId;
      }

      // From here on each lookup is a TextView; if the layout held another view type under one of
      // these ids, the cast on assignment would fail before the null check.
      id = R.id.tvAudioTEXT;
      TextView tvAudioTEXT = rootView.findViewById(id);
      if (tvAudioTEXT == null) {
        break missingId;
      }

      id = R.id.tvAudioTITLE;
      TextView tvAudioTITLE = rootView.findViewById(id);
      if (tvAudioTITLE == null) {
        break missingId;
      }

      id = R.id.tvBookTEXT;
      TextView tvBookTEXT = rootView.findViewById(id);
      if (tvBookTEXT == null) {
        break missingId;
      }

      id = R.id.tvBookTITLE;
      TextView tvBookTITLE = rootView.findViewById(id);
      if (tvBookTITLE == null) {
        break missingId;
      }

      id = R.id.tvEventTEXT;
      TextView tvEventTEXT = rootView.findViewById(id);
      if (tvEventTEXT == null) {
        break missingId;
      }

      id = R.id.tvEventTITLE;
      TextView tvEventTITLE = rootView.findViewById(id);
      if (tvEventTITLE == null) {
        break missingId;
      }

      id = R.id.tvGuestTEXT;
      TextView tvGuestTEXT = rootView.findViewById(id);
      if (tvGuestTEXT == null) {
        break missingId;
      }

      id = R.id.tvGuestTITLE;
      TextView tvGuestTITLE = rootView.findViewById(id);
      if (tvGuestTITLE == null) {
        break missingId;
      }

      id = R.id.tvTrainingTEXT;
      TextView tvTrainingTEXT = rootView.findViewById(id);
      if (tvTrainingTEXT == null) {
        break missingId;
      }

      id = R.id.tvTrainingTITLE;
      TextView tvTrainingTITLE = rootView.findViewById(id);
      if (tvTrainingTITLE == null) {
        break missingId;
      }

      // The fifteen views are passed in the constructor's parameter order, and the root is cast to
      // LinearLayout only at this point.
      return new ItemGoalTrainingBinding((LinearLayout) rootView, pbPointsAudio, pbPointsBooks,
          pbPointsEvents, pbPointsGuest, pbPointsTraining, tvAudioTEXT, tvAudioTITLE, tvBookTEXT,
          tvBookTITLE, tvEventTEXT, tvEventTITLE, tvGuestTEXT, tvGuestTITLE, tvTrainingTEXT,
          tvTrainingTITLE);
    }
    // The message carries the full package:type/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
