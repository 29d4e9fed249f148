/*
 * Connects the views of the content_personal_consumption layout to typed fields. Callers either
 * inflate the layout, which hands the new root to bind, or pass an existing root straight to bind.
 * bind finds each required child by id and only then calls the private constructor. If a child is
 * missing, bind throws a NullPointerException that names its resource, so a binding that is
 * returned always holds all six views.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class ContentPersonalConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView atPersonalConsumption;

  @NonNull
  public final Button btPersonalConsumption;

  @NonNull
  public final ImageButton ibFilterPersonalConsumption;

  @NonNull
  public final ImageButton ibImPersonalConsumption;

  @NonNull
  public final ImageButton imPersonalConsumption;

  @NonNull
  public final RecyclerView rvListPersonalConsumption;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private ContentPersonalConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView atPersonalConsumption,
      @NonNull Button btPersonalConsumption, @NonNull ImageButton ibFilterPersonalConsumption,
      @NonNull ImageButton ibImPersonalConsumption, @NonNull ImageButton imPersonalConsumption,
      @NonNull RecyclerView rvListPersonalConsumption) {
    this.rootView = rootView;
    this.atPersonalConsumption = atPersonalConsumption;
    this.btPersonalConsumption = btPersonalConsumption;
    this.ibFilterPersonalConsumption = ibFilterPersonalConsumption;
    this.ibImPersonalConsumption = ibImPersonalConsumption;
    this.imPersonalConsumption = imPersonalConsumption;
    this.rvListPersonalConsumption = rvListPersonalConsumption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonalConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonalConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent rather than the layout root that bind needs. Here the parent only supplies layout
    // params, and the add happens separately below.
    View root = inflater.inflate(R.layout.content_personal_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonalConsumptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names the missing one.
    int id;
    // Lookups run in field order, and findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.atPersonalConsumption;
      AutoCompleteTextView atPersonalConsumption = rootView.findViewById(id);
      if (atPersonalConsumption == null) {
        break missingId;
      }

      id = R.id.btPersonalConsumption;
      Button btPersonalConsumption = rootView.findViewById(id);
      if (btPersonalConsumption == null) {
        break missingId;
      }

      // Resource ids may differ from field names: the id ib_FilterPersonalConsumption binds to the
      // field ibFilterPersonalConsumption.
      id = R.id.ib_FilterPersonalConsumption;
      ImageButton ibFilterPersonalConsumption = rootView.findViewById(id);
      if (ibFilterPersonalConsumption == null) {
        break missingId;
      }

      id = R.id.ib_ImPersonalConsumption;
      ImageButton ibImPersonalConsumption = rootView.findViewById(id);
      if (ibImPersonalConsumption == null) {
        break missingId;
      }

      id = R.id.imPersonalConsumption;
      ImageButton imPersonalConsumption = rootView.findViewById(id);
      if (imPersonalConsumption == null) {
        break missingId;
      }

      id = R.id.rvListPersonalConsumption;
      RecyclerView rvListPersonalConsumption = rootView.findViewById(id);
      if (rvListPersonalConsumption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ContentPersonalConsumptionBinding((LinearLayout) rootView, atPersonalConsumption,
          btPersonalConsumption, ibFilterPersonalConsumption, ibImPersonalConsumption,
          imPersonalConsumption, rvListPersonalConsumption);
    }
    // This line is reached only through a break. For example, if the button is absent, id still
    // holds R.id.btPersonalConsumption, and getResourceName turns it into its full
    // package:id/btPersonalConsumption name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
