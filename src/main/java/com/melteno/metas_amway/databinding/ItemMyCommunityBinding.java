/*
 * Binds two ImageButtons and one TextView of item_my_community to typed fields around a
 * LinearLayout root. inflate creates the tree detached, adds it to the parent if asked, then calls
 * bind. bind resolves btnClose, btnSeeGoals and txvFirstname in that order and throws naming the
 * first one missing. The binding only holds references and sets no text or listeners itself.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemMyCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final so callers reach the button directly; the reference cannot change after
   * construction.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnSeeGoals;

  @NonNull
  public final TextView txvFirstname;

  private ItemMyCommunityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnSeeGoals, @NonNull TextView txvFirstname) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSeeGoals = btnSeeGoals;
    this.txvFirstname = txvFirstname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, addView places the root after the parent's existing children.
   */
  @NonNull
  public static ItemMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCommunityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each step overwrites id before its lookup, so after a break id holds the ID of the view that
    // was not found.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSeeGoals;
      ImageButton btnSeeGoals = rootView.findViewById(id);
      if (btnSeeGoals == null) {
        break missingId;
      }

      id = R.id.txvFirstname;
      TextView txvFirstname = rootView.findViewById(id);
      if (txvFirstname == null) {
        break missingId;
      }

      // All three children are non-null here; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemMyCommunityBinding((LinearLayout) rootView, btnClose, btnSeeGoals,
          txvFirstname);
    }
    // Using the resource name instead of the integer makes the message readable; for example, it
    // names btnSeeGoals when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
