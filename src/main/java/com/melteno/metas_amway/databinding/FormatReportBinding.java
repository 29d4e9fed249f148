/*
 * Wraps the format_report layout and gives typed, non-null references to its card, its image and
 * its twelve text views. Control runs from inflate to bind to the private constructor. inflate
 * builds the view tree, and bind looks up each child by id and fails as soon as one is absent.
 * Only after every lookup succeeds does the constructor store the references. The ConstraintLayout
 * root is kept private and handed out through getRoot, and no field changes after construction.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FormatReportBinding implements ViewBinding {
  /**
   * Same object that bind searched for the children, cast to ConstraintLayout; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvComplianceEstablishedGoal;

  @NonNull
  public final TextView tvEstablishedGoal;

  @NonNull
  public final TextView tvFiscalYear;

  @NonNull
  public final TextView tvGoalAccomplished;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null before calling here.
   */
  private FormatReportBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView3,
      @NonNull ImageView imageView5, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvComplianceEstablishedGoal,
      @NonNull TextView tvEstablishedGoal, @NonNull TextView tvFiscalYear,
      @NonNull TextView tvGoalAccomplished, @NonNull TextView tvMonth, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.imageView5 = imageView5;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvComplianceEstablishedGoal = tvComplianceEstablishedGoal;
    this.tvEstablishedGoal = tvEstablishedGoal;
    this.tvFiscalYear = tvFiscalYear;
    this.tvGoalAccomplished = tvGoalAccomplished;
    this.tvMonth = tvMonth;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is left
   * unattached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FormatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params matching the
    // parent's type while leaving attachment to the explicit addView below; a true attachToParent
    // therefore expects a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.format_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups run in the order below, and each search covers rootView and all its descendants; for
    // example, if textView2 is absent, id still holds R.id.textView2 at the break, and textView3
    // onward are never looked up.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvComplianceEstablishedGoal;
      TextView tvComplianceEstablishedGoal = rootView.findViewById(id);
      if (tvComplianceEstablishedGoal == null) {
        break missingId;
      }

      id = R.id.tvEstablishedGoal;
      TextView tvEstablishedGoal = rootView.findViewById(id);
      if (tvEstablishedGoal == null) {
        break missingId;
      }

      id = R.id.tvFiscalYear;
      TextView tvFiscalYear = rootView.findViewById(id);
      if (tvFiscalYear == null) {
        break missingId;
      }

      id = R.id.tvGoalAccomplished;
      TextView tvGoalAccomplished = rootView.findViewById(id);
      if (tvGoalAccomplished == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FormatReportBinding((ConstraintLayout) rootView, cardView3, imageView5, textView,
          textView2, textView3, textView4, textView5, textView6, tvComplianceEstablishedGoal,
          tvEstablishedGoal, tvFiscalYear, tvGoalAccomplished, tvMonth, tvReport);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name, so the exception message names the layout id rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
