/*
 * Holds typed references to the views of the fragment_menu_events layout, whose root is a
 * LinearLayout. It binds two CardViews, two ImageButtons, two ProgressBars and three TextViews,
 * and also keeps the root itself a second time as ll. inflate builds the view tree and passes it
 * to bind. bind looks up the nine children by id, reuses the root for ll, and constructs the
 * object only when every lookup succeeds. A missing child stops binding with a
 * NullPointerException that names its resource id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMenuEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMenuinvitados;

  @NonNull
  public final CardView cvSMenueventos;

  /**
   * Comes from R.id.edit_evento, as editInvitados comes from R.id.edit_invitados; the field names
   * drop the underscore.
   */
  @NonNull
  public final ImageButton editEvento;

  @NonNull
  public final ImageButton editInvitados;

  /**
   * Not a child view: bind fills it with the root, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pbEvents;

  @NonNull
  public final ProgressBar pbGuest;

  @NonNull
  public final TextView tvDaysLeftMenuPlan;

  @NonNull
  public final TextView tvEvents;

  @NonNull
  public final TextView tvGuest;

  private FragmentMenuEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMenuinvitados, @NonNull CardView cvSMenueventos,
      @NonNull ImageButton editEvento, @NonNull ImageButton editInvitados,
      @NonNull LinearLayout ll, @NonNull ProgressBar pbEvents, @NonNull ProgressBar pbGuest,
      @NonNull TextView tvDaysLeftMenuPlan, @NonNull TextView tvEvents, @NonNull TextView tvGuest) {
    this.rootView = rootView;
    this.cvMenuinvitados = cvMenuinvitados;
    this.cvSMenueventos = cvSMenueventos;
    this.editEvento = editEvento;
    this.editInvitados = editInvitados;
    this.ll = ll;
    this.pbEvents = pbEvents;
    this.pbGuest = pbGuest;
    this.tvDaysLeftMenuPlan = tvDaysLeftMenuPlan;
    this.tvEvents = tvEvents;
    this.tvGuest = tvGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches by hand afterwards, which requires a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMenuEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuEventsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in field order, and the first one that returns null leaves the block with id set
    // to the id that was looked for.
    missingId: {
      id = R.id.cvMenuinvitados;
      CardView cvMenuinvitados = rootView.findViewById(id);
      if (cvMenuinvitados == null) {
        break missingId;
      }

      id = R.id.cvSMenueventos;
      CardView cvSMenueventos = rootView.findViewById(id);
      if (cvSMenueventos == null) {
        break missingId;
      }

      id = R.id.edit_evento;
      ImageButton editEvento = rootView.findViewById(id);
      if (editEvento == null) {
        break missingId;
      }

      id = R.id.edit_invitados;
      ImageButton editInvitados = rootView.findViewById(id);
      if (editInvitados == null) {
        break missingId;
      }

      // No lookup is done for ll; it is the root cast to LinearLayout, and id stays at
      // R.id.edit_invitados. A root of another type therefore throws ClassCastException here, not
      // the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.pbEvents;
      ProgressBar pbEvents = rootView.findViewById(id);
      if (pbEvents == null) {
        break missingId;
      }

      id = R.id.pbGuest;
      ProgressBar pbGuest = rootView.findViewById(id);
      if (pbGuest == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftMenuPlan;
      TextView tvDaysLeftMenuPlan = rootView.findViewById(id);
      if (tvDaysLeftMenuPlan == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = rootView.findViewById(id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvGuest;
      TextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      // rootView is cast again to fill the private root field, so this argument and ll are the
      // same object.
      return new FragmentMenuEventsBinding((LinearLayout) rootView, cvMenuinvitados, cvSMenueventos,
          editEvento, editInvitados, ll, pbEvents, pbGuest, tvDaysLeftMenuPlan, tvEvents, tvGuest);
    }
    // id holds the last id tried, the one that found no view. getResourceName supplies its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
