/*
 * Wraps the content_menu_customer layout so callers get its 28 child views as typed final fields
 * instead of repeated lookups. Start with inflate, which builds the view tree from the layout
 * resource, or with bind, when the tree already exists. Both paths end in bind, which finds every
 * child by id, checks that each one is present, and passes them all to the private constructor in
 * one step. A binding therefore never holds a null field, and the fields never change after it is
 * built. If a required id is absent from the tree, bind throws instead of returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * Holds the view references for one inflated copy of the layout. A new instance is made for each
 * inflation or bind call, so each copy of the layout has its own binding.
 */
public final class ContentMenuCustomerBinding implements ViewBinding {
  /**
   * The layout's outermost LinearLayout, returned by getRoot. It is the view to add to a window or
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewCita;

  @NonNull
  public final ImageView ImageViewCotizacion;

  @NonNull
  public final ImageView ImageViewRegistrar;

  @NonNull
  public final ImageView ImageViewSEditar;

  @NonNull
  public final ImageView ImageViewVenta;

  @NonNull
  public final ImageView ImageViewVerclientes;

  @NonNull
  public final ImageView ImageViewdelete;

  @NonNull
  public final ImageView ImagenViewCotizacion;

  @NonNull
  public final ImageView ImagenViewEditar;

  @NonNull
  public final ImageView ImagenViewEiminar;

  @NonNull
  public final ImageView ImagenViewRealiazarVenta;

  @NonNull
  public final ImageView ImagenViewRegistar;

  @NonNull
  public final ImageView ImagenViewRegistarCita;

  @NonNull
  public final ImageView ImagenViewVerClientes;

  /**
   * Declared as plain View, not a subclass. Any widget type carrying this id satisfies bind, and
   * so do the other ViewButton fields below.
   */
  @NonNull
  public final View ViewButton;

  @NonNull
  public final View ViewButtonCita;

  @NonNull
  public final View ViewButtonCotizacion;

  @NonNull
  public final View ViewButtonEditar;

  @NonNull
  public final View ViewButtonRegistrar;

  @NonNull
  public final View ViewButtonVenta;

  @NonNull
  public final View ViewButtonVerClientes;

  @NonNull
  public final TextView textViewCita;

  @NonNull
  public final TextView textViewCotizacion;

  @NonNull
  public final TextView textViewEditar;

  @NonNull
  public final TextView textViewResgistar;

  @NonNull
  public final TextView textViewVenta;

  @NonNull
  public final TextView textViewVerClientes;

  @NonNull
  public final TextView textViewdelete;

  /**
   * Private so that bind is the only way in, and every field is checked for null before it is
   * stored. The order of the parameters must match the argument list at the end of bind, because
   * several neighbouring parameters share a type and a swap would still compile.
   */
  private ContentMenuCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewCita, @NonNull ImageView ImageViewCotizacion,
      @NonNull ImageView ImageViewRegistrar, @NonNull ImageView ImageViewSEditar,
      @NonNull ImageView ImageViewVenta, @NonNull ImageView ImageViewVerclientes,
      @NonNull ImageView ImageViewdelete, @NonNull ImageView ImagenViewCotizacion,
      @NonNull ImageView ImagenViewEditar, @NonNull ImageView ImagenViewEiminar,
      @NonNull ImageView ImagenViewRealiazarVenta, @NonNull ImageView ImagenViewRegistar,
      @NonNull ImageView ImagenViewRegistarCita, @NonNull ImageView ImagenViewVerClientes,
      @NonNull View ViewButton, @NonNull View ViewButtonCita, @NonNull View ViewButtonCotizacion,
      @NonNull View ViewButtonEditar, @NonNull View ViewButtonRegistrar,
      @NonNull View ViewButtonVenta, @NonNull View ViewButtonVerClientes,
      @NonNull TextView textViewCita, @NonNull TextView textViewCotizacion,
      @NonNull TextView textViewEditar, @NonNull TextView textViewResgistar,
      @NonNull TextView textViewVenta, @NonNull TextView textViewVerClientes,
      @NonNull TextView textViewdelete) {
    this.rootView = rootView;
    this.ImageViewCita = ImageViewCita;
    this.ImageViewCotizacion = ImageViewCotizacion;
    this.ImageViewRegistrar = ImageViewRegistrar;
    this.ImageViewSEditar = ImageViewSEditar;
    this.ImageViewVenta = ImageViewVenta;
    this.ImageViewVerclientes = ImageViewVerclientes;
    this.ImageViewdelete = ImageViewdelete;
    this.ImagenViewCotizacion = ImagenViewCotizacion;
    this.ImagenViewEditar = ImagenViewEditar;
    this.ImagenViewEiminar = ImagenViewEiminar;
    this.ImagenViewRealiazarVenta = ImagenViewRealiazarVenta;
    this.ImagenViewRegistar = ImagenViewRegistar;
    this.ImagenViewRegistarCita = ImagenViewRegistarCita;
    this.ImagenViewVerClientes = ImagenViewVerClientes;
    this.ViewButton = ViewButton;
    this.ViewButtonCita = ViewButtonCita;
    this.ViewButtonCotizacion = ViewButtonCotizacion;
    this.ViewButtonEditar = ViewButtonEditar;
    this.ViewButtonRegistrar = ViewButtonRegistrar;
    this.ViewButtonVenta = ViewButtonVenta;
    this.ViewButtonVerClientes = ViewButtonVerClientes;
    this.textViewCita = textViewCita;
    this.textViewCotizacion = textViewCotizacion;
    this.textViewEditar = textViewEditar;
    this.textViewResgistar = textViewResgistar;
    this.textViewVenta = textViewVenta;
    this.textViewVerClientes = textViewVerClientes;
    this.textViewdelete = textViewdelete;
  }

  /**
   * Returns the same LinearLayout instance on every call, as the ViewBinding contract expects.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root gets no layout params from a parent,
   * so the caller must add it somewhere itself.
   */
  @NonNull
  public static ContentMenuCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ContentMenuCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here but attach is false. The inflater can then use the parent to build
    // the root's layout params without adding the root, and adding is done explicitly on the next
    // lines.
    View root = inflater.inflate(R.layout.content_menu_customer, parent, false);
    // Attaching happens before bind, so when a missing view makes bind throw, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that contains all the ids below. It throws
   * ClassCastException if the root or a found child has a different type, and NullPointerException
   * if an id is missing.
   */
  @NonNull
  public static ContentMenuCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup leave through one shared error path. On success
    // the block never ends normally, because it returns from inside.
    missingId: {
      id = R.id.ImageViewCita;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // cast fails with ClassCastException if that id belongs to a view that is not an ImageView.
      ImageView ImageViewCita = (ImageView) rootView.findViewById(id);
      if (ImageViewCita == null) {
        break missingId;
      }

      id = R.id.ImageViewCotizacion;
      ImageView ImageViewCotizacion = (ImageView) rootView.findViewById(id);
      if (ImageViewCotizacion == null) {
        break missingId;
      }

      id = R.id.ImageViewRegistrar;
      ImageView ImageViewRegistrar = (ImageView) rootView.findViewById(id);
      if (ImageViewRegistrar == null) {
        break missingId;
      }

      id = R.id.ImageViewSEditar;
      ImageView ImageViewSEditar = (ImageView) rootView.findViewById(id);
      if (ImageViewSEditar == null) {
        break missingId;
      }

      id = R.id.ImageViewVenta;
      ImageView ImageViewVenta = (ImageView) rootView.findViewById(id);
      if (ImageViewVenta == null) {
        break missingId;
      }

      id = R.id.ImageViewVerclientes;
      ImageView ImageViewVerclientes = (ImageView) rootView.findViewById(id);
      if (ImageViewVerclientes == null) {
        break missingId;
      }

      id = R.id.ImageViewdelete;
      ImageView ImageViewdelete = (ImageView) rootView.findViewById(id);
      if (ImageViewdelete == null) {
        break missingId;
      }

      id = R.id.ImagenViewCotizacion;
      ImageView ImagenViewCotizacion = (ImageView) rootView.findViewById(id);
      if (ImagenViewCotizacion == null) {
        break missingId;
      }

      id = R.id.ImagenViewEditar;
      ImageView ImagenViewEditar = (ImageView) rootView.findViewById(id);
      if (ImagenViewEditar == null) {
        break missingId;
      }

      id = R.id.ImagenViewEiminar;
      ImageView ImagenViewEiminar = (ImageView) rootView.findViewById(id);
      if (ImagenViewEiminar == null) {
        break missingId;
      }

      id = R.id.ImagenViewRealiazarVenta;
      ImageView ImagenViewRealiazarVenta = (ImageView) rootView.findViewById(id);
      if (ImagenViewRealiazarVenta == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistar;
      ImageView ImagenViewRegistar = (ImageView) rootView.findViewById(id);
      if (ImagenViewRegistar == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistarCita;
      ImageView ImagenViewRegistarCita = (ImageView) rootView.findViewById(id);
      if (ImagenViewRegistarCita == null) {
        break missingId;
      }

      id = R.id.ImagenViewVerClientes;
      ImageView ImagenViewVerClientes = (ImageView) rootView.findViewById(id);
      if (ImagenViewVerClientes == null) {
        break missingId;
      }

      id = R.id.ViewButton;
      // No cast is applied here, since the field is typed as View.
      View ViewButton = rootView.findViewById(id);
      if (ViewButton == null) {
        break missingId;
      }

      id = R.id.ViewButtonCita;
      View ViewButtonCita = rootView.findViewById(id);
      if (ViewButtonCita == null) {
        break missingId;
      }

      id = R.id.ViewButtonCotizacion;
      View ViewButtonCotizacion = rootView.findViewById(id);
      if (ViewButtonCotizacion == null) {
        break missingId;
      }

      id = R.id.ViewButtonEditar;
      View ViewButtonEditar = rootView.findViewById(id);
      if (ViewButtonEditar == null) {
        break missingId;
      }

      id = R.id.ViewButtonRegistrar;
      View ViewButtonRegistrar = rootView.findViewById(id);
      if (ViewButtonRegistrar == null) {
        break missingId;
      }

      id = R.id.ViewButtonVenta;
      View ViewButtonVenta = rootView.findViewById(id);
      if (ViewButtonVenta == null) {
        break missingId;
      }

      id = R.id.ViewButtonVerClientes;
      View ViewButtonVerClientes = rootView.findViewById(id);
      if (ViewButtonVerClientes == null) {
        break missingId;
      }

      id = R.id.textViewCita;
      TextView textViewCita = (TextView) rootView.findViewById(id);
      if (textViewCita == null) {
        break missingId;
      }

      id = R.id.textViewCotizacion;
      TextView textViewCotizacion = (TextView) rootView.findViewById(id);
      if (textViewCotizacion == null) {
        break missingId;
      }

      id = R.id.textViewEditar;
      TextView textViewEditar = (TextView) rootView.findViewById(id);
      if (textViewEditar == null) {
        break missingId;
      }

      id = R.id.textViewResgistar;
      TextView textViewResgistar = (TextView) rootView.findViewById(id);
      if (textViewResgistar == null) {
        break missingId;
      }

      id = R.id.textViewVenta;
      TextView textViewVenta = (TextView) rootView.findViewById(id);
      if (textViewVenta == null) {
        break missingId;
      }

      id = R.id.textViewVerClientes;
      TextView textViewVerClientes = (TextView) rootView.findViewById(id);
      if (textViewVerClientes == null) {
        break missingId;
      }

      id = R.id.textViewdelete;
      TextView textViewdelete = (TextView) rootView.findViewById(id);
      if (textViewdelete == null) {
        break missingId;
      }

      // This point is reached only after all 28 lookups have succeeded. The root is cast to
      // LinearLayout only here, so a tree with a different root type passes every lookup and then
      // fails at this cast.
      return new ContentMenuCustomerBinding((LinearLayout) rootView, ImageViewCita,
          ImageViewCotizacion, ImageViewRegistrar, ImageViewSEditar, ImageViewVenta,
          ImageViewVerclientes, ImageViewdelete, ImagenViewCotizacion, ImagenViewEditar,
          ImagenViewEiminar, ImagenViewRealiazarVenta, ImagenViewRegistar, ImagenViewRegistarCita,
          ImagenViewVerClientes, ViewButton, ViewButtonCita, ViewButtonCotizacion, ViewButtonEditar,
          ViewButtonRegistrar, ViewButtonVenta, ViewButtonVerClientes, textViewCita,
          textViewCotizacion, textViewEditar, textViewResgistar, textViewVenta, textViewVerClientes,
          textViewdelete);
    }
    // id still holds the lookup that failed. For example, if ImageViewCita and ImageViewCotizacion
    // are found but ImageViewRegistrar is not, id is R.id.ImageViewRegistrar. getResourceName then
    // yields a name such as com.melteno.metas_amway:id/ImageViewRegistrar, and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException with the resource name in the message.
    // Callers get no binding at all, never one with some fields missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
