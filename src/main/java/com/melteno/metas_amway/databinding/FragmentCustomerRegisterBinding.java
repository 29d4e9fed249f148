/*
 * Binds the fragment_customer_register layout, whose root is a ConstraintLayout, to typed public
 * fields for its child views. inflate builds the view tree and passes it to bind, which finds each
 * child by id in the order listed and stops at the first one missing. Unlike the other fields,
 * opcioneRegistro is not looked up: bind reuses the root itself, so getRoot() and opcioneRegistro
 * return the same object.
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

public final class FragmentCustomerRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImageViewRegistrar;

  @NonNull
  public final ImageView ImageViewRegistrarAgendaTe;

  @NonNull
  public final ImageView ImageViewRegistrarClientes;

  @NonNull
  public final ImageView ImagenViewRegistar;

  @NonNull
  public final ImageView ImagenViewRegistarAgenda;

  @NonNull
  public final ImageView ImagenViewRegistarCliente;

  /**
   * ViewButtonRegistrar and ViewButtonRegistrarAgendaTe are typed as plain View, so callers get no
   * widget-specific methods without their own cast.
   */
  @NonNull
  public final View ViewButtonRegistrar;

  @NonNull
  public final View ViewButtonRegistrarAgendaTe;

  @NonNull
  public final LinearLayout linearLayout16;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout opcioneRegistro;

  @NonNull
  public final TextView textViewResgistar;

  @NonNull
  public final TextView textViewResgistarAgenda;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every required view has been found; all fields
   * are final and never change afterwards.
   */
  private FragmentCustomerRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImageViewRegistrar, @NonNull ImageView ImageViewRegistrarAgendaTe,
      @NonNull ImageView ImageViewRegistrarClientes, @NonNull ImageView ImagenViewRegistar,
      @NonNull ImageView ImagenViewRegistarAgenda, @NonNull ImageView ImagenViewRegistarCliente,
      @NonNull View ViewButtonRegistrar, @NonNull View ViewButtonRegistrarAgendaTe,
      @NonNull LinearLayout linearLayout16, @NonNull ConstraintLayout opcioneRegistro,
      @NonNull TextView textViewResgistar, @NonNull TextView textViewResgistarAgenda,
      @NonNull View view) {
    this.rootView = rootView;
    this.ImageViewRegistrar = ImageViewRegistrar;
    this.ImageViewRegistrarAgendaTe = ImageViewRegistrarAgendaTe;
    this.ImageViewRegistrarClientes = ImageViewRegistrarClientes;
    this.ImagenViewRegistar = ImagenViewRegistar;
    this.ImagenViewRegistarAgenda = ImagenViewRegistarAgenda;
    this.ImagenViewRegistarCliente = ImagenViewRegistarCliente;
    this.ViewButtonRegistrar = ViewButtonRegistrar;
    this.ViewButtonRegistrarAgendaTe = ViewButtonRegistrarAgendaTe;
    this.linearLayout16 = linearLayout16;
    this.opcioneRegistro = opcioneRegistro;
    this.textViewResgistar = textViewResgistar;
    this.textViewResgistarAgenda = textViewResgistarAgenda;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while a non-null parent still shapes the
    // root's layout parameters; the root is added manually below, and attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_customer_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Lookups run top to bottom and the first null breaks out with id still holding that child's
    // id: if ImageViewRegistrarClientes and view are both absent, only ImageViewRegistrarClientes
    // is reported, because the search stops before view.
    missingId: {
      id = R.id.ImageViewRegistrar;
      ImageView ImageViewRegistrar = rootView.findViewById(id);
      if (ImageViewRegistrar == null) {
        break missingId;
      }

      id = R.id.ImageViewRegistrarAgendaTe;
      ImageView ImageViewRegistrarAgendaTe = rootView.findViewById(id);
      if (ImageViewRegistrarAgendaTe == null) {
        break missingId;
      }

      id = R.id.ImageViewRegistrarClientes;
      ImageView ImageViewRegistrarClientes = rootView.findViewById(id);
      if (ImageViewRegistrarClientes == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistar;
      ImageView ImagenViewRegistar = rootView.findViewById(id);
      if (ImagenViewRegistar == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistarAgenda;
      ImageView ImagenViewRegistarAgenda = rootView.findViewById(id);
      if (ImagenViewRegistarAgenda == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistarCliente;
      ImageView ImagenViewRegistarCliente = rootView.findViewById(id);
      if (ImagenViewRegistarCliente == null) {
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

      // No lookup here, so id keeps R.id.linearLayout16; the root's own id is not checked, and the
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout opcioneRegistro = (ConstraintLayout) rootView;

      id = R.id.textViewResgistar;
      TextView textViewResgistar = rootView.findViewById(id);
      if (textViewResgistar == null) {
        break missingId;
      }

      id = R.id.textViewResgistarAgenda;
      TextView textViewResgistarAgenda = rootView.findViewById(id);
      if (textViewResgistarAgenda == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new FragmentCustomerRegisterBinding((ConstraintLayout) rootView, ImageViewRegistrar,
          ImageViewRegistrarAgendaTe, ImageViewRegistrarClientes, ImagenViewRegistar,
          ImagenViewRegistarAgenda, ImagenViewRegistarCliente, ViewButtonRegistrar,
          ViewButtonRegistrarAgendaTe, linearLayout16, opcioneRegistro, textViewResgistar,
          textViewResgistarAgenda, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // missing view surfaces as an exception during inflate or bind rather than as a null field
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
