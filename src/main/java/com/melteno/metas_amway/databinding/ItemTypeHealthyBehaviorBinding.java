/*
 * Binds one item_type_healthy_behavior tree, whose root is a CardView, to typed references for a
 * button, two images, a nested LinearLayout, a RecyclerView and a title. The inflate overloads
 * create the tree and may attach it, and then hand it to bind. bind resolves all six children in a
 * fixed order and returns the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemTypeHealthyBehaviorBinding implements ViewBinding {
  /**
   * Unlike most item bindings, the root here is a CardView, so getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final ImageView imgLoyalCustomer;

  @NonNull
  public final ImageView imgTypeBehavior;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView rvItemBehaviors;

  @NonNull
  public final TextView tvTitleBehaviors;

  private ItemTypeHealthyBehaviorBinding(@NonNull CardView rootView, @NonNull Button btnSeeMore,
      @NonNull ImageView imgLoyalCustomer, @NonNull ImageView imgTypeBehavior,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView rvItemBehaviors,
      @NonNull TextView tvTitleBehaviors) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.imgLoyalCustomer = imgLoyalCustomer;
    this.imgTypeBehavior = imgTypeBehavior;
    this.linearLayout6 = linearLayout6;
    this.rvItemBehaviors = rvItemBehaviors;
    this.tvTitleBehaviors = tvTitleBehaviors;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeHealthyBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, which leaves a standalone card that the caller
    // must place in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeHealthyBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_type_healthy_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeHealthyBehaviorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored before its lookup, so a break reports the first absent child. If
    // btn_seeMore is found but img_loyal_customer is not, the error names img_loyal_customer.
    missingId: {
      id = R.id.btn_seeMore;
      Button btnSeeMore = rootView.findViewById(id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.img_loyal_customer;
      ImageView imgLoyalCustomer = rootView.findViewById(id);
      if (imgLoyalCustomer == null) {
        break missingId;
      }

      id = R.id.img_type_behavior;
      ImageView imgTypeBehavior = rootView.findViewById(id);
      if (imgTypeBehavior == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.rv_item_behaviors;
      RecyclerView rvItemBehaviors = rootView.findViewById(id);
      if (rvItemBehaviors == null) {
        break missingId;
      }

      id = R.id.tv_title_behaviors;
      TextView tvTitleBehaviors = rootView.findViewById(id);
      if (tvTitleBehaviors == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other type throws
      // ClassCastException.
      return new ItemTypeHealthyBehaviorBinding((CardView) rootView, btnSeeMore, imgLoyalCustomer,
          imgTypeBehavior, linearLayout6, rvItemBehaviors, tvTitleBehaviors);
    }
    // Turns the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
