/*
 * Inflates or wraps the content_customer_detaill layout and keeps typed references to its two
 * RecyclerViews and eight TextViews, with a ScrollView as root. Callers start with inflate, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree that
 * already exists. bind looks up every view by id in a fixed order. It either returns a binding
 * holding all of them or throws naming the first id it could not find, so a binding is never built
 * with some references null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * Instances do not change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ContentCustomerDetaillBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvlistQuoteclient;

  @NonNull
  public final RecyclerView rvlistsaleclient;

  @NonNull
  public final TextView textViewCotizacion;

  @NonNull
  public final TextView textViewVenta;

  @NonNull
  public final TextView tvApellido;

  @NonNull
  public final TextView tvCorreo;

  @NonNull
  public final TextView tvDireccion;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvNota;

  @NonNull
  public final TextView tvTelefono;

  private ContentCustomerDetaillBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rvlistQuoteclient, @NonNull RecyclerView rvlistsaleclient,
      @NonNull TextView textViewCotizacion, @NonNull TextView textViewVenta,
      @NonNull TextView tvApellido, @NonNull TextView tvCorreo, @NonNull TextView tvDireccion,
      @NonNull TextView tvNombre, @NonNull TextView tvNota, @NonNull TextView tvTelefono) {
    this.rootView = rootView;
    this.rvlistQuoteclient = rvlistQuoteclient;
    this.rvlistsaleclient = rvlistsaleclient;
    this.textViewCotizacion = textViewCotizacion;
    this.textViewVenta = textViewVenta;
    this.tvApellido = tvApellido;
    this.tvCorreo = tvCorreo;
    this.tvDireccion = tvDireccion;
    this.tvNombre = tvNombre;
    this.tvNota = tvNota;
    this.tvTelefono = tvTelefono;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomerDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without LayoutParams from a container and is left
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomerDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // Passing parent still lets the inflater build LayoutParams that suit it. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.content_customer_detaill, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomerDetaillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, with
    // tv_correo and tv_nota both absent, the break happens at tv_correo and id still holds
    // R.id.tv_correo.
    missingId: {
      id = R.id.rvlistQuoteclient;
      RecyclerView rvlistQuoteclient = rootView.findViewById(id);
      if (rvlistQuoteclient == null) {
        break missingId;
      }

      id = R.id.rvlistsaleclient;
      RecyclerView rvlistsaleclient = rootView.findViewById(id);
      if (rvlistsaleclient == null) {
        break missingId;
      }

      id = R.id.textView_cotizacion;
      TextView textViewCotizacion = rootView.findViewById(id);
      if (textViewCotizacion == null) {
        break missingId;
      }

      id = R.id.textView_venta;
      TextView textViewVenta = rootView.findViewById(id);
      if (textViewVenta == null) {
        break missingId;
      }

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

      id = R.id.tv_nota;
      TextView tvNota = rootView.findViewById(id);
      if (tvNota == null) {
        break missingId;
      }

      id = R.id.tv_telefono;
      TextView tvTelefono = rootView.findViewById(id);
      if (tvTelefono == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a ScrollView. Otherwise a ClassCastException
      // is thrown here, and only after all ten lookups have succeeded.
      return new ContentCustomerDetaillBinding((ScrollView) rootView, rvlistQuoteclient,
          rvlistsaleclient, textViewCotizacion, textViewVenta, tvApellido, tvCorreo, tvDireccion,
          tvNombre, tvNota, tvTelefono);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
