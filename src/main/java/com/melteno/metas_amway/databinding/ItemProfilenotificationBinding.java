/*
 * Holds typed references to the seven child views of the item_profilenotification layout under its
 * LinearLayout root: a nested LinearLayout, a Button, a CardView and four TextViews. Instances
 * come only from bind, which the inflate overloads call after inflating the layout. bind checks
 * each child in field order before calling the private constructor. After construction the fields
 * never change, so the binding can be kept alongside its root view and read repeatedly.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemProfilenotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a button, so the element with this id must be a LinearLayout.
   * Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btDetailNotification;

  @NonNull
  public final Button btaDeleteNotification;

  @NonNull
  public final CardView cvNotificationDetail;

  @NonNull
  public final TextView tvDateNotification;

  @NonNull
  public final TextView tvHoraNotification;

  @NonNull
  public final TextView tvMesaggeNotification;

  @NonNull
  public final TextView tvNameTypeProduct;

  /**
   * Every argument comes from a successful lookup in bind, so all fields are non-null.
   */
  private ItemProfilenotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btDetailNotification, @NonNull Button btaDeleteNotification,
      @NonNull CardView cvNotificationDetail, @NonNull TextView tvDateNotification,
      @NonNull TextView tvHoraNotification, @NonNull TextView tvMesaggeNotification,
      @NonNull TextView tvNameTypeProduct) {
    this.rootView = rootView;
    this.btDetailNotification = btDetailNotification;
    this.btaDeleteNotification = btaDeleteNotification;
    this.cvNotificationDetail = cvNotificationDetail;
    this.tvDateNotification = tvDateNotification;
    this.tvHoraNotification = tvHoraNotification;
    this.tvMesaggeNotification = tvMesaggeNotification;
    this.tvNameTypeProduct = tvNameTypeProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without parent layout params.
   */
  @NonNull
  public static ItemProfilenotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfilenotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under the caller's flag.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profilenotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfilenotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Seven lookups run in order. If the first three resolve and tvDateNotification is missing, id
    // is R.id.tvDateNotification when the block ends, and the remaining three views are never
    // searched for.
    missingId: {
      id = R.id.btDetailNotification;
      LinearLayout btDetailNotification = rootView.findViewById(id);
      if (btDetailNotification == null) {
        break missingId;
      }

      id = R.id.btaDeleteNotification;
      Button btaDeleteNotification = rootView.findViewById(id);
      if (btaDeleteNotification == null) {
        break missingId;
      }

      id = R.id.cvNotificationDetail;
      CardView cvNotificationDetail = rootView.findViewById(id);
      if (cvNotificationDetail == null) {
        break missingId;
      }

      id = R.id.tvDateNotification;
      TextView tvDateNotification = rootView.findViewById(id);
      if (tvDateNotification == null) {
        break missingId;
      }

      id = R.id.tvHoraNotification;
      TextView tvHoraNotification = rootView.findViewById(id);
      if (tvHoraNotification == null) {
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

      // The cast demands that rootView itself be a LinearLayout. A view of any other type fails
      // here, even after all children were found.
      return new ItemProfilenotificationBinding((LinearLayout) rootView, btDetailNotification,
          btaDeleteNotification, cvNotificationDetail, tvDateNotification, tvHoraNotification,
          tvMesaggeNotification, tvNameTypeProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
