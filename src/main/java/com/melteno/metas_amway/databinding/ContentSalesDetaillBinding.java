/*
 * Binds the views of the content_sales_detaill layout to typed fields, with the same flow as the
 * other bindings: inflate creates the view tree, bind resolves eighteen views by id, and the
 * private constructor stores them with the root. Both inflate overloads finish in bind, so every
 * path applies the same checks. An instance exists only once every listed view has been found, so
 * its public fields are never null. A missing id stops construction with a NullPointerException
 * that carries the id's resource name.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melteno.metas_amway.R;

/**
 * Unlike ContentQuoteProcessBinding, the lists here use androidx RecyclerView, and the edit button
 * is a Material FloatingActionButton.
 */
public final class ContentSalesDetaillBinding implements ViewBinding {
  /**
   * Set only by the constructor to the view bind received, and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnEditsale;

  @NonNull
  public final RecyclerView rvlistsabono;

  @NonNull
  public final RecyclerView rvlistsaledetail;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvApellido;

  @NonNull
  public final TextView tvCorreo;

  @NonNull
  public final TextView tvDescuento;

  @NonNull
  public final TextView tvDireccion;

  @NonNull
  public final TextView tvFecdaVenta;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvPendientePago;

  @NonNull
  public final TextView tvTelefono;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPagar;

  @NonNull
  public final TextView txvPendienteTotaldetail;

  @NonNull
  public final TextView txvSignoTotaldetail;

  @NonNull
  public final TextView txvSignoTotalpagardetail;

  @NonNull
  public final TextView txvSignodescuento;

  /**
   * Only bind calls this, after confirming that each of the eighteen views exists.
   */
  private ContentSalesDetaillBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnEditsale, @NonNull RecyclerView rvlistsabono,
      @NonNull RecyclerView rvlistsaledetail, @NonNull TextView textView12,
      @NonNull TextView tvApellido, @NonNull TextView tvCorreo, @NonNull TextView tvDescuento,
      @NonNull TextView tvDireccion, @NonNull TextView tvFecdaVenta, @NonNull TextView tvNombre,
      @NonNull TextView tvPendientePago, @NonNull TextView tvTelefono, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalPagar, @NonNull TextView txvPendienteTotaldetail,
      @NonNull TextView txvSignoTotaldetail, @NonNull TextView txvSignoTotalpagardetail,
      @NonNull TextView txvSignodescuento) {
    this.rootView = rootView;
    this.btnEditsale = btnEditsale;
    this.rvlistsabono = rvlistsabono;
    this.rvlistsaledetail = rvlistsaledetail;
    this.textView12 = textView12;
    this.tvApellido = tvApellido;
    this.tvCorreo = tvCorreo;
    this.tvDescuento = tvDescuento;
    this.tvDireccion = tvDireccion;
    this.tvFecdaVenta = tvFecdaVenta;
    this.tvNombre = tvNombre;
    this.tvPendientePago = tvPendientePago;
    this.tvTelefono = tvTelefono;
    this.tvTotal = tvTotal;
    this.tvTotalPagar = tvTotalPagar;
    this.txvPendienteTotaldetail = txvPendienteTotaldetail;
    this.txvSignoTotaldetail = txvSignoTotaldetail;
    this.txvSignoTotalpagardetail = txvSignoTotalpagardetail;
    this.txvSignodescuento = txvSignodescuento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSalesDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so getRoot comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSalesDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs. Attachment, if requested, happens separately just below.
    View root = inflater.inflate(R.layout.content_sales_detaill, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException, so
    // callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eighteen lookups run in the same order as the constructor's parameters. Only the first
   * missing view is reported, even if several are absent.
   */
  @NonNull
  public static ContentSalesDetaillBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after the break. If
      // btn_editsale were absent, the very first check would break with id equal to
      // R.id.btn_editsale.
      id = R.id.btn_editsale;
      FloatingActionButton btnEditsale = rootView.findViewById(id);
      if (btnEditsale == null) {
        break missingId;
      }

      id = R.id.rvlistsabono;
      RecyclerView rvlistsabono = rootView.findViewById(id);
      if (rvlistsabono == null) {
        break missingId;
      }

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

      id = R.id.tv_descuento;
      TextView tvDescuento = rootView.findViewById(id);
      if (tvDescuento == null) {
        break missingId;
      }

      id = R.id.tv_direccion;
      TextView tvDireccion = rootView.findViewById(id);
      if (tvDireccion == null) {
        break missingId;
      }

      id = R.id.tv_fecdaVenta;
      TextView tvFecdaVenta = rootView.findViewById(id);
      if (tvFecdaVenta == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      TextView tvNombre = rootView.findViewById(id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_pendientePago;
      TextView tvPendientePago = rootView.findViewById(id);
      if (tvPendientePago == null) {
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

      id = R.id.tv_totalPagar;
      TextView tvTotalPagar = rootView.findViewById(id);
      if (tvTotalPagar == null) {
        break missingId;
      }

      id = R.id.txv_pendiente_totaldetail;
      TextView txvPendienteTotaldetail = rootView.findViewById(id);
      if (txvPendienteTotaldetail == null) {
        break missingId;
      }

      id = R.id.txv_signo_totaldetail;
      TextView txvSignoTotaldetail = rootView.findViewById(id);
      if (txvSignoTotaldetail == null) {
        break missingId;
      }

      id = R.id.txv_signo_totalpagardetail;
      TextView txvSignoTotalpagardetail = rootView.findViewById(id);
      if (txvSignoTotalpagardetail == null) {
        break missingId;
      }

      id = R.id.txv_signodescuento;
      TextView txvSignodescuento = rootView.findViewById(id);
      if (txvSignodescuento == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ContentSalesDetaillBinding((LinearLayout) rootView, btnEditsale, rvlistsabono,
          rvlistsaledetail, textView12, tvApellido, tvCorreo, tvDescuento, tvDireccion, tvFecdaVenta,
          tvNombre, tvPendientePago, tvTelefono, tvTotal, tvTotalPagar, txvPendienteTotaldetail,
          txvSignoTotaldetail, txvSignoTotalpagardetail, txvSignodescuento);
    }
    // getResourceName gives the package:type/entry form, so the btn_editsale case produces a
    // message ending in id/btn_editsale instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
