/*
 * Inflates the fragment_wizard layout, or wraps a view already inflated from it, and holds its
 * four required child views in final fields. Both inflate methods end in bind, which looks up each
 * child by ID and throws if one is absent, so every instance it returns holds non-null views.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentWizardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCant;

  @NonNull
  public final ImageView ivIconSlide;

  @NonNull
  public final TextView tvQuestionnSlide;

  @NonNull
  public final TextView tvTitleSlide;

  private FragmentWizardBinding(@NonNull FrameLayout rootView, @NonNull EditText etCant,
      @NonNull ImageView ivIconSlide, @NonNull TextView tvQuestionnSlide,
      @NonNull TextView tvTitleSlide) {
    this.rootView = rootView;
    this.etCant = etCant;
    this.ivIconSlide = ivIconSlide;
    this.tvQuestionnSlide = tvQuestionnSlide;
    this.tvTitleSlide = tvTitleSlide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent rather than the
    // layout root that bind needs. The parent still supplies layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookups; its ID is reported below.
    int id;
    missingId: {
      id = R.id.etCant;
      EditText etCant = rootView.findViewById(id);
      if (etCant == null) {
        break missingId;
      }

      id = R.id.ivIconSlide;
      ImageView ivIconSlide = rootView.findViewById(id);
      if (ivIconSlide == null) {
        break missingId;
      }

      id = R.id.tvQuestionnSlide;
      TextView tvQuestionnSlide = rootView.findViewById(id);
      if (tvQuestionnSlide == null) {
        break missingId;
      }

      id = R.id.tvTitleSlide;
      TextView tvTitleSlide = rootView.findViewById(id);
      if (tvTitleSlide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new FragmentWizardBinding((FrameLayout) rootView, etCant, ivIconSlide,
          tvQuestionnSlide, tvTitleSlide);
    }
    // Example: if etCant is found but ivIconSlide is not, id still holds R.id.ivIconSlide, so the
    // message names that resource as package:id/ivIconSlide and the last two lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
