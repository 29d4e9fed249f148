/*
 * Binds one nav_header_menu_principal tree to typed references for two ImageViews and two
 * TextViews. The inflate overloads create the tree and may attach it, and then hand it to bind.
 * bind checks the four IDs in order and either returns an immutable binding or throws on the first
 * view it cannot find.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class NavHeaderMenuPrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvNameLogin;

  private NavHeaderMenuPrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewFlag,
      @NonNull TextView tvEmailLogin, @NonNull TextView tvNameLogin) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewFlag = imageViewFlag;
    this.tvEmailLogin = tvEmailLogin;
    this.tvNameLogin = tvNameLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached header with no container layout parameters, which the caller must add to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here; attaching is done by addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_menu_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMenuPrincipalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is assigned before its search, so after a break id names the missing view. If
    // imageView resolves but imageView_flag does not, the error reports imageView_flag and the two
    // text views are skipped.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_flag;
      ImageView imageViewFlag = rootView.findViewById(id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.tvEmailLogin;
      TextView tvEmailLogin = rootView.findViewById(id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = R.id.tvNameLogin;
      TextView tvNameLogin = rootView.findViewById(id);
      if (tvNameLogin == null) {
        break missingId;
      }

      // The cast assumes the header's root is a LinearLayout.
      return new NavHeaderMenuPrincipalBinding((LinearLayout) rootView, imageView, imageViewFlag,
          tvEmailLogin, tvNameLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
