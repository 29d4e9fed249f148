/*
 * Turns the fragment_select_quote layout into one object with typed references to its image views,
 * plain views, a LinearLayout and two text views. The ConstraintLayout root is exposed both
 * through getRoot and as a named field. Views come from inflating the layout through either
 * inflate overload or from wrapping an existing view with bind. bind searches for every child by
 * ID in a fixed order and throws on the first one that is absent. It then passes all of them to
 * the private constructor, so each field is non-null and set once.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class FragmentSelectQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewCotizacionExpress;

  @NonNull
  public final ImageView ImageViewRegistrar;

  @NonNull
  public final ImageView ImageViewRegistrarClientes;

  @NonNull
  public final ImageView ImagenViewCotizacionExpress;

  @NonNull
  public final ImageView ImagenViewRegistarCliente;

  @NonNull
  public final ImageView ImagenViewRegistrado;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View ViewButtonRegistrar;

  @NonNull
  public final View ViewButtonRegistrarAgendaTe;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot always return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout opcioneCotizacion;

  @NonNull
  public final TextView textViewCotizacionExpress;

  @NonNull
  public final TextView textViewRegistrado;

  @NonNull
  public final View view;

  private FragmentSelectQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewCotizacionExpress, @NonNull ImageView ImageViewRegistrar,
      @NonNull ImageView ImageViewRegistrarClientes,
      @NonNull ImageView ImagenViewCotizacionExpress,
      @NonNull ImageView ImagenViewRegistarCliente, @NonNull ImageView ImagenViewRegistrado,
      @NonNull View ViewButtonRegistrar, @NonNull View ViewButtonRegistrarAgendaTe,
      @NonNull LinearLayout linearLayout16, @NonNull ConstraintLayout opcioneCotizacion,
      @NonNull TextView textViewCotizacionExpress, @NonNull TextView textViewRegistrado,
      @NonNull View view) {
    this.rootView = rootView;
    this.ImageViewCotizacionExpress = ImageViewCotizacionExpress;
    this.ImageViewRegistrar = ImageViewRegistrar;
    this.ImageViewRegistrarClientes = ImageViewRegistrarClientes;
    this.ImagenViewCotizacionExpress = ImagenViewCotizacionExpress;
    this.ImagenViewRegistarCliente = ImagenViewRegistarCliente;
    this.ImagenViewRegistrado = ImagenViewRegistrado;
    this.ViewButtonRegistrar = ViewButtonRegistrar;
    this.ViewButtonRegistrarAgendaTe = ViewButtonRegistrarAgendaTe;
    this.linearLayout16 = linearLayout16;
    this.opcioneCotizacion = opcioneCotizacion;
    this.textViewCotizacionExpress = textViewCotizacionExpress;
    this.textViewRegistrado = textViewRegistrado;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself. When attachToParent is true it is
    // added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_select_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectQuoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups each assign id first and break on null, leaving id on the first view not
    // found. If ImageViewRegistrar is absent, the error names that ID and the ten later lookups
    // are skipped.
    missingId: {
      id = R.id.ImageViewCotizacionExpress;
      ImageView ImageViewCotizacionExpress = rootView.findViewById(id);
      if (ImageViewCotizacionExpress == null) {
        break missingId;
      }

      id = R.id.ImageViewRegistrar;
      ImageView ImageViewRegistrar = rootView.findViewById(id);
      if (ImageViewRegistrar == null) {
        break missingId;
      }

      id = R.id.ImageViewRegistrarClientes;
      ImageView ImageViewRegistrarClientes = rootView.findViewById(id);
      if (ImageViewRegistrarClientes == null) {
        break missingId;
      }

      id = R.id.ImagenViewCotizacionExpress;
      ImageView ImagenViewCotizacionExpress = rootView.findViewById(id);
      if (ImagenViewCotizacionExpress == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistarCliente;
      ImageView ImagenViewRegistarCliente = rootView.findViewById(id);
      if (ImagenViewRegistarCliente == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistrado;
      ImageView ImagenViewRegistrado = rootView.findViewById(id);
      if (ImagenViewRegistrado == null) {
        break missingId;
      }

      id = R.id.ViewButtonRegistrar;
      View ViewButtonRegistrar = rootView.findViewById(id);
      if (ViewButtonRegistrar == null) {
        break missingId;
      }

      id = R.id.ViewButtonRegistrarAgendaTe;
      View ViewButtonRegistrarAgendaTe = rootView.findViewById(id);
      if (ViewButtonRegistrarAgendaTe == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the three remaining searches run.
      ConstraintLayout opcioneCotizacion = (ConstraintLayout) rootView;

      id = R.id.textViewCotizacionExpress;
      TextView textViewCotizacionExpress = rootView.findViewById(id);
      if (textViewCotizacionExpress == null) {
        break missingId;
      }

      id = R.id.textViewRegistrado;
      TextView textViewRegistrado = rootView.findViewById(id);
      if (textViewRegistrado == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as opcioneCotizacion, matching the
      // constructor's parameter order.
      return new FragmentSelectQuoteBinding((ConstraintLayout) rootView,
          ImageViewCotizacionExpress, ImageViewRegistrar, ImageViewRegistrarClientes,
          ImagenViewCotizacionExpress, ImagenViewRegistarCliente, ImagenViewRegistrado,
          ViewButtonRegistrar, ViewButtonRegistrarAgendaTe, linearLayout16, opcioneCotizacion,
          textViewCotizacionExpress, textViewRegistrado, view);
    }
    // Reached only by a break, never after the return above. getResourceName turns the stored int
    // into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
