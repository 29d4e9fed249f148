/*
 * Holds typed references to three TextViews in the fragment_menu_inventario layout, whose root is
 * a RelativeLayout. inflate inflates the layout and passes the root to bind. bind finds
 * R.id.txv_Myinventory, R.id.txv_Mysale and R.id.txv_Newinventory in that order and returns a
 * binding only when all three exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMenuInventarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscore of their ids; for example, R.id.txv_Mysale becomes txvMysale.
   */
  @NonNull
  public final TextView txvMyinventory;

  @NonNull
  public final TextView txvMysale;

  @NonNull
  public final TextView txvNewinventory;

  private FragmentMenuInventarioBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvMyinventory, @NonNull TextView txvMysale,
      @NonNull TextView txvNewinventory) {
    this.rootView = rootView;
    this.txvMyinventory = txvMyinventory;
    this.txvMysale = txvMysale;
    this.txvNewinventory = txvNewinventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_inventario, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuInventarioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if only R.id.txv_Mysale is absent, the first lookup succeeds, the second leaves
    // the block, and the third never runs.
    missingId: {
      id = R.id.txv_Myinventory;
      TextView txvMyinventory = rootView.findViewById(id);
      if (txvMyinventory == null) {
        break missingId;
      }

      id = R.id.txv_Mysale;
      TextView txvMysale = rootView.findViewById(id);
      if (txvMysale == null) {
        break missingId;
      }

      id = R.id.txv_Newinventory;
      TextView txvNewinventory = rootView.findViewById(id);
      if (txvNewinventory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMenuInventarioBinding((RelativeLayout) rootView, txvMyinventory,
          txvMysale, txvNewinventory);
    }
    // id still holds the failing id; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
