/*
 * Binds the fragment_my_community layout, whose root is a ScrollView, to fields for a search text
 * box with suggestions, a search button, a list of the utils RecyclerView type and two text views.
 * The inflate overloads feed the inflated tree to bind. bind resolves all five views by id in
 * declaration order. It either returns a binding with every field set or throws naming the first
 * missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class FragmentMyCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is ScrollView rather than
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView atSearchCodeMyCommunity;

  @NonNull
  public final ImageButton ibSearchMyCommunity;

  @NonNull
  public final RecyclerView rvFragmentMyCommunity;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvEmptyFragmentMycommunity;

  private FragmentMyCommunityBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView atSearchCodeMyCommunity,
      @NonNull ImageButton ibSearchMyCommunity, @NonNull RecyclerView rvFragmentMyCommunity,
      @NonNull TextView textView12, @NonNull TextView tvEmptyFragmentMycommunity) {
    this.rootView = rootView;
    this.atSearchCodeMyCommunity = atSearchCodeMyCommunity;
    this.ibSearchMyCommunity = ibSearchMyCommunity;
    this.rvFragmentMyCommunity = rvFragmentMyCommunity;
    this.textView12 = textView12;
    this.tvEmptyFragmentMycommunity = tvEmptyFragmentMycommunity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not applied until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. A true value is handled by the explicit
    // addView below, and bind still runs on the new root.
    View root = inflater.inflate(R.layout.fragment_my_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each findViewById searches rootView and its descendants. The order here decides which id is
    // reported when several are missing: with both ibSearchMyCommunity and textView12 absent, the
    // message names ibSearchMyCommunity.
    missingId: {
      id = R.id.atSearchCodeMyCommunity;
      AutoCompleteTextView atSearchCodeMyCommunity = rootView.findViewById(id);
      if (atSearchCodeMyCommunity == null) {
        break missingId;
      }

      id = R.id.ibSearchMyCommunity;
      ImageButton ibSearchMyCommunity = rootView.findViewById(id);
      if (ibSearchMyCommunity == null) {
        break missingId;
      }

      id = R.id.rvFragmentMyCommunity;
      RecyclerView rvFragmentMyCommunity = rootView.findViewById(id);
      if (rvFragmentMyCommunity == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvEmptyFragmentMycommunity;
      TextView tvEmptyFragmentMycommunity = rootView.findViewById(id);
      if (tvEmptyFragmentMycommunity == null) {
        break missingId;
      }

      return new FragmentMyCommunityBinding((ScrollView) rootView, atSearchCodeMyCommunity,
          ibSearchMyCommunity, rvFragmentMyCommunity, textView12, tvEmptyFragmentMycommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
