/*
 * Binds the goals-type screen layout, whose root is a ScrollView, to typed references for its
 * cards, edit buttons, progress bars and text views. Callers either inflate the layout with one of
 * the two inflate overloads or pass an already inflated tree to bind. Both paths end in bind,
 * which looks up every view in a fixed order and only then hands them to the private constructor.
 * The binding does not change after it is built, and getRoot returns the view a fragment or
 * activity should display.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * Instances can only come from bind, because the constructor is private, so every public view
 * field has already passed its null check.
 */
public final class FragmentGoalsTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the same object as the public field ll, so both give
   * the layout's outer ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvMenuAudios;

  @NonNull
  public final CardView cvMenuEvents;

  @NonNull
  public final CardView cvMenuLecture;

  @NonNull
  public final CardView cvMenuMenuPoints;

  @NonNull
  public final CardView cvMenuPlans;

  @NonNull
  public final CardView cvMenutraining;

  @NonNull
  public final ImageButton editAudio;

  @NonNull
  public final ImageButton editEntrenamiento;

  @NonNull
  public final ImageButton editLectura;

  /**
   * Not looked up by id: bind fills it with the root itself cast to ScrollView, so it adds no
   * separate view from inside the tree.
   */
  @NonNull
  public final ScrollView ll;

  @NonNull
  public final ProgressBar pbAudios;

  @NonNull
  public final ProgressBar pbEvents;

  @NonNull
  public final ProgressBar pbLecture;

  @NonNull
  public final ProgressBar pbTraining;

  @NonNull
  public final TextView tvAudioPointsOut;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvEventPointsOut;

  @NonNull
  public final TextView tvLecturePointsOut;

  @NonNull
  public final TextView tvTrainingPointsOut;

  /**
   * Only stores the references and does no checks of its own, so the non-null guarantee on these
   * fields rests on bind.
   */
  private FragmentGoalsTypeBinding(@NonNull ScrollView rootView, @NonNull CardView cvMenuAudios,
      @NonNull CardView cvMenuEvents, @NonNull CardView cvMenuLecture,
      @NonNull CardView cvMenuMenuPoints, @NonNull CardView cvMenuPlans,
      @NonNull CardView cvMenutraining, @NonNull ImageButton editAudio,
      @NonNull ImageButton editEntrenamiento, @NonNull ImageButton editLectura,
      @NonNull ScrollView ll, @NonNull ProgressBar pbAudios, @NonNull ProgressBar pbEvents,
      @NonNull ProgressBar pbLecture, @NonNull ProgressBar pbTraining,
      @NonNull TextView tvAudioPointsOut, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvEventPointsOut, @NonNull TextView tvLecturePointsOut,
      @NonNull TextView tvTrainingPointsOut) {
    this.rootView = rootView;
    this.cvMenuAudios = cvMenuAudios;
    this.cvMenuEvents = cvMenuEvents;
    this.cvMenuLecture = cvMenuLecture;
    this.cvMenuMenuPoints = cvMenuMenuPoints;
    this.cvMenuPlans = cvMenuPlans;
    this.cvMenutraining = cvMenutraining;
    this.editAudio = editAudio;
    this.editEntrenamiento = editEntrenamiento;
    this.editLectura = editLectura;
    this.ll = ll;
    this.pbAudios = pbAudios;
    this.pbEvents = pbEvents;
    this.pbLecture = pbLecture;
    this.pbTraining = pbTraining;
    this.tvAudioPointsOut = tvAudioPointsOut;
    this.tvDaysLeft = tvDaysLeft;
    this.tvEventPointsOut = tvEventPointsOut;
    this.tvLecturePointsOut = tvLecturePointsOut;
    this.tvTrainingPointsOut = tvTrainingPointsOut;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach always false, so it is used only to build layout
    // params for the root, and attaching happens on the next lines instead. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_goals_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the exception
    // below, with id still holding the failing resource. The block is left normally only through
    // the return.
    missingId: {
      id = R.id.cvMenuAudios;
      // findViewById is generic, so assigning its result to a CardView local casts the found view.
      // A view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      CardView cvMenuAudios = rootView.findViewById(id);
      if (cvMenuAudios == null) {
        break missingId;
      }

      id = R.id.cvMenuEvents;
      CardView cvMenuEvents = rootView.findViewById(id);
      if (cvMenuEvents == null) {
        break missingId;
      }

      id = R.id.cvMenuLecture;
      CardView cvMenuLecture = rootView.findViewById(id);
      if (cvMenuLecture == null) {
        break missingId;
      }

      id = R.id.cvMenuMenuPoints;
      CardView cvMenuMenuPoints = rootView.findViewById(id);
      if (cvMenuMenuPoints == null) {
        break missingId;
      }

      id = R.id.cvMenuPlans;
      CardView cvMenuPlans = rootView.findViewById(id);
      if (cvMenuPlans == null) {
        break missingId;
      }

      id = R.id.cvMenutraining;
      CardView cvMenutraining = rootView.findViewById(id);
      if (cvMenutraining == null) {
        break missingId;
      }

      id = R.id.edit_audio;
      ImageButton editAudio = rootView.findViewById(id);
      if (editAudio == null) {
        break missingId;
      }

      id = R.id.edit_entrenamiento;
      ImageButton editEntrenamiento = rootView.findViewById(id);
      if (editEntrenamiento == null) {
        break missingId;
      }

      id = R.id.edit_lectura;
      ImageButton editLectura = rootView.findViewById(id);
      if (editLectura == null) {
        break missingId;
      }

      // The root is cast here, before the progress bars and text views are looked up. A root that
      // is not a ScrollView therefore throws ClassCastException even when all the later views
      // exist.
      ScrollView ll = (ScrollView) rootView;

      id = R.id.pbAudios;
      ProgressBar pbAudios = rootView.findViewById(id);
      if (pbAudios == null) {
        break missingId;
      }

      id = R.id.pbEvents;
      ProgressBar pbEvents = rootView.findViewById(id);
      if (pbEvents == null) {
        break missingId;
      }

      id = R.id.pbLecture;
      ProgressBar pbLecture = rootView.findViewById(id);
      if (pbLecture == null) {
        break missingId;
      }

      id = R.id.pbTraining;
      ProgressBar pbTraining = rootView.findViewById(id);
      if (pbTraining == null) {
        break missingId;
      }

      id = R.id.tvAudioPointsOut;
      TextView tvAudioPointsOut = rootView.findViewById(id);
      if (tvAudioPointsOut == null) {
        break missingId;
      }

      id = R.id.tvDaysLeft;
      TextView tvDaysLeft = rootView.findViewById(id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvEventPointsOut;
      TextView tvEventPointsOut = rootView.findViewById(id);
      if (tvEventPointsOut == null) {
        break missingId;
      }

      id = R.id.tvLecturePointsOut;
      TextView tvLecturePointsOut = rootView.findViewById(id);
      if (tvLecturePointsOut == null) {
        break missingId;
      }

      id = R.id.tvTrainingPointsOut;
      TextView tvTrainingPointsOut = rootView.findViewById(id);
      if (tvTrainingPointsOut == null) {
        break missingId;
      }

      // The root is cast to ScrollView a second time for the private rootView field, which ends up
      // the same object as ll.
      return new FragmentGoalsTypeBinding((ScrollView) rootView, cvMenuAudios, cvMenuEvents,
          cvMenuLecture, cvMenuMenuPoints, cvMenuPlans, cvMenutraining, editAudio,
          editEntrenamiento, editLectura, ll, pbAudios, pbEvents, pbLecture, pbTraining,
          tvAudioPointsOut, tvDaysLeft, tvEventPointsOut, tvLecturePointsOut, tvTrainingPointsOut);
    }
    // For example, if cvMenuPlans is absent, the five card lookups before it succeed and id still
    // holds R.id.cvMenuPlans, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
