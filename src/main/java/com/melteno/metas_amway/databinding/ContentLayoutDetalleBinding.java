/*
 * Binds the content_layout_detalle layout to final fields: the ScrollView at its top, a
 * LinearLayout and eleven TextViews. inflate creates the tree, attaches it to a parent on request
 * and passes the root to bind; bind can also be called alone on an existing tree. bind takes
 * ScrollView01 from the root itself, then looks up each remaining view by id in a set order. The
 * first lookup that returns null ends the search with a NullPointerException naming that id, while
 * full success yields a binding that fills every public field.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentLayoutDetalleBinding implements ViewBinding {
  /**
   * Same object as ScrollView01; kept separately so getRoot can return it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final TextView lbstock;

  @NonNull
  public final LinearLayout lyPum;

  @NonNull
  public final TextView tvUnidadMedida;

  @NonNull
  public final TextView tvcategorydetail;

  @NonNull
  public final TextView tvdescriptiondetail;

  @NonNull
  public final TextView tvlinedetail;

  @NonNull
  public final TextView tvnamedetail;

  @NonNull
  public final TextView tvpointsdetail;

  @NonNull
  public final TextView tvpricedetail;

  @NonNull
  public final TextView tvpricedetailTreinta;

  @NonNull
  public final TextView tvpricedetailVeinte;

  @NonNull
  public final TextView tvstock;

  /**
   * Private; bind is the only caller and it supplies only non-null views.
   */
  private ContentLayoutDetalleBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView ScrollView01, @NonNull TextView lbstock, @NonNull LinearLayout lyPum,
      @NonNull TextView tvUnidadMedida, @NonNull TextView tvcategorydetail,
      @NonNull TextView tvdescriptiondetail, @NonNull TextView tvlinedetail,
      @NonNull TextView tvnamedetail, @NonNull TextView tvpointsdetail,
      @NonNull TextView tvpricedetail, @NonNull TextView tvpricedetailTreinta,
      @NonNull TextView tvpricedetailVeinte, @NonNull TextView tvstock) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.lbstock = lbstock;
    this.lyPum = lyPum;
    this.tvUnidadMedida = tvUnidadMedida;
    this.tvcategorydetail = tvcategorydetail;
    this.tvdescriptiondetail = tvdescriptiondetail;
    this.tvlinedetail = tvlinedetail;
    this.tvnamedetail = tvnamedetail;
    this.tvpointsdetail = tvpointsdetail;
    this.tvpricedetail = tvpricedetail;
    this.tvpricedetailTreinta = tvpricedetailTreinta;
    this.tvpricedetailVeinte = tvpricedetailVeinte;
    this.tvstock = tvstock;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLayoutDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own root
    // rather than the parent; addView below does the attach and bind still receives the right
    // view.
    View root = inflater.inflate(R.layout.content_layout_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutDetalleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast rather than searched for, so this step sets no id and cannot break; a top
      // view of another type throws ClassCastException before any lookup runs.
      ScrollView ScrollView01 = (ScrollView) rootView;

      // From here each id is stored before its lookup. If, say, tvpointsdetail is missing, id ends
      // as R.id.tvpointsdetail, and tvpricedetail and the views after it are not looked up.
      id = R.id.lbstock;
      TextView lbstock = rootView.findViewById(id);
      if (lbstock == null) {
        break missingId;
      }

      id = R.id.lyPum;
      LinearLayout lyPum = rootView.findViewById(id);
      if (lyPum == null) {
        break missingId;
      }

      id = R.id.tvUnidadMedida;
      TextView tvUnidadMedida = rootView.findViewById(id);
      if (tvUnidadMedida == null) {
        break missingId;
      }

      id = R.id.tvcategorydetail;
      TextView tvcategorydetail = rootView.findViewById(id);
      if (tvcategorydetail == null) {
        break missingId;
      }

      id = R.id.tvdescriptiondetail;
      TextView tvdescriptiondetail = rootView.findViewById(id);
      if (tvdescriptiondetail == null) {
        break missingId;
      }

      id = R.id.tvlinedetail;
      TextView tvlinedetail = rootView.findViewById(id);
      if (tvlinedetail == null) {
        break missingId;
      }

      id = R.id.tvnamedetail;
      TextView tvnamedetail = rootView.findViewById(id);
      if (tvnamedetail == null) {
        break missingId;
      }

      id = R.id.tvpointsdetail;
      TextView tvpointsdetail = rootView.findViewById(id);
      if (tvpointsdetail == null) {
        break missingId;
      }

      id = R.id.tvpricedetail;
      TextView tvpricedetail = rootView.findViewById(id);
      if (tvpricedetail == null) {
        break missingId;
      }

      id = R.id.tvpricedetailTreinta;
      TextView tvpricedetailTreinta = rootView.findViewById(id);
      if (tvpricedetailTreinta == null) {
        break missingId;
      }

      id = R.id.tvpricedetailVeinte;
      TextView tvpricedetailVeinte = rootView.findViewById(id);
      if (tvpricedetailVeinte == null) {
        break missingId;
      }

      id = R.id.tvstock;
      TextView tvstock = rootView.findViewById(id);
      if (tvstock == null) {
        break missingId;
      }

      return new ContentLayoutDetalleBinding((ScrollView) rootView, ScrollView01, lbstock, lyPum,
          tvUnidadMedida, tvcategorydetail, tvdescriptiondetail, tvlinedetail, tvnamedetail,
          tvpointsdetail, tvpricedetail, tvpricedetailTreinta, tvpricedetailVeinte, tvstock);
    }
    // Only a break reaches this line, with id still holding the failed lookup; getResourceName
    // gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
