/*
 * Binds the dialog_sead_invoice layout: a LinearLayout root and three required TextViews under
 * R.id.textView8, R.id.textView_no and R.id.textView_si. bind resolves them in that order. It
 * either returns a binding whose fields are all non-null, or throws NullPointerException with the
 * resource name of the first missing ID.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class DialogSeadInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewSi;

  private DialogSeadInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView textView8,
      @NonNull TextView textViewNo, @NonNull TextView textViewSi) {
    this.rootView = rootView;
    this.textView8 = textView8;
    this.textViewNo = textViewNo;
    this.textViewSi = textViewSi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeadInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent, if given, only
    // supplies layout parameters until addView adds the root to it.
    View root = inflater.inflate(R.layout.dialog_sead_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeadInvoiceBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so a break leaves it naming the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView_no;
      TextView textViewNo = rootView.findViewById(id);
      if (textViewNo == null) {
        break missingId;
      }

      id = R.id.textView_si;
      TextView textViewSi = rootView.findViewById(id);
      if (textViewSi == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast requires the passed view
      // to be the LinearLayout root itself.
      return new DialogSeadInvoiceBinding((LinearLayout) rootView, textView8, textViewNo, textViewSi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
