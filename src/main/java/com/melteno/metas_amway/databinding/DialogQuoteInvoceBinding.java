/*
 * Binds the dialog_quote_invoce layout: a LinearLayout root holding three TextViews under
 * R.id.textView8, R.id.textView_no and R.id.textView_si. inflate builds the tree and passes it to
 * bind, which looks up the three in that order. It constructs the binding only when all three
 * exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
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

public final class DialogQuoteInvoceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewNo;

  @NonNull
  public final TextView textViewSi;

  private DialogQuoteInvoceBinding(@NonNull LinearLayout rootView, @NonNull TextView textView8,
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
  public static DialogQuoteInvoceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuoteInvoceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. The parent, if given, only supplies
    // layout parameters until the addView below.
    View root = inflater.inflate(R.layout.dialog_quote_invoce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuoteInvoceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path after the labeled block reports whichever ID
    // came back null.
    int id;
    missingId: {
      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // IDs with underscores become camelCase fields: textView_no maps to textViewNo and
      // textView_si maps to textViewSi.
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

      // The root is cast to LinearLayout only after all three lookups succeed, so a missing view
      // is reported before a wrong root type.
      return new DialogQuoteInvoceBinding((LinearLayout) rootView, textView8, textViewNo,
          textViewSi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
