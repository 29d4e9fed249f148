/*
 * Binds the views of the content_finalize_quote layout, rooted in a LinearLayout, to typed final
 * fields: three container layouts, an androidx RecyclerView and eight text views. Either inflate
 * overload ends in bind, which looks up all twelve by id in declaration order and passes them,
 * with the root, to the private constructor. The first absent id stops the lookups and becomes the
 * text of a NullPointerException. Once built, the fields are final and point at the same view
 * objects held in the hierarchy.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentFinalizeQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutProductos;

  @NonNull
  public final LinearLayout linearLayoutTittleDetalle;

  @NonNull
  public final RelativeLayout relativeLayoutDatosCliente;

  @NonNull
  public final RecyclerView rvlistinvoicedetail;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textViewAdress;

  @NonNull
  public final TextView textViewImail;

  @NonNull
  public final TextView textViewLastname;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView txvSignoTotal;

  @NonNull
  public final TextView txvTotal;

  /**
   * Private: only bind calls it, after its null checks, so no argument reaches here null.
   */
  private ContentFinalizeQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutProductos,
      @NonNull LinearLayout linearLayoutTittleDetalle,
      @NonNull RelativeLayout relativeLayoutDatosCliente,
      @NonNull RecyclerView rvlistinvoicedetail, @NonNull TextView textView12,
      @NonNull TextView textViewAdress, @NonNull TextView textViewImail,
      @NonNull TextView textViewLastname, @NonNull TextView textViewName,
      @NonNull TextView textViewPhone, @NonNull TextView txvSignoTotal,
      @NonNull TextView txvTotal) {
    this.rootView = rootView;
    this.linearLayoutProductos = linearLayoutProductos;
    this.linearLayoutTittleDetalle = linearLayoutTittleDetalle;
    this.relativeLayoutDatosCliente = relativeLayoutDatosCliente;
    this.rvlistinvoicedetail = rvlistinvoicedetail;
    this.textView12 = textView12;
    this.textViewAdress = textViewAdress;
    this.textViewImail = textViewImail;
    this.textViewLastname = textViewLastname;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.txvSignoTotal = txvSignoTotal;
    this.txvTotal = txvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach; the caller adds getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static ContentFinalizeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFinalizeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false so that attaching
    // happens, when requested, through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_finalize_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, such as one a caller inflated itself; lookups search rootView
   * and all its descendants.
   */
  @NonNull
  public static ContentFinalizeQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.linearLayoutProductos;
      LinearLayout linearLayoutProductos = rootView.findViewById(id);
      if (linearLayoutProductos == null) {
        break missingId;
      }

      id = R.id.linearLayoutTittleDetalle;
      LinearLayout linearLayoutTittleDetalle = rootView.findViewById(id);
      if (linearLayoutTittleDetalle == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDatosCliente;
      RelativeLayout relativeLayoutDatosCliente = rootView.findViewById(id);
      if (relativeLayoutDatosCliente == null) {
        break missingId;
      }

      id = R.id.rvlistinvoicedetail;
      RecyclerView rvlistinvoicedetail = rootView.findViewById(id);
      if (rvlistinvoicedetail == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      // The R.id constant and the field differ in spelling (textView_adress and textViewAdress);
      // the lookup goes by the constant, so the layout must keep that id.
      id = R.id.textView_adress;
      TextView textViewAdress = rootView.findViewById(id);
      if (textViewAdress == null) {
        break missingId;
      }

      id = R.id.textView_imail;
      TextView textViewImail = rootView.findViewById(id);
      if (textViewImail == null) {
        break missingId;
      }

      id = R.id.textView_lastname;
      TextView textViewLastname = rootView.findViewById(id);
      if (textViewLastname == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      TextView textViewPhone = rootView.findViewById(id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.txv_signo_total;
      TextView txvSignoTotal = rootView.findViewById(id);
      if (txvSignoTotal == null) {
        break missingId;
      }

      // Last lookup; if only this one fails, the eleven earlier views were found and the error
      // names txv_total, as id was set here just before.
      id = R.id.txv_total;
      TextView txvTotal = rootView.findViewById(id);
      if (txvTotal == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout; a different root type throws
      // ClassCastException here, after every child was found.
      return new ContentFinalizeQuoteBinding((LinearLayout) rootView, linearLayoutProductos,
          linearLayoutTittleDetalle, relativeLayoutDatosCliente, rvlistinvoicedetail,
          textView12, textViewAdress, textViewImail, textViewLastname, textViewName,
          textViewPhone, txvSignoTotal, txvTotal);
    }
    // The message carries the full resource name, for example one ending in id/textView_phone when
    // that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
