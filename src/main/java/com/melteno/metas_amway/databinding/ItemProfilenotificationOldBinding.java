/*
 * Binds the item_profilenotification_old layout, a LinearLayout root with an ImageButton, a
 * Button, a CardView and three TextViews, to final public fields. Callers either inflate through
 * one of the inflate overloads or bind a view they already have, and both routes run bind. bind
 * resolves the six children in declaration order and builds the instance only when none is
 * missing.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemProfilenotificationOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the element with this id must be an ImageButton or a subclass of it
   * for bind to succeed.
   */
  @NonNull
  public final ImageButton btDetailNotification;

  @NonNull
  public final Button btaDeleteNotification;

  @NonNull
  public final CardView cvMenuMenuPoints;

  @NonNull
  public final TextView tvDateNotification;

  @NonNull
  public final TextView tvMesaggeNotification;

  @NonNull
  public final TextView tvNameTypeProduct;

  private ItemProfilenotificationOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btDetailNotification, @NonNull Button btaDeleteNotification,
      @NonNull CardView cvMenuMenuPoints, @NonNull TextView tvDateNotification,
      @NonNull TextView tvMesaggeNotification, @NonNull TextView tvNameTypeProduct) {
    this.rootView = rootView;
    this.btDetailNotification = btDetailNotification;
    this.btaDeleteNotification = btaDeleteNotification;
    this.cvMenuMenuPoints = cvMenuMenuPoints;
    this.tvDateNotification = tvDateNotification;
    this.tvMesaggeNotification = tvMesaggeNotification;
    this.tvNameTypeProduct = tvNameTypeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfilenotificationOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilenotificationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent, if any, only provides layout params.
    // addView below attaches the view when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profilenotification_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilenotificationOldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // If btDetailNotification is absent, the block ends at once with id equal to
    // R.id.btDetailNotification. No other child is looked up, and that one name goes into the
    // message.
    missingId: {
      id = R.id.btDetailNotification;
      ImageButton btDetailNotification = rootView.findViewById(id);
      if (btDetailNotification == null) {
        break missingId;
      }

      id = R.id.btaDeleteNotification;
      Button btaDeleteNotification = rootView.findViewById(id);
      if (btaDeleteNotification == null) {
        break missingId;
      }

      id = R.id.cvMenuMenuPoints;
      CardView cvMenuMenuPoints = rootView.findViewById(id);
      if (cvMenuMenuPoints == null) {
        break missingId;
      }

      id = R.id.tvDateNotification;
      TextView tvDateNotification = rootView.findViewById(id);
      if (tvDateNotification == null) {
        break missingId;
      }

      id = R.id.tvMesaggeNotification;
      TextView tvMesaggeNotification = rootView.findViewById(id);
      if (tvMesaggeNotification == null) {
        break missingId;
      }

      id = R.id.tvNameTypeProduct;
      TextView tvNameTypeProduct = rootView.findViewById(id);
      if (tvNameTypeProduct == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. rootView must itself be a LinearLayout
      // for this cast.
      return new ItemProfilenotificationOldBinding((LinearLayout) rootView, btDetailNotification,
          btaDeleteNotification, cvMenuMenuPoints, tvDateNotification, tvMesaggeNotification,
          tvNameTypeProduct);
    }
    // getResourceName turns the remaining id into its resource name, so the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
