/*
 * Binds the content_my_box layout, whose root is a ScrollView, to typed final fields: seven
 * TextViews and one ProgressBar. inflate creates the tree from the layout resource and then calls
 * bind, and bind can also be used on a tree that already exists. bind checks each id in a fixed
 * order and passes the found views to the private constructor only when none is missing. Otherwise
 * it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentMyBoxBinding implements ViewBinding {
  /**
   * A ScrollView, so getRoot returns that type and callers need no cast to use scrolling methods.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cvMgsBox;

  /**
   * The only child here that is not a TextView. Its id must belong to a ProgressBar, or bind fails
   * at the cast.
   */
  @NonNull
  public final ProgressBar pbPoints;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView txvGain;

  @NonNull
  public final TextView txvMoneyReinvest;

  @NonNull
  public final TextView txvPoints;

  @NonNull
  public final TextView txvSalesOf;

  private ContentMyBoxBinding(@NonNull ScrollView rootView, @NonNull TextView cvMgsBox,
      @NonNull ProgressBar pbPoints, @NonNull TextView tvFrom, @NonNull TextView tvTo,
      @NonNull TextView txvGain, @NonNull TextView txvMoneyReinvest, @NonNull TextView txvPoints,
      @NonNull TextView txvSalesOf) {
    this.rootView = rootView;
    this.cvMgsBox = cvMgsBox;
    this.pbPoints = pbPoints;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.txvGain = txvGain;
    this.txvMoneyReinvest = txvMoneyReinvest;
    this.txvPoints = txvPoints;
    this.txvSalesOf = txvSalesOf;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The root is attached before
   * bind, so it stays attached even if bind throws.
   */
  @NonNull
  public static ContentMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.content_my_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a complete binding. Each of the eight ids must resolve inside rootView to the
   * declared type, and rootView itself must be a ScrollView.
   */
  @NonNull
  public static ContentMyBoxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cvMgsBox;
      TextView cvMgsBox = (TextView) rootView.findViewById(id);
      if (cvMgsBox == null) {
        break missingId;
      }

      id = R.id.pbPoints;
      ProgressBar pbPoints = (ProgressBar) rootView.findViewById(id);
      if (pbPoints == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = (TextView) rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = (TextView) rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.txvGain;
      TextView txvGain = (TextView) rootView.findViewById(id);
      if (txvGain == null) {
        break missingId;
      }

      id = R.id.txvMoneyReinvest;
      TextView txvMoneyReinvest = (TextView) rootView.findViewById(id);
      if (txvMoneyReinvest == null) {
        break missingId;
      }

      id = R.id.txvPoints;
      TextView txvPoints = (TextView) rootView.findViewById(id);
      if (txvPoints == null) {
        break missingId;
      }

      id = R.id.txvSalesOf;
      TextView txvSalesOf = (TextView) rootView.findViewById(id);
      if (txvSalesOf == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all the child lookups. A tree with a
      // different root therefore fails with ClassCastException rather than with the missing-id
      // error.
      return new ContentMyBoxBinding((ScrollView) rootView, cvMgsBox, pbPoints, tvFrom, tvTo,
          txvGain, txvMoneyReinvest, txvPoints, txvSalesOf);
    }
    // id holds the lookup that returned null. For example, if only txvSalesOf is missing, the
    // message names txvSalesOf, because that is the last value id was given.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
