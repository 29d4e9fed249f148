/*
 * Inflates or wraps the fragment_request layout and returns one object that holds its ScrollView
 * root and three required child views. Callers then read those views from fields instead of
 * searching the hierarchy again. Both inflate overloads end in bind, the only place that resolves
 * the views and calls the private constructor.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvFragmentrequest;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvEmptyFragmentrequest;

  private FragmentRequestBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvFragmentrequest, @NonNull TextView textView18,
      @NonNull TextView tvEmptyFragmentrequest) {
    this.rootView = rootView;
    this.rvFragmentrequest = rvFragmentrequest;
    this.textView18 = textView18;
    this.tvEmptyFragmentrequest = tvEmptyFragmentrequest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // attaching is done by hand below; passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the ID of the first absent
    // view. For example, if textView18 is missing, id holds R.id.textView18 and the last lookup
    // never runs.
    missingId: {
      id = R.id.rvFragmentrequest;
      RecyclerView rvFragmentrequest = rootView.findViewById(id);
      if (rvFragmentrequest == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_empty_fragmentrequest;
      TextView tvEmptyFragmentrequest = rootView.findViewById(id);
      if (tvEmptyFragmentrequest == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a ScrollView
      // fails here with ClassCastException.
      return new FragmentRequestBinding((ScrollView) rootView, rvFragmentrequest, textView18,
          tvEmptyFragmentrequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
