/*
 * Binds the content_edit_client layout, a ScrollView that must contain two ImageViews, a Button, a
 * LinearLayout, five TextInputLayouts and six TextInputEditTexts, and exposes each as a public
 * final field. inflate builds the tree from that layout and passes the root to bind; bind can also
 * be given a tree that is already inflated. bind looks the fifteen views up by id in declaration
 * order and constructs the binding only once all are found. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first missing id. The fields
 * are set once and never reassigned.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;

public final class ContentEditClientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ImageViewRegistrarClientes and ImagenViewRegistarCliente are separate ids and both must be
   * present. The field names copy the ids exactly, including the leading capital.
   */
  @NonNull
  public final ImageView ImageViewRegistrarClientes;

  @NonNull
  public final ImageView ImagenViewRegistarCliente;

  @NonNull
  public final Button btguardar;

  @NonNull
  public final LinearLayout linearLayout;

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
   * Argument order matches the lookup order in bind, and the two lists must stay aligned. Many
   * parameters share a type, so a swapped pair would still compile but would bind the wrong view
   * to a field.
   */
  private ContentEditClientBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ImageViewRegistrarClientes, @NonNull ImageView ImagenViewRegistarCliente,
      @NonNull Button btguardar, @NonNull LinearLayout linearLayout,
      @NonNull TextInputLayout tiNotaEntrega, @NonNull TextInputLayout ticorreo,
      @NonNull TextInputLayout tidireccion, @NonNull TextInputLayout tinombre,
      @NonNull TextInputLayout titelfono, @NonNull TextInputEditText tvDireccion,
      @NonNull TextInputEditText tvNotaEntrega, @NonNull TextInputEditText tvapellido,
      @NonNull TextInputEditText tvcorreo, @NonNull TextInputEditText tvnombre,
      @NonNull TextInputEditText tvtelefono) {
    this.rootView = rootView;
    this.ImageViewRegistrarClientes = ImageViewRegistrarClientes;
    this.ImagenViewRegistarCliente = ImagenViewRegistarCliente;
    this.btguardar = btguardar;
    this.linearLayout = linearLayout;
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

  @NonNull
  public static ContentEditClientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container LayoutParams and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEditClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams that suit parent and returns the
    // layout's own root, which bind needs. Attaching is handled next.
    View root = inflater.inflate(R.layout.content_edit_client, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEditClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first null stops the search. For example, if btguardar is missing, id holds
    // R.id.btguardar and the two ImageViews found before it are discarded along with the rest.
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

      id = R.id.btguardar;
      Button btguardar = rootView.findViewById(id);
      if (btguardar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      // The cast to ScrollView happens only after all fifteen views were found. A root of another
      // type therefore fails with ClassCastException rather than with the missing-view message.
      return new ContentEditClientBinding((ScrollView) rootView, ImageViewRegistrarClientes,
          ImagenViewRegistarCliente, btguardar, linearLayout, tiNotaEntrega, ticorreo, tidireccion,
          tinombre, titelfono, tvDireccion, tvNotaEntrega, tvapellido, tvcorreo, tvnombre,
          tvtelefono);
    }
    // Turns the id into its resource name for the message, which helps more than the bare number
    // when the layout and this binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
