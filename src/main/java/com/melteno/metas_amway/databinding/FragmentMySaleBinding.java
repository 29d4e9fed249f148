/*
 * Binds the fragment_my_sale layout: an image button, a table and a horizontal scroll view under a
 * LinearLayout root. The inflate methods build the tree and call bind. bind finds the three views
 * by id in order and either returns the binding or throws with the resource name of the first
 * missing one.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgFiltro;

  @NonNull
  public final TableLayout salestable;

  /**
   * The field is named after the id scrollView, but the view must be a HorizontalScrollView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private FragmentMySaleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgFiltro,
      @NonNull TableLayout salestable, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.imgFiltro = imgFiltro;
    this.salestable = salestable;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_my_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_filtro;
      ImageButton imgFiltro = rootView.findViewById(id);
      if (imgFiltro == null) {
        break missingId;
      }

      id = R.id.salestable;
      TableLayout salestable = rootView.findViewById(id);
      if (salestable == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root must also be a LinearLayout.
      return new FragmentMySaleBinding((LinearLayout) rootView, imgFiltro, salestable, scrollView);
    }
    // Example: with salestable absent, id is R.id.salestable and the scroll view lookup never
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
