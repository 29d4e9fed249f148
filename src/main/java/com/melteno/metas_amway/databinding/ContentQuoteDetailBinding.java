/*
 * Gives typed access to the nine child views of the content_quote_detail layout: a RecyclerView
 * and eight TextViews. Creating a binding always runs through bind, either directly or after one
 * of the inflate overloads has built the tree. bind checks each id in turn and constructs the
 * binding only when all of them are present. Otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvlistsaledetail;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvApellido;

  @NonNull
  public final TextView tvCorreo;

  @NonNull
  public final TextView tvDireccion;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvTelefono;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txvSignoTotaldetail;

  /**
   * Private; bind supplies arguments that it has already verified are non-null.
   */
  private ContentQuoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvlistsaledetail, @NonNull TextView textView12,
      @NonNull TextView tvApellido, @NonNull TextView tvCorreo, @NonNull TextView tvDireccion,
      @NonNull TextView tvNombre, @NonNull TextView tvTelefono, @NonNull TextView tvTotal,
      @NonNull TextView txvSignoTotaldetail) {
    this.rootView = rootView;
    this.rvlistsaledetail = rvlistsaledetail;
    this.textView12 = textView12;
    this.tvApellido = tvApellido;
    this.tvCorreo = tvCorreo;
    this.tvDireccion = tvDireccion;
    this.tvNombre = tvNombre;
    this.tvTelefono = tvTelefono;
    this.tvTotal = tvTotal;
    this.txvSignoTotaldetail = txvSignoTotaldetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. The
    // optional addView then attaches that root before bind runs.
    View root = inflater.inflate(R.layout.content_quote_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQuoteDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names the missing one.
    int id;
    // Lookup order matches the field order, and the first null result skips the return below.
    missingId: {
      id = R.id.rvlistsaledetail;
      RecyclerView rvlistsaledetail = rootView.findViewById(id);
      if (rvlistsaledetail == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // Ids in snake case, such as tv_apellido, bind to camel-case fields such as tvApellido.
      id = R.id.tv_apellido;
      TextView tvApellido = rootView.findViewById(id);
      if (tvApellido == null) {
        break missingId;
      }

      id = R.id.tv_correo;
      TextView tvCorreo = rootView.findViewById(id);
      if (tvCorreo == null) {
        break missingId;
      }

      id = R.id.tv_direccion;
      TextView tvDireccion = rootView.findViewById(id);
      if (tvDireccion == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      TextView tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_telefono;
      TextView tvTelefono = rootView.findViewById(id);
      if (tvTelefono == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The id txv_signo_totaldetail becomes txvSignoTotaldetail; only the underscores are
      // removed, and the letter after each one is capitalised.
      id = R.id.txv_signo_totaldetail;
      TextView txvSignoTotaldetail = rootView.findViewById(id);
      if (txvSignoTotaldetail == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new ContentQuoteDetailBinding((LinearLayout) rootView, rvlistsaledetail, textView12,
          tvApellido, tvCorreo, tvDireccion, tvNombre, tvTelefono, tvTotal, txvSignoTotaldetail);
    }
    // Example: if tv_correo is missing, the fourth lookup breaks out with id still R.id.tv_correo.
    // The message then ends with its package:id/tv_correo name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
