/*
 * Binds the views of the content_finaleze_sales layout, rooted in a LinearLayout, to typed final
 * fields: a button, an image, a view of the project's utils RecyclerView type and several text
 * views. inflate leads to bind, which looks up each view by id in a fixed order. bind builds the
 * object through the private constructor only when all nine are present; otherwise it throws,
 * naming the first absent id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;
import com.melteno.metas_amway.utils.RecyclerView;

public final class ContentFinalezeSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the project's utils RecyclerView, not the androidx class, so the layout element with
   * this id must be of that type or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView rvFragmentfinalizesale;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvImail;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txvCar;

  private ContentFinalezeSalesBinding(@NonNull LinearLayout rootView, @NonNull Button btEdit,
      @NonNull ImageView icon, @NonNull RecyclerView rvFragmentfinalizesale,
      @NonNull TextView tvAdress, @NonNull TextView tvImail, @NonNull TextView tvLastname,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView txvCar) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.icon = icon;
    this.rvFragmentfinalizesale = rvFragmentfinalizesale;
    this.tvAdress = tvAdress;
    this.tvImail = tvImail;
    this.tvLastname = tvLastname;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.txvCar = txvCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFinalezeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params during inflation; the root is attached only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ContentFinalezeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_finaleze_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run from btEdit to txv_car; for example, if tvPhone is absent, the five
   * lookups before it succeed, id is left at R.id.tvPhone, and the message names that id.
   */
  @NonNull
  public static ContentFinalezeSalesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btEdit;
      Button btEdit = rootView.findViewById(id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvFragmentfinalizesale;
      RecyclerView rvFragmentfinalizesale = rootView.findViewById(id);
      if (rvFragmentfinalizesale == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvImail;
      TextView tvImail = rootView.findViewById(id);
      if (tvImail == null) {
        break missingId;
      }

      id = R.id.tvLastname;
      TextView tvLastname = rootView.findViewById(id);
      if (tvLastname == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txv_car;
      TextView txvCar = rootView.findViewById(id);
      if (txvCar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; otherwise a ClassCastException is
      // thrown after all children were found.
      return new ContentFinalezeSalesBinding((LinearLayout) rootView, btEdit, icon,
          rvFragmentfinalizesale, tvAdress, tvImail, tvLastname, tvName, tvPhone, txvCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
