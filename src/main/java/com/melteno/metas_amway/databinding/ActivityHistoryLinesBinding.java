package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityHistoryLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyHistoryLines;

  @NonNull
  public final ListView listView1;

  @NonNull
  public final Toolbar toolbarHistorylines;

  private ActivityHistoryLinesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyHistoryLines, @NonNull ListView listView1,
      @NonNull Toolbar toolbarHistorylines) {
    this.rootView = rootView;
    this.emptyHistoryLines = emptyHistoryLines;
    this.listView1 = listView1;
    this.toolbarHistorylines = toolbarHistorylines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. The view is added afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryLinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    missingId: {
      // Checks run as emptyHistoryLines, listView1, then toolbarHistorylines. Because id is
      // reassigned before each lookup, the break always leaves it pointing at the view that was
      // just missing.
      id = R.id.emptyHistoryLines;
      LinearLayout emptyHistoryLines = (LinearLayout) rootView.findViewById(id);
      if (emptyHistoryLines == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = (ListView) rootView.findViewById(id);
      if (listView1 == null) {
        break missingId;
      }

      id = R.id.toolbarHistorylines;
      Toolbar toolbarHistorylines = (Toolbar) rootView.findViewById(id);
      if (toolbarHistorylines == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException even
      // though all three lookups succeeded.
      return new ActivityHistoryLinesBinding((LinearLayout) rootView, emptyHistoryLines, listView1,
          toolbarHistorylines);
    }
    // Converts the failed id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
