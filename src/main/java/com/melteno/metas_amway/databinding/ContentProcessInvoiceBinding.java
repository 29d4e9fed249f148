/*
 * Binds the fifteen child views of the content_process_invoice layout to public final fields. The
 * two inflate overloads create the view tree and pass its root to bind. bind resolves each id in
 * turn and builds the binding only when all of them resolve. The fields are set once and never
 * reassigned, so callers can read them directly for as long as the binding lives.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentProcessInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvlistinvoicedetail;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txvAdress;

  /**
   * Typed as EditText despite the txv prefix, so this view and txvDiscount are the two editable
   * fields here; all the other txv fields are plain TextViews.
   */
  @NonNull
  public final EditText txvCompost;

  @NonNull
  public final EditText txvDiscount;

  @NonNull
  public final TextView txvImail;

  @NonNull
  public final TextView txvLastname;

  @NonNull
  public final TextView txvName;

  @NonNull
  public final TextView txvPendingPayment;

  @NonNull
  public final TextView txvPhone;

  @NonNull
  public final TextView txvSignoPagar;

  @NonNull
  public final TextView txvSignoPago;

  @NonNull
  public final TextView txvSignoTotal;

  @NonNull
  public final TextView txvTotal;

  @NonNull
  public final TextView txvTotalPay;

  /**
   * Callers obtain instances only through bind, which guarantees that every argument is non-null.
   */
  private ContentProcessInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvlistinvoicedetail, @NonNull TextView textView12,
      @NonNull TextView txvAdress, @NonNull EditText txvCompost, @NonNull EditText txvDiscount,
      @NonNull TextView txvImail, @NonNull TextView txvLastname, @NonNull TextView txvName,
      @NonNull TextView txvPendingPayment, @NonNull TextView txvPhone,
      @NonNull TextView txvSignoPagar, @NonNull TextView txvSignoPago,
      @NonNull TextView txvSignoTotal, @NonNull TextView txvTotal, @NonNull TextView txvTotalPay) {
    this.rootView = rootView;
    this.rvlistinvoicedetail = rvlistinvoicedetail;
    this.textView12 = textView12;
    this.txvAdress = txvAdress;
    this.txvCompost = txvCompost;
    this.txvDiscount = txvDiscount;
    this.txvImail = txvImail;
    this.txvLastname = txvLastname;
    this.txvName = txvName;
    this.txvPendingPayment = txvPendingPayment;
    this.txvPhone = txvPhone;
    this.txvSignoPagar = txvSignoPagar;
    this.txvSignoPago = txvSignoPago;
    this.txvSignoTotal = txvSignoTotal;
    this.txvTotal = txvTotal;
    this.txvTotalPay = txvTotalPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProcessInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProcessInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the call returns the layout root instead of the parent. When
    // requested, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.content_process_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProcessInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on a missing view; id then names the missing one.
    int id;
    // The first lookup that finds nothing exits this block, leaving id set to that lookup's
    // resource.
    missingId: {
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

      // Snake-case ids such as txv_adress map to camel-case fields such as txvAdress.
      id = R.id.txv_adress;
      TextView txvAdress = rootView.findViewById(id);
      if (txvAdress == null) {
        break missingId;
      }

      id = R.id.txv_compost;
      // findViewById casts to the declared type when it assigns the result. If a view of another
      // class holds this id, the result is a ClassCastException rather than a missing-view error.
      EditText txvCompost = rootView.findViewById(id);
      if (txvCompost == null) {
        break missingId;
      }

      id = R.id.txv_discount;
      EditText txvDiscount = rootView.findViewById(id);
      if (txvDiscount == null) {
        break missingId;
      }

      id = R.id.txv_imail;
      TextView txvImail = rootView.findViewById(id);
      if (txvImail == null) {
        break missingId;
      }

      id = R.id.txv_lastname;
      TextView txvLastname = rootView.findViewById(id);
      if (txvLastname == null) {
        break missingId;
      }

      id = R.id.txv_name;
      TextView txvName = rootView.findViewById(id);
      if (txvName == null) {
        break missingId;
      }

      id = R.id.txv_pendingPayment;
      TextView txvPendingPayment = rootView.findViewById(id);
      if (txvPendingPayment == null) {
        break missingId;
      }

      id = R.id.txv_phone;
      TextView txvPhone = rootView.findViewById(id);
      if (txvPhone == null) {
        break missingId;
      }

      id = R.id.txv_signo_pagar;
      TextView txvSignoPagar = rootView.findViewById(id);
      if (txvSignoPagar == null) {
        break missingId;
      }

      id = R.id.txv_signo_pago;
      TextView txvSignoPago = rootView.findViewById(id);
      if (txvSignoPago == null) {
        break missingId;
      }

      id = R.id.txv_signo_total;
      TextView txvSignoTotal = rootView.findViewById(id);
      if (txvSignoTotal == null) {
        break missingId;
      }

      id = R.id.txv_total;
      TextView txvTotal = rootView.findViewById(id);
      if (txvTotal == null) {
        break missingId;
      }

      id = R.id.txv_totalPay;
      TextView txvTotalPay = rootView.findViewById(id);
      if (txvTotalPay == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ContentProcessInvoiceBinding((LinearLayout) rootView, rvlistinvoicedetail,
          textView12, txvAdress, txvCompost, txvDiscount, txvImail, txvLastname, txvName,
          txvPendingPayment, txvPhone, txvSignoPagar, txvSignoPago, txvSignoTotal, txvTotal,
          txvTotalPay);
    }
    // Worked case: if every view up to txv_compost exists but txv_discount does not, the fifth
    // lookup breaks out. id is then R.id.txv_discount, and the message ends with its resolved
    // name, package:id/txv_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
