/*
 * Holds typed references to the views of the fragment_menu_points layout: four cards, four image
 * buttons, four progress bars and five text views under a LinearLayout root. A caller gets an
 * instance through one of the inflate methods, which inflate the layout and hand the tree to bind,
 * or calls bind directly on a tree that already exists. bind resolves every view by id once, so
 * later code reads fields instead of repeating lookups. If a view is absent, bind fails at once
 * with the resource name of the first missing one.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentMenuPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMenuLine21;

  @NonNull
  public final CardView cvMenuLine9;

  @NonNull
  public final CardView cvMenuPoints;

  @NonNull
  public final CardView cvMenuVolumeGroup;

  @NonNull
  public final ImageButton editLinea21;

  @NonNull
  public final ImageButton editLinea9;

  @NonNull
  public final ImageButton editPoint;

  @NonNull
  public final ImageButton editPointgroup;

  /**
   * Not looked up by id: bind assigns the root view itself here, so ll and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pbNineLine;

  @NonNull
  public final ProgressBar pbPersonalPoints;

  @NonNull
  public final ProgressBar pbTwentyOneLine;

  @NonNull
  public final ProgressBar pbVolumeGroupPoints;

  @NonNull
  public final TextView tvDaysLeftMenuPoints;

  @NonNull
  public final TextView tvNineLineOut;

  @NonNull
  public final TextView tvPersonalPointsOut;

  @NonNull
  public final TextView tvTwentyOneLine;

  @NonNull
  public final TextView tvVolumenGroupOut;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null once an instance exists.
   */
  private FragmentMenuPointsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvMenuLine21, @NonNull CardView cvMenuLine9,
      @NonNull CardView cvMenuPoints, @NonNull CardView cvMenuVolumeGroup,
      @NonNull ImageButton editLinea21, @NonNull ImageButton editLinea9,
      @NonNull ImageButton editPoint, @NonNull ImageButton editPointgroup,
      @NonNull LinearLayout ll, @NonNull ProgressBar pbNineLine,
      @NonNull ProgressBar pbPersonalPoints, @NonNull ProgressBar pbTwentyOneLine,
      @NonNull ProgressBar pbVolumeGroupPoints, @NonNull TextView tvDaysLeftMenuPoints,
      @NonNull TextView tvNineLineOut, @NonNull TextView tvPersonalPointsOut,
      @NonNull TextView tvTwentyOneLine, @NonNull TextView tvVolumenGroupOut) {
    this.rootView = rootView;
    this.cvMenuLine21 = cvMenuLine21;
    this.cvMenuLine9 = cvMenuLine9;
    this.cvMenuPoints = cvMenuPoints;
    this.cvMenuVolumeGroup = cvMenuVolumeGroup;
    this.editLinea21 = editLinea21;
    this.editLinea9 = editLinea9;
    this.editPoint = editPoint;
    this.editPointgroup = editPointgroup;
    this.ll = ll;
    this.pbNineLine = pbNineLine;
    this.pbPersonalPoints = pbPersonalPoints;
    this.pbTwentyOneLine = pbTwentyOneLine;
    this.pbVolumeGroupPoints = pbVolumeGroupPoints;
    this.tvDaysLeftMenuPoints = tvDaysLeftMenuPoints;
    this.tvNineLineOut = tvNineLineOut;
    this.tvPersonalPointsOut = tvPersonalPointsOut;
    this.tvTwentyOneLine = tvTwentyOneLine;
    this.tvVolumenGroupOut = tvVolumenGroupOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to LinearLayout, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentMenuPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root's layout
    // params are built for that container, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_menu_points, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing null together with attachToParent true
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order, each by its id within rootView and its descendants. id is
   * set before every lookup, so when one returns null the break leaves id holding that view's id.
   * Example: if the first five lookups succeed but edit_linea9 is absent, id still holds
   * R.id.edit_linea9 and the exception names it. A view whose id matches but whose class differs
   * fails instead with ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentMenuPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvMenuLine21;
      CardView cvMenuLine21 = rootView.findViewById(id);
      if (cvMenuLine21 == null) {
        break missingId;
      }

      id = R.id.cvMenuLine9;
      CardView cvMenuLine9 = rootView.findViewById(id);
      if (cvMenuLine9 == null) {
        break missingId;
      }

      id = R.id.cvMenuPoints;
      CardView cvMenuPoints = rootView.findViewById(id);
      if (cvMenuPoints == null) {
        break missingId;
      }

      id = R.id.cvMenuVolumeGroup;
      CardView cvMenuVolumeGroup = rootView.findViewById(id);
      if (cvMenuVolumeGroup == null) {
        break missingId;
      }

      id = R.id.edit_linea21;
      ImageButton editLinea21 = rootView.findViewById(id);
      if (editLinea21 == null) {
        break missingId;
      }

      id = R.id.edit_linea9;
      ImageButton editLinea9 = rootView.findViewById(id);
      if (editLinea9 == null) {
        break missingId;
      }

      id = R.id.edit_point;
      ImageButton editPoint = rootView.findViewById(id);
      if (editPoint == null) {
        break missingId;
      }

      id = R.id.edit_pointgroup;
      ImageButton editPointgroup = rootView.findViewById(id);
      if (editPointgroup == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException. It is taken
      // directly, so it needs no null check.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.pbNineLine;
      ProgressBar pbNineLine = rootView.findViewById(id);
      if (pbNineLine == null) {
        break missingId;
      }

      id = R.id.pbPersonalPoints;
      ProgressBar pbPersonalPoints = rootView.findViewById(id);
      if (pbPersonalPoints == null) {
        break missingId;
      }

      id = R.id.pbTwentyOneLine;
      ProgressBar pbTwentyOneLine = rootView.findViewById(id);
      if (pbTwentyOneLine == null) {
        break missingId;
      }

      id = R.id.pbVolumeGroupPoints;
      ProgressBar pbVolumeGroupPoints = rootView.findViewById(id);
      if (pbVolumeGroupPoints == null) {
        break missingId;
      }

      id = R.id.tvDaysLeftMenuPoints;
      TextView tvDaysLeftMenuPoints = rootView.findViewById(id);
      if (tvDaysLeftMenuPoints == null) {
        break missingId;
      }

      id = R.id.tvNineLineOut;
      TextView tvNineLineOut = rootView.findViewById(id);
      if (tvNineLineOut == null) {
        break missingId;
      }

      id = R.id.tvPersonalPointsOut;
      TextView tvPersonalPointsOut = rootView.findViewById(id);
      if (tvPersonalPointsOut == null) {
        break missingId;
      }

      id = R.id.tvTwentyOneLine;
      TextView tvTwentyOneLine = rootView.findViewById(id);
      if (tvTwentyOneLine == null) {
        break missingId;
      }

      id = R.id.tvVolumenGroupOut;
      TextView tvVolumenGroupOut = rootView.findViewById(id);
      if (tvVolumenGroupOut == null) {
        break missingId;
      }

      // Reached only when all seventeen id lookups succeeded. The root is cast again for the
      // private field.
      return new FragmentMenuPointsBinding((LinearLayout) rootView, cvMenuLine21, cvMenuLine9,
          cvMenuPoints, cvMenuVolumeGroup, editLinea21, editLinea9, editPoint, editPointgroup, ll,
          pbNineLine, pbPersonalPoints, pbTwentyOneLine, pbVolumeGroupPoints, tvDaysLeftMenuPoints,
          tvNineLineOut, tvPersonalPointsOut, tvTwentyOneLine, tvVolumenGroupOut);
    }
    // getResourceName turns the numeric id into its full "package:id/entry" form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
