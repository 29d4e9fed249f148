/*
 * Inflates the item_alert_delete layout, whose root is a CardView, or wraps a view from it, and
 * holds its six required children: four TextViews and two Buttons. Both inflate methods end in
 * bind, which resolves every child before building the instance, so none of the public fields is
 * ever null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemAlertDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView TextViewClose;

  @NonNull
  public final Button buttonDeleteNo;

  @NonNull
  public final Button buttonDeleteSI;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewDescripcion;

  @NonNull
  public final TextView textViewName;

  /**
   * Private, so an instance only comes from bind, after all six lookups have succeeded.
   */
  private ItemAlertDeleteBinding(@NonNull CardView rootView, @NonNull TextView TextViewClose,
      @NonNull Button buttonDeleteNo, @NonNull Button buttonDeleteSI,
      @NonNull TextView textView22, @NonNull TextView textViewDescripcion,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.TextViewClose = TextViewClose;
    this.buttonDeleteNo = buttonDeleteNo;
    this.buttonDeleteSI = buttonDeleteSI;
    this.textView22 = textView22;
    this.textViewDescripcion = textViewDescripcion;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the CardView root. Attaching, if asked
    // for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_alert_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertDeleteBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.TextViewClose;
      TextView TextViewClose = rootView.findViewById(id);
      if (TextViewClose == null) {
        break missingId;
      }

      id = R.id.buttonDeleteNo;
      Button buttonDeleteNo = rootView.findViewById(id);
      if (buttonDeleteNo == null) {
        break missingId;
      }

      id = R.id.buttonDeleteSI;
      Button buttonDeleteSI = rootView.findViewById(id);
      if (buttonDeleteSI == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewDescripcion;
      TextView textViewDescripcion = rootView.findViewById(id);
      if (textViewDescripcion == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemAlertDeleteBinding((CardView) rootView, TextViewClose, buttonDeleteNo,
          buttonDeleteSI, textView22, textViewDescripcion, textViewName);
    }
    // Example: with buttonDeleteNo absent, the lookups stop at the second step and id is
    // R.id.buttonDeleteNo, so the exception names that ID even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
