/*
 * Binds the fragment_reports layout: a button, four MaterialBetterSpinner pickers and a text,
 * under a ScrollView root. inflate builds the tree from the layout resource and passes the root to
 * bind, which resolves each ID in turn. A binding is created only when every lookup succeeds;
 * otherwise bind throws with the name of the first missing ID, so the public fields are never
 * null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * A view binding class for
 * the {@link com.melteno.metas_amway.R.layout#fragment_reports} layout file.
 */
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Outer ScrollView returned by getRoot; bind casts the given view to this class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btGenerateReport;

  /**
   * Each spinner field must be a MaterialBetterSpinner or a subclass; any other class under the
   * same ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner msFiscalYear;

  @NonNull
  public final MaterialBetterSpinner msMonth;

  @NonNull
  public final MaterialBetterSpinner msReport;

  @NonNull
  public final MaterialBetterSpinner msSection;

  @NonNull
  public final TextView textView11;

  /**
   * Private constructor, reached only after bind has found all six children.
   */
  private FragmentReportsBinding(@NonNull ScrollView rootView, @NonNull Button btGenerateReport,
      @NonNull MaterialBetterSpinner msFiscalYear, @NonNull MaterialBetterSpinner msMonth,
      @NonNull MaterialBetterSpinner msReport, @NonNull MaterialBetterSpinner msSection,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btGenerateReport = btGenerateReport;
    this.msFiscalYear = msFiscalYear;
    this.msMonth = msMonth;
    this.msReport = msReport;
    this.msSection = msSection;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, leaving the root unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the ScrollView root; the next step
    // attaches it by hand and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; the first one that returns null leaves this block with id naming
    // it, and the later lookups are skipped.
    missingId: {
      id = R.id.btGenerateReport;
      Button btGenerateReport = rootView.findViewById(R.id.btGenerateReport);
      if (btGenerateReport == null) {
        break missingId;
      }

      id = R.id.msFiscalYear;
      MaterialBetterSpinner msFiscalYear = rootView.findViewById(R.id.msFiscalYear);
      if (msFiscalYear == null) {
        break missingId;
      }

      id = R.id.msMonth;
      MaterialBetterSpinner msMonth = rootView.findViewById(R.id.msMonth);
      if (msMonth == null) {
        break missingId;
      }

      id = R.id.msReport;
      MaterialBetterSpinner msReport = rootView.findViewById(R.id.msReport);
      if (msReport == null) {
        break missingId;
      }

      id = R.id.msSection;
      MaterialBetterSpinner msSection = rootView.findViewById(R.id.msSection);
      if (msSection == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView, even though every
      // child was found.
      return new FragmentReportsBinding((ScrollView) rootView, btGenerateReport, msFiscalYear,
          msMonth, msReport, msSection, textView11);
    }
    // Example: if msMonth is absent, id holds R.id.msMonth at the break, and the message ends in
    // id/msMonth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
