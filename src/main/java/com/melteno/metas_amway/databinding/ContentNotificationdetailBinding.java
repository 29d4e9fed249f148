/*
 * Binds the content_notificationdetail layout to typed final fields: a ScrollView, a Button, a
 * RecyclerView and two TextViews under a ConstraintLayout root. inflate creates the tree and hands
 * it to bind, and bind can also be called directly on an existing tree. bind resolves the five ids
 * in a fixed order and constructs the binding only when all of them are found. The first absent id
 * ends the lookups with a NullPointerException naming it.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentNotificationdetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final Button btnDetailInvitacion;

  /**
   * Only the view reference is held. Adapter and layout manager setup are left to callers of this
   * binding.
   */
  @NonNull
  public final RecyclerView rvlistDetailNotification;

  @NonNull
  public final TextView tvMesageNotification;

  @NonNull
  public final TextView tvNombreTypeNotification;

  private ContentNotificationdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView ScrollView01, @NonNull Button btnDetailInvitacion,
      @NonNull RecyclerView rvlistDetailNotification, @NonNull TextView tvMesageNotification,
      @NonNull TextView tvNombreTypeNotification) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.btnDetailInvitacion = btnDetailInvitacion;
    this.rvlistDetailNotification = rvlistDetailNotification;
    this.tvMesageNotification = tvMesageNotification;
    this.tvNombreTypeNotification = tvNombreTypeNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNotificationdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The root is added to parent
   * before bind runs.
   */
  @NonNull
  public static ContentNotificationdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take layout params from
    // parent without being added twice.
    View root = inflater.inflate(R.layout.content_notificationdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Several ids differ from their field names: btn_detail_invitacion, tv_mesageNotification and
   * tv_nombreTypeNotification map to camel-case fields. The lookups use the ids as written.
   */
  @NonNull
  public static ContentNotificationdetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ScrollView01;
      ScrollView ScrollView01 = (ScrollView) rootView.findViewById(id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.btn_detail_invitacion;
      Button btnDetailInvitacion = (Button) rootView.findViewById(id);
      if (btnDetailInvitacion == null) {
        break missingId;
      }

      id = R.id.rvlistDetailNotification;
      // The cast requires this id to belong to a RecyclerView or a subclass of it. Any other type
      // throws ClassCastException here.
      RecyclerView rvlistDetailNotification = (RecyclerView) rootView.findViewById(id);
      if (rvlistDetailNotification == null) {
        break missingId;
      }

      id = R.id.tv_mesageNotification;
      TextView tvMesageNotification = (TextView) rootView.findViewById(id);
      if (tvMesageNotification == null) {
        break missingId;
      }

      id = R.id.tv_nombreTypeNotification;
      TextView tvNombreTypeNotification = (TextView) rootView.findViewById(id);
      if (tvNombreTypeNotification == null) {
        break missingId;
      }

      // Every field is non-null at this point. The root is cast to ConstraintLayout, so a
      // different root type fails here, after all the lookups.
      return new ContentNotificationdetailBinding((ConstraintLayout) rootView, ScrollView01,
          btnDetailInvitacion, rvlistDetailNotification, tvMesageNotification,
          tvNombreTypeNotification);
    }
    // If, for example, btn_detail_invitacion is absent, id is still R.id.btn_detail_invitacion,
    // and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
