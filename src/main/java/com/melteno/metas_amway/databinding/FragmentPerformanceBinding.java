/*
 * Binds a scrolling dashboard layout of four cards, two images and two pie charts, with a
 * ScrollView as its root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child view by id in a fixed order and fails fast on the first that is absent. The
 * root is exposed twice, once as getRoot and once as the ll2 field, and both are the same object.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.melteno.metas_amway.R;

public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cvMyBox;

  @NonNull
  public final CardView cvMyCustomers;

  @NonNull
  public final CardView cvMyStock;

  @NonNull
  public final CardView cvSales;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  /**
   * The same ScrollView instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ScrollView ll2;

  /**
   * A charting-library PieChart; bind requires the layout to hold one under this id.
   */
  @NonNull
  public final PieChart pieChartMyBox;

  @NonNull
  public final PieChart pieChartMySales;

  /**
   * Private; bind is its only caller, so every argument has passed a null check or, for ll2, is
   * the root itself.
   */
  private FragmentPerformanceBinding(@NonNull ScrollView rootView, @NonNull CardView cvMyBox,
      @NonNull CardView cvMyCustomers, @NonNull CardView cvMyStock, @NonNull CardView cvSales,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ScrollView ll2,
      @NonNull PieChart pieChartMyBox, @NonNull PieChart pieChartMySales) {
    this.rootView = rootView;
    this.cvMyBox = cvMyBox;
    this.cvMyCustomers = cvMyCustomers;
    this.cvMyStock = cvMyStock;
    this.cvSales = cvSales;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.ll2 = ll2;
    this.pieChartMyBox = pieChartMyBox;
    this.pieChartMySales = pieChartMySales;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root and its layout_
    // attributes get no parent-derived params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView itself rather than parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's resource, so the exception
    // names the missing view.
    missingId: {
      id = R.id.cvMyBox;
      CardView cvMyBox = rootView.findViewById(id);
      if (cvMyBox == null) {
        break missingId;
      }

      id = R.id.cvMyCustomers;
      CardView cvMyCustomers = rootView.findViewById(id);
      if (cvMyCustomers == null) {
        break missingId;
      }

      id = R.id.cvMyStock;
      CardView cvMyStock = rootView.findViewById(id);
      if (cvMyStock == null) {
        break missingId;
      }

      id = R.id.cvSales;
      CardView cvSales = rootView.findViewById(id);
      if (cvSales == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, and id is not updated, so a
      // non-ScrollView root throws ClassCastException here, not the missing-view exception.
      ScrollView ll2 = (ScrollView) rootView;

      id = R.id.pieChartMyBox;
      PieChart pieChartMyBox = rootView.findViewById(id);
      if (pieChartMyBox == null) {
        break missingId;
      }

      id = R.id.pieChartMySales;
      PieChart pieChartMySales = rootView.findViewById(id);
      if (pieChartMySales == null) {
        break missingId;
      }

      return new FragmentPerformanceBinding((ScrollView) rootView, cvMyBox, cvMyCustomers,
          cvMyStock, cvSales, imageView14, imageView15, ll2, pieChartMyBox, pieChartMySales);
    }
    // For example, a layout without pieChartMySales reaches here with that id, and the message
    // ends in a "package:id/pieChartMySales" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
