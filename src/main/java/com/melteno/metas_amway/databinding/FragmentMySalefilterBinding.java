/*
 * Binds the fragment_my_salefilter layout: a button, a table, a horizontal scroll view and an
 * AppCompat toolbar under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the four views by id and throws with the resource name of the first one it cannot find.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMySalefilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyamwayfilter;

  @NonNull
  public final TableLayout salestablefilter;

  /**
   * Uses the same R.id.scrollView constant as the sale table binding. Ids need only be unique
   * within one inflated tree, so both layouts can share it.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Typed as the AppCompat Toolbar, so the layout must use that class or a subclass at
   * toolbar_mysales.
   */
  @NonNull
  public final Toolbar toolbarMysales;

  private FragmentMySalefilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyamwayfilter, @NonNull TableLayout salestablefilter,
      @NonNull HorizontalScrollView scrollView, @NonNull Toolbar toolbarMysales) {
    this.rootView = rootView;
    this.buyamwayfilter = buyamwayfilter;
    this.salestablefilter = salestablefilter;
    this.scrollView = scrollView;
    this.toolbarMysales = toolbarMysales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySalefilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySalefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_salefilter, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySalefilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order decides which id is reported: if both buyamwayfilter and toolbar_mysales
    // are missing, only buyamwayfilter is named.
    missingId: {
      id = R.id.buyamwayfilter;
      Button buyamwayfilter = rootView.findViewById(id);
      if (buyamwayfilter == null) {
        break missingId;
      }

      id = R.id.salestablefilter;
      TableLayout salestablefilter = rootView.findViewById(id);
      if (salestablefilter == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_mysales;
      Toolbar toolbarMysales = rootView.findViewById(id);
      if (toolbarMysales == null) {
        break missingId;
      }

      return new FragmentMySalefilterBinding((LinearLayout) rootView, buyamwayfilter,
          salestablefilter, scrollView, toolbarMysales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
