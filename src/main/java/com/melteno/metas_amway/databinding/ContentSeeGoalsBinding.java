/*
 * Holds typed references to the views of the content_see_goals layout, so callers can read and
 * update them without repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up all twenty-six required children by ID, in field order,
 * and only then calls the private constructor. The root must be a ScrollView. Every field is final
 * and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * Instances come only from inflate or bind because the constructor is private, so no caller can
 * build one that skips the null checks in bind.
 */
public final class ContentSeeGoalsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ScrollView, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * First of eleven ProgressBar fields. Each one is non-null because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ProgressBar brCommunityAudios;

  @NonNull
  public final ProgressBar brCommunityAuspicio;

  @NonNull
  public final ProgressBar brCommunityBooks;

  @NonNull
  public final ProgressBar brCommunityEvents;

  @NonNull
  public final ProgressBar brCommunityGuest;

  @NonNull
  public final ProgressBar brCommunityPlans;

  @NonNull
  public final ProgressBar brCommunityTraining;

  /**
   * Found under R.id.brCommunitygroup_volume. The field name drops the underscores of the resource
   * name, and the lines_to_21 and lines_to_9 fields follow the same pattern.
   */
  @NonNull
  public final ProgressBar brCommunitygroupVolume;

  @NonNull
  public final ProgressBar brCommunitylinesTo21;

  @NonNull
  public final ProgressBar brCommunitylinesTo9;

  @NonNull
  public final ProgressBar brCommunitypersonalPoints;

  /**
   * The only CardView in the binding. findViewById searches the whole tree, so it may sit at any
   * depth under the ScrollView root.
   */
  @NonNull
  public final CardView cvMenuPoints;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txCommunityAudios;

  @NonNull
  public final TextView txCommunityAuspicio;

  @NonNull
  public final TextView txCommunityBooks;

  @NonNull
  public final TextView txCommunityEvents;

  @NonNull
  public final TextView txCommunityGuest;

  @NonNull
  public final TextView txCommunityPlans;

  @NonNull
  public final TextView txCommunityTraining;

  @NonNull
  public final TextView txCommunitygroupVolume;

  @NonNull
  public final TextView txCommunitylinesTo21;

  @NonNull
  public final TextView txCommunitylinesTo9;

  @NonNull
  public final TextView txCommunitypersonalPoints;

  @NonNull
  public final TextView txtName;

  /**
   * Looked up last, under R.id.txv_name_auspiciado. If only this view is absent, every earlier
   * lookup has already succeeded and the error message names this ID.
   */
  @NonNull
  public final TextView txvNameAuspiciado;

  /**
   * Only stores its twenty-seven arguments, the root first and then the views in field declaration
   * order. It does no checks of its own and relies on bind having rejected nulls.
   */
  private ContentSeeGoalsBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar brCommunityAudios, @NonNull ProgressBar brCommunityAuspicio,
      @NonNull ProgressBar brCommunityBooks, @NonNull ProgressBar brCommunityEvents,
      @NonNull ProgressBar brCommunityGuest, @NonNull ProgressBar brCommunityPlans,
      @NonNull ProgressBar brCommunityTraining, @NonNull ProgressBar brCommunitygroupVolume,
      @NonNull ProgressBar brCommunitylinesTo21, @NonNull ProgressBar brCommunitylinesTo9,
      @NonNull ProgressBar brCommunitypersonalPoints, @NonNull CardView cvMenuPoints,
      @NonNull TextView textView17, @NonNull TextView txCommunityAudios,
      @NonNull TextView txCommunityAuspicio, @NonNull TextView txCommunityBooks,
      @NonNull TextView txCommunityEvents, @NonNull TextView txCommunityGuest,
      @NonNull TextView txCommunityPlans, @NonNull TextView txCommunityTraining,
      @NonNull TextView txCommunitygroupVolume, @NonNull TextView txCommunitylinesTo21,
      @NonNull TextView txCommunitylinesTo9, @NonNull TextView txCommunitypersonalPoints,
      @NonNull TextView txtName, @NonNull TextView txvNameAuspiciado) {
    this.rootView = rootView;
    this.brCommunityAudios = brCommunityAudios;
    this.brCommunityAuspicio = brCommunityAuspicio;
    this.brCommunityBooks = brCommunityBooks;
    this.brCommunityEvents = brCommunityEvents;
    this.brCommunityGuest = brCommunityGuest;
    this.brCommunityPlans = brCommunityPlans;
    this.brCommunityTraining = brCommunityTraining;
    this.brCommunitygroupVolume = brCommunitygroupVolume;
    this.brCommunitylinesTo21 = brCommunitylinesTo21;
    this.brCommunitylinesTo9 = brCommunitylinesTo9;
    this.brCommunitypersonalPoints = brCommunitypersonalPoints;
    this.cvMenuPoints = cvMenuPoints;
    this.textView17 = textView17;
    this.txCommunityAudios = txCommunityAudios;
    this.txCommunityAuspicio = txCommunityAuspicio;
    this.txCommunityBooks = txCommunityBooks;
    this.txCommunityEvents = txCommunityEvents;
    this.txCommunityGuest = txCommunityGuest;
    this.txCommunityPlans = txCommunityPlans;
    this.txCommunityTraining = txCommunityTraining;
    this.txCommunitygroupVolume = txCommunitygroupVolume;
    this.txCommunitylinesTo21 = txCommunitylinesTo21;
    this.txCommunitylinesTo9 = txCommunitylinesTo9;
    this.txCommunitypersonalPoints = txCommunitypersonalPoints;
    this.txtName = txtName;
    this.txvNameAuspiciado = txvNameAuspiciado;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ScrollView type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, the root's layout
   * attributes from the XML are not turned into LayoutParams until the caller adds the view to a
   * container.
   */
  @NonNull
  public static ContentSeeGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSeeGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so it returns the inflated root rather
    // than the parent. The parent can still supply LayoutParams.
    View root = inflater.inflate(R.layout.content_see_goals, parent, false);
    // The root is added by hand. When attachToParent is true a non-null parent is required, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. It throws ClassCastException if
   * rootView is not a ScrollView or if a found view is not of its field's class.
   */
  @NonNull
  public static ContentSeeGoalsBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Labeled block: a null lookup breaks out to the error path after it, and the success path
    // leaves by the return inside it.
    missingId: {
      // Lookups run in field declaration order, so when several views are missing only the first
      // in this sequence is reported.
      id = R.id.brCommunityAudios;
      ProgressBar brCommunityAudios = rootView.findViewById(id);
      if (brCommunityAudios == null) {
        break missingId;
      }

      id = R.id.brCommunityAuspicio;
      ProgressBar brCommunityAuspicio = rootView.findViewById(id);
      if (brCommunityAuspicio == null) {
        break missingId;
      }

      id = R.id.brCommunityBooks;
      ProgressBar brCommunityBooks = rootView.findViewById(id);
      if (brCommunityBooks == null) {
        break missingId;
      }

      id = R.id.brCommunityEvents;
      ProgressBar brCommunityEvents = rootView.findViewById(id);
      if (brCommunityEvents == null) {
        break missingId;
      }

      id = R.id.brCommunityGuest;
      ProgressBar brCommunityGuest = rootView.findViewById(id);
      if (brCommunityGuest == null) {
        break missingId;
      }

      id = R.id.brCommunityPlans;
      ProgressBar brCommunityPlans = rootView.findViewById(id);
      if (brCommunityPlans == null) {
        break missingId;
      }

      id = R.id.brCommunityTraining;
      ProgressBar brCommunityTraining = rootView.findViewById(id);
      if (brCommunityTraining == null) {
        break missingId;
      }

      id = R.id.brCommunitygroup_volume;
      ProgressBar brCommunitygroupVolume = rootView.findViewById(id);
      if (brCommunitygroupVolume == null) {
        break missingId;
      }

      id = R.id.brCommunitylines_to_21;
      ProgressBar brCommunitylinesTo21 = rootView.findViewById(id);
      if (brCommunitylinesTo21 == null) {
        break missingId;
      }

      id = R.id.brCommunitylines_to_9;
      ProgressBar brCommunitylinesTo9 = rootView.findViewById(id);
      if (brCommunitylinesTo9 == null) {
        break missingId;
      }

      id = R.id.brCommunitypersonalPoints;
      ProgressBar brCommunitypersonalPoints = rootView.findViewById(id);
      if (brCommunitypersonalPoints == null) {
        break missingId;
      }

      // The only lookup typed as CardView. A view of another class under R.id.cvMenuPoints makes
      // this assignment throw ClassCastException.
      id = R.id.cvMenuPoints;
      CardView cvMenuPoints = rootView.findViewById(id);
      if (cvMenuPoints == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txCommunityAudios;
      TextView txCommunityAudios = rootView.findViewById(id);
      if (txCommunityAudios == null) {
        break missingId;
      }

      id = R.id.txCommunityAuspicio;
      TextView txCommunityAuspicio = rootView.findViewById(id);
      if (txCommunityAuspicio == null) {
        break missingId;
      }

      id = R.id.txCommunityBooks;
      TextView txCommunityBooks = rootView.findViewById(id);
      if (txCommunityBooks == null) {
        break missingId;
      }

      id = R.id.txCommunityEvents;
      TextView txCommunityEvents = rootView.findViewById(id);
      if (txCommunityEvents == null) {
        break missingId;
      }

      id = R.id.txCommunityGuest;
      TextView txCommunityGuest = rootView.findViewById(id);
      if (txCommunityGuest == null) {
        break missingId;
      }

      id = R.id.txCommunityPlans;
      TextView txCommunityPlans = rootView.findViewById(id);
      if (txCommunityPlans == null) {
        break missingId;
      }

      id = R.id.txCommunityTraining;
      TextView txCommunityTraining = rootView.findViewById(id);
      if (txCommunityTraining == null) {
        break missingId;
      }

      id = R.id.txCommunitygroup_volume;
      TextView txCommunitygroupVolume = rootView.findViewById(id);
      if (txCommunitygroupVolume == null) {
        break missingId;
      }

      id = R.id.txCommunitylines_to_21;
      TextView txCommunitylinesTo21 = rootView.findViewById(id);
      if (txCommunitylinesTo21 == null) {
        break missingId;
      }

      id = R.id.txCommunitylines_to_9;
      TextView txCommunitylinesTo9 = rootView.findViewById(id);
      if (txCommunitylinesTo9 == null) {
        break missingId;
      }

      id = R.id.txCommunitypersonalPoints;
      TextView txCommunitypersonalPoints = rootView.findViewById(id);
      if (txCommunitypersonalPoints == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txv_name_auspiciado;
      TextView txvNameAuspiciado = rootView.findViewById(id);
      if (txvNameAuspiciado == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast requires the view
      // passed to bind to be the ScrollView itself, not a container holding one.
      return new ContentSeeGoalsBinding((ScrollView) rootView, brCommunityAudios, brCommunityAuspicio,
          brCommunityBooks, brCommunityEvents, brCommunityGuest, brCommunityPlans, brCommunityTraining,
          brCommunitygroupVolume, brCommunitylinesTo21, brCommunitylinesTo9, brCommunitypersonalPoints,
          cvMenuPoints, textView17, txCommunityAudios, txCommunityAuspicio, txCommunityBooks,
          txCommunityEvents, txCommunityGuest, txCommunityPlans, txCommunityTraining,
          txCommunitygroupVolume, txCommunitylinesTo21, txCommunitylinesTo9, txCommunitypersonalPoints,
          txtName, txvNameAuspiciado);
    }
    // getResourceName returns the full package:type/entry form. For example, if brCommunityBooks
    // is missing, the message ends in id/brCommunityBooks, which lets the failing view be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by exception rather than by returning null, so a binding that exists
    // always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
