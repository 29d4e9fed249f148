/*
 * Binds the item_view_empty layout, whose only exposed view is its own root LinearLayout. The
 * inflate overloads create the tree, optionally attach it, and then call bind. bind performs no
 * child lookup, so its only failures are a null root or a root of the wrong type.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ItemViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final LinearLayout lyItemEmpty;

  private ItemViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyItemEmpty) {
    this.rootView = rootView;
    this.lyItemEmpty = lyItemEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEmptyBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this explicit check is the only null guard and it
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as lyItemEmpty; a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout lyItemEmpty = (LinearLayout) rootView;

    return new ItemViewEmptyBinding((LinearLayout) rootView, lyItemEmpty);
  }
}
