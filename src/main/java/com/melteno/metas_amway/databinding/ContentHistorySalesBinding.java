/*
 * Binds the views of the content_history_sales layout to typed final fields so callers can reach
 * them without doing their own lookups. Callers either start with inflate, which builds the view
 * tree and passes its root to bind, or call bind directly on a tree they already have. bind looks
 * up each required child by id in a fixed order. If one is absent, it throws a
 * NullPointerException naming the first missing id; otherwise it returns an instance holding every
 * view.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ContentHistorySalesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout lytransaccionesrealizadas;

  @NonNull
  public final LinearLayout lyventasrealizadas;

  @NonNull
  public final PieChart pieChartMySales;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final MaterialBetterSpinner spinnerAno;

  @NonNull
  public final MaterialBetterSpinner spinnerMes;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txvCollect;

  @NonNull
  public final TextView txvSaleApp;

  @NonNull
  public final TextView txvSaleMonth;

  @NonNull
  public final TextView txvTransactions;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ContentHistorySalesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout lytransaccionesrealizadas, @NonNull LinearLayout lyventasrealizadas,
      @NonNull PieChart pieChartMySales, @NonNull ScrollView scrollview,
      @NonNull MaterialBetterSpinner spinnerAno, @NonNull MaterialBetterSpinner spinnerMes,
      @NonNull TextView textView19, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView txvCollect, @NonNull TextView txvSaleApp, @NonNull TextView txvSaleMonth,
      @NonNull TextView txvTransactions) {
    this.rootView = rootView;
    this.lytransaccionesrealizadas = lytransaccionesrealizadas;
    this.lyventasrealizadas = lyventasrealizadas;
    this.pieChartMySales = pieChartMySales;
    this.scrollview = scrollview;
    this.spinnerAno = spinnerAno;
    this.spinnerMes = spinnerMes;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txvCollect = txvCollect;
    this.txvSaleApp = txvSaleApp;
    this.txvSaleMonth = txvSaleMonth;
    this.txvTransactions = txvTransactions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHistorySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHistorySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the layout's own root; attaching happens below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.content_history_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ContentHistorySalesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break id names the missing view. For
    // example, if lyventasrealizadas is absent, the first lookup succeeds, id is set to
    // R.id.lyventasrealizadas, the null check breaks, and later views are never looked up.
    missingId: {
      id = R.id.lytransaccionesrealizadas;
      LinearLayout lytransaccionesrealizadas = rootView.findViewById(id);
      if (lytransaccionesrealizadas == null) {
        break missingId;
      }

      id = R.id.lyventasrealizadas;
      LinearLayout lyventasrealizadas = rootView.findViewById(id);
      if (lyventasrealizadas == null) {
        break missingId;
      }

      id = R.id.pieChartMySales;
      PieChart pieChartMySales = rootView.findViewById(id);
      if (pieChartMySales == null) {
        break missingId;
      }

      // The root itself serves as scrollview rather than a child found by id, so this step needs
      // no null check; the cast throws ClassCastException if the layout's top view is not a
      // ScrollView.
      ScrollView scrollview = (ScrollView) rootView;

      id = R.id.spinner_ano;
      MaterialBetterSpinner spinnerAno = rootView.findViewById(id);
      if (spinnerAno == null) {
        break missingId;
      }

      id = R.id.spinner_mes;
      MaterialBetterSpinner spinnerMes = rootView.findViewById(id);
      if (spinnerMes == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txvCollect;
      TextView txvCollect = rootView.findViewById(id);
      if (txvCollect == null) {
        break missingId;
      }

      id = R.id.txvSaleApp;
      TextView txvSaleApp = rootView.findViewById(id);
      if (txvSaleApp == null) {
        break missingId;
      }

      id = R.id.txvSaleMonth;
      TextView txvSaleMonth = rootView.findViewById(id);
      if (txvSaleMonth == null) {
        break missingId;
      }

      id = R.id.txvTransactions;
      TextView txvTransactions = rootView.findViewById(id);
      if (txvTransactions == null) {
        break missingId;
      }

      // rootView fills both the private root and the public scrollview field, so the two always
      // refer to one view.
      return new ContentHistorySalesBinding((ScrollView) rootView, lytransaccionesrealizadas,
          lyventasrealizadas, pieChartMySales, scrollview, spinnerAno, spinnerMes, textView19,
          textView2, textView3, txvCollect, txvSaleApp, txvSaleMonth, txvTransactions);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
