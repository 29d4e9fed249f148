/*
 * Gives typed access to the views of the fragment_profile layout: an image button, several cards,
 * images and texts, held under a LinearLayout root. The inflate overloads create the tree from the
 * layout resource and always finish in bind. bind resolves every listed ID under the root and only
 * builds the binding when all of them are found. The result is a set of non-null final references
 * plus the root from getRoot, so calling code can set listeners and text without repeating
 * lookups. Any lookup failure ends in an exception naming the missing ID, and no partial binding
 * is ever returned.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * A view binding class for
 * the {@link com.melteno.metas_amway.R.layout#fragment_profile} layout file.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated layout, kept private and returned by getRoot; bind casts
   * the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the layout ID button_updateImageProfile; the field name is its camel-case form, so
   * the ID and this lookup must be renamed together.
   */
  @NonNull
  public final ImageButton buttonUpdateImageProfile;

  @NonNull
  public final ConstraintLayout clContentProfile;

  @NonNull
  public final CardView cvModifyProfile;

  @NonNull
  public final CardView cvMyPerfomance;

  @NonNull
  public final CardView cvMyPurchases;

  @NonNull
  public final CardView cvNotifications;

  /**
   * Found under the ID image_profile, which differs in spelling from the field name, in the same
   * way as the image button above.
   */
  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView7;

  /**
   * A separate child found by the ID linearLayout, distinct from rootView even though both are
   * LinearLayouts; if the root itself carried that ID, findViewById would return the root and both
   * fields would point at one view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvImcProfile;

  @NonNull
  public final TextView tvNameProfile;

  /**
   * Private constructor, reached only from bind after all the lookups have returned non-null
   * views, so no field can be null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonUpdateImageProfile,
      @NonNull ConstraintLayout clContentProfile, @NonNull CardView cvModifyProfile,
      @NonNull CardView cvMyPerfomance, @NonNull CardView cvMyPurchases,
      @NonNull CardView cvNotifications, @NonNull ImageView imageProfile,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvImcProfile, @NonNull TextView tvNameProfile) {
    this.rootView = rootView;
    this.buttonUpdateImageProfile = buttonUpdateImageProfile;
    this.clContentProfile = clContentProfile;
    this.cvModifyProfile = cvModifyProfile;
    this.cvMyPerfomance = cvMyPerfomance;
    this.cvMyPurchases = cvMyPurchases;
    this.cvNotifications = cvNotifications;
    this.imageProfile = imageProfile;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvImcProfile = tvImcProfile;
    this.tvNameProfile = tvNameProfile;
  }

  /**
   * Returns the LinearLayout root, which is the view to use as a fragment's content or to add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is created without
   * parent layout parameters and is not attached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is the layout's own root, not the
    // parent; passing parent still gives the root layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attaching, parent must be non-null; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field declaration order rather than in layout order, and the first null
    // result breaks out of this block to the throw. Only that one ID is reported, even if later
    // views are missing too.
    missingId: {
      id = R.id.button_updateImageProfile;
      ImageButton buttonUpdateImageProfile = rootView.findViewById(R.id.button_updateImageProfile);
      if (buttonUpdateImageProfile == null) {
        break missingId;
      }

      id = R.id.clContentProfile;
      ConstraintLayout clContentProfile = rootView.findViewById(R.id.clContentProfile);
      if (clContentProfile == null) {
        break missingId;
      }

      id = R.id.cvModifyProfile;
      CardView cvModifyProfile = rootView.findViewById(R.id.cvModifyProfile);
      if (cvModifyProfile == null) {
        break missingId;
      }

      id = R.id.cvMyPerfomance;
      CardView cvMyPerfomance = rootView.findViewById(R.id.cvMyPerfomance);
      if (cvMyPerfomance == null) {
        break missingId;
      }

      id = R.id.cvMyPurchases;
      CardView cvMyPurchases = rootView.findViewById(R.id.cvMyPurchases);
      if (cvMyPurchases == null) {
        break missingId;
      }

      id = R.id.cvNotifications;
      CardView cvNotifications = rootView.findViewById(R.id.cvNotifications);
      if (cvNotifications == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = rootView.findViewById(R.id.image_profile);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(R.id.imageView13);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      // Searches the whole tree below rootView, and rootView itself, for this ID, as every lookup
      // here does.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvImcProfile;
      TextView tvImcProfile = rootView.findViewById(R.id.tvImcProfile);
      if (tvImcProfile == null) {
        break missingId;
      }

      id = R.id.tvNameProfile;
      TextView tvNameProfile = rootView.findViewById(R.id.tvNameProfile);
      if (tvNameProfile == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's outermost view is some
      // other class, even after every child was found.
      return new FragmentProfileBinding((LinearLayout) rootView, buttonUpdateImageProfile,
          clContentProfile, cvModifyProfile, cvMyPerfomance, cvMyPurchases, cvNotifications,
          imageProfile, imageView11, imageView12, imageView13, imageView7, linearLayout, textView,
          textView10, textView2, textView6, textView7, tvImcProfile, tvNameProfile);
    }
    // Example: if textView10 is absent, the block breaks with id equal to R.id.textView10, and the
    // exception message ends in id/textView10 in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
