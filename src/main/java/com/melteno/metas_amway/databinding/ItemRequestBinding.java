/*
 * Wraps one inflated item_request tree and gives typed access to its two buttons and two text
 * views. The inflate overloads build the tree, optionally attach it, and then hand it to bind.
 * bind checks that every child exists before building the immutable binding, and it throws on the
 * first one that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptRequest;

  @NonNull
  public final Button btnTorefuse;

  @NonNull
  public final TextView tvxImc;

  @NonNull
  public final TextView tvxName;

  /**
   * Private, so the only way to get an instance is through bind, which has already proved all four
   * views exist.
   */
  private ItemRequestBinding(@NonNull LinearLayout rootView, @NonNull Button btnAcceptRequest,
      @NonNull Button btnTorefuse, @NonNull TextView tvxImc, @NonNull TextView tvxName) {
    this.rootView = rootView;
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnTorefuse = btnTorefuse;
    this.tvxImc = tvxImc;
    this.tvxName = tvxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and is done by hand afterwards, so the value passed to bind
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and a break leaves id set to the first absent view. If
    // btn_accept_request exists but btn_torefuse does not, the error names btn_torefuse.
    missingId: {
      id = R.id.btn_accept_request;
      Button btnAcceptRequest = rootView.findViewById(id);
      if (btnAcceptRequest == null) {
        break missingId;
      }

      id = R.id.btn_torefuse;
      Button btnTorefuse = rootView.findViewById(id);
      if (btnTorefuse == null) {
        break missingId;
      }

      id = R.id.tvx_imc;
      TextView tvxImc = rootView.findViewById(id);
      if (tvxImc == null) {
        break missingId;
      }

      id = R.id.tvx_name;
      TextView tvxName = rootView.findViewById(id);
      if (tvxName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new ItemRequestBinding((LinearLayout) rootView, btnAcceptRequest, btnTorefuse, tvxImc,
          tvxName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the numeric ID into its resource name so the message identifies the view; this line is
    // reached only after a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
