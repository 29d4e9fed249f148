/*
 * Binds the fragment_message layout: a floating action button, a list of the project's utils
 * RecyclerView type and two text views, all under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which finds each view once by id. bind throws with the resource name of
 * the first view that is absent, and otherwise the caller reads the fields directly.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnListperson;

  /**
   * Typed as the RecyclerView class in the project's utils package, so the view at this id must be
   * of that class or bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFragmentCustomers;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEmptyFragmentCustomers;

  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnListperson, @NonNull RecyclerView rvFragmentCustomers,
      @NonNull TextView textView, @NonNull TextView tvEmptyFragmentCustomers) {
    this.rootView = rootView;
    this.btnListperson = btnListperson;
    this.rvFragmentCustomers = rvFragmentCustomers;
    this.textView = textView;
    this.tvEmptyFragmentCustomers = tvEmptyFragmentCustomers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching happens on
    // the next lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_listperson;
      FloatingActionButton btnListperson = rootView.findViewById(id);
      if (btnListperson == null) {
        break missingId;
      }

      id = R.id.rvFragmentCustomers;
      RecyclerView rvFragmentCustomers = rootView.findViewById(id);
      if (rvFragmentCustomers == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentCustomers;
      TextView tvEmptyFragmentCustomers = rootView.findViewById(id);
      if (tvEmptyFragmentCustomers == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type fails
      // here even after all four lookups succeed.
      return new FragmentMessageBinding((ConstraintLayout) rootView, btnListperson,
          rvFragmentCustomers, textView, tvEmptyFragmentCustomers);
    }
    // Example: if only tvEmptyFragmentCustomers is missing, id was last set to its constant and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
