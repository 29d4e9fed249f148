/*
 * Binds the content_detail_report layout: a ScrollView whose subtree must hold two Buttons, a
 * CardView, a ConstraintLayout, an ImageView and twelve TextViews, each exposed as a public final
 * field. inflate creates the tree from the layout resource. bind then looks up all seventeen views
 * by id, in the same order as the fields, before calling the private constructor. If any lookup
 * comes back null, bind throws a NullPointerException naming that resource. Callers therefore get
 * either a binding with every reference set or no binding at all. getRoot hands back the
 * ScrollView that bind received.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentDetailReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btDownloadPdf;

  @NonNull
  public final Button btSendMail;

  @NonNull
  public final CardView cardView3;

  /**
   * content must be a view below the root, because the root itself is cast to ScrollView and so
   * cannot be this ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageView3;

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
   * Parameters follow the same order as the lookups in bind. Adding a view means adding it to the
   * field list, to this constructor and to the constructor call at the end of bind, all in step.
   */
  private ContentDetailReportBinding(@NonNull ScrollView rootView, @NonNull Button btDownloadPdf,
      @NonNull Button btSendMail, @NonNull CardView cardView3, @NonNull ConstraintLayout content,
      @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvComplianceEstablishedGoal,
      @NonNull TextView tvEstablishedGoal, @NonNull TextView tvFiscalYear,
      @NonNull TextView tvGoalAccomplished, @NonNull TextView tvMonth, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.btDownloadPdf = btDownloadPdf;
    this.btSendMail = btSendMail;
    this.cardView3 = cardView3;
    this.content = content;
    this.imageView3 = imageView3;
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
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.content_detail_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check sets id before its lookup, so on a break id names the view that failed. For
    // example, if textView4 is absent, the first eight views were found, textView4's id is left in
    // id, and textView5 onward are never looked up.
    missingId: {
      id = R.id.btDownloadPdf;
      Button btDownloadPdf = rootView.findViewById(id);
      if (btDownloadPdf == null) {
        break missingId;
      }

      id = R.id.btSendMail;
      Button btSendMail = rootView.findViewById(id);
      if (btSendMail == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      // Reached only when all seventeen lookups succeeded. The cast still fails with
      // ClassCastException if the view passed to bind is not a ScrollView.
      return new ContentDetailReportBinding((ScrollView) rootView, btDownloadPdf, btSendMail,
          cardView3, content, imageView3, textView, textView2, textView3, textView4, textView5,
          textView6, tvComplianceEstablishedGoal, tvEstablishedGoal, tvFiscalYear,
          tvGoalAccomplished, tvMonth, tvReport);
    }
    // Converts the numeric id to its full resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
