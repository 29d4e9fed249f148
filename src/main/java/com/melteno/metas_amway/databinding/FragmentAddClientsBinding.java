/*
 * Wraps the fragment_add_clients layout, whose ScrollView root holds two images, a button, two
 * container layouts, five TextInputLayout wrappers and six TextInputEditText fields. inflate
 * builds the tree and passes it to bind, which resolves every child by id in a fixed order. bind
 * stops with a NullPointerException naming the first id it cannot find, and it builds the binding
 * only when every lookup succeeds. The ScrollView root stays private behind getRoot, and each
 * public field is final and non-null once an instance exists.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;

public final class FragmentAddClientsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ScrollView; it is the only way to reach the whole tree,
   * through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ImageViewRegistrarClientes;

  @NonNull
  public final ImageView ImagenViewRegistarCliente;

  @NonNull
  public final Button btAgregar;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The ti fields are TextInputLayout containers and the tv fields are TextInputEditText inputs;
   * each one is looked up by its own id, so a wrapper and its input must both carry ids in the
   * layout.
   */
  @NonNull
  public final TextInputLayout tiNotaEntrega;

  @NonNull
  public final TextInputLayout ticorreo;

  @NonNull
  public final TextInputLayout tidireccion;

  @NonNull
  public final TextInputLayout tinombre;

  @NonNull
  public final TextInputLayout titelfono;

  @NonNull
  public final TextInputEditText tvDireccion;

  @NonNull
  public final TextInputEditText tvNotaEntrega;

  @NonNull
  public final TextInputEditText tvapellido;

  @NonNull
  public final TextInputEditText tvcorreo;

  @NonNull
  public final TextInputEditText tvnombre;

  @NonNull
  public final TextInputEditText tvtelefono;

  /**
   * Private so instances come only from bind, after each of the sixteen child references has been
   * checked against null.
   */
  private FragmentAddClientsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ImageViewRegistrarClientes, @NonNull ImageView ImagenViewRegistarCliente,
      @NonNull Button btAgregar, @NonNull LinearLayout linearLayout16,
      @NonNull RelativeLayout relativeLayout, @NonNull TextInputLayout tiNotaEntrega,
      @NonNull TextInputLayout ticorreo, @NonNull TextInputLayout tidireccion,
      @NonNull TextInputLayout tinombre, @NonNull TextInputLayout titelfono,
      @NonNull TextInputEditText tvDireccion, @NonNull TextInputEditText tvNotaEntrega,
      @NonNull TextInputEditText tvapellido, @NonNull TextInputEditText tvcorreo,
      @NonNull TextInputEditText tvnombre, @NonNull TextInputEditText tvtelefono) {
    this.rootView = rootView;
    this.ImageViewRegistrarClientes = ImageViewRegistrarClientes;
    this.ImagenViewRegistarCliente = ImagenViewRegistarCliente;
    this.btAgregar = btAgregar;
    this.linearLayout16 = linearLayout16;
    this.relativeLayout = relativeLayout;
    this.tiNotaEntrega = tiNotaEntrega;
    this.ticorreo = ticorreo;
    this.tidireccion = tidireccion;
    this.tinombre = tinombre;
    this.titelfono = titelfono;
    this.tvDireccion = tvDireccion;
    this.tvNotaEntrega = tvNotaEntrega;
    this.tvapellido = tvapellido;
    this.tvcorreo = tvcorreo;
    this.tvnombre = tvnombre;
    this.tvtelefono = tvtelefono;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no layout params come from a parent and the root is not
   * attached.
   */
  @NonNull
  public static FragmentAddClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attachment
    // happens through addView below, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddClientsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each findViewById searches rootView and its descendants, and the generic result is checked
    // against the local's type, so a view of the wrong class throws ClassCastException instead of
    // breaking out; for example, a missing tvcorreo leaves id equal to R.id.tvcorreo at the break,
    // and tvnombre and tvtelefono are skipped.
    missingId: {
      id = R.id.ImageViewRegistrarClientes;
      ImageView ImageViewRegistrarClientes = rootView.findViewById(id);
      if (ImageViewRegistrarClientes == null) {
        break missingId;
      }

      id = R.id.ImagenViewRegistarCliente;
      ImageView ImagenViewRegistarCliente = rootView.findViewById(id);
      if (ImagenViewRegistarCliente == null) {
        break missingId;
      }

      id = R.id.btAgregar;
      Button btAgregar = rootView.findViewById(id);
      if (btAgregar == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = rootView.findViewById(id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tiNotaEntrega;
      TextInputLayout tiNotaEntrega = rootView.findViewById(id);
      if (tiNotaEntrega == null) {
        break missingId;
      }

      id = R.id.ticorreo;
      TextInputLayout ticorreo = rootView.findViewById(id);
      if (ticorreo == null) {
        break missingId;
      }

      id = R.id.tidireccion;
      TextInputLayout tidireccion = rootView.findViewById(id);
      if (tidireccion == null) {
        break missingId;
      }

      id = R.id.tinombre;
      TextInputLayout tinombre = rootView.findViewById(id);
      if (tinombre == null) {
        break missingId;
      }

      id = R.id.titelfono;
      TextInputLayout titelfono = rootView.findViewById(id);
      if (titelfono == null) {
        break missingId;
      }

      id = R.id.tvDireccion;
      TextInputEditText tvDireccion = rootView.findViewById(id);
      if (tvDireccion == null) {
        break missingId;
      }

      id = R.id.tvNotaEntrega;
      TextInputEditText tvNotaEntrega = rootView.findViewById(id);
      if (tvNotaEntrega == null) {
        break missingId;
      }

      id = R.id.tvapellido;
      TextInputEditText tvapellido = rootView.findViewById(id);
      if (tvapellido == null) {
        break missingId;
      }

      id = R.id.tvcorreo;
      TextInputEditText tvcorreo = rootView.findViewById(id);
      if (tvcorreo == null) {
        break missingId;
      }

      id = R.id.tvnombre;
      TextInputEditText tvnombre = rootView.findViewById(id);
      if (tvnombre == null) {
        break missingId;
      }

      id = R.id.tvtelefono;
      TextInputEditText tvtelefono = rootView.findViewById(id);
      if (tvtelefono == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView, even when all
      // children were found.
      return new FragmentAddClientsBinding((ScrollView) rootView, ImageViewRegistrarClientes,
          ImagenViewRegistarCliente, btAgregar, linearLayout16, relativeLayout, tiNotaEntrega,
          ticorreo, tidireccion, tinombre, titelfono, tvDireccion, tvNotaEntrega, tvapellido,
          tvcorreo, tvnombre, tvtelefono);
    }
    // Only reached through a break; the numeric id is converted to its package:type/entry resource
    // name so the message identifies which layout element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
