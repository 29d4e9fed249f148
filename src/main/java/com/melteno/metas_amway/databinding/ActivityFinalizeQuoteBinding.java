package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityFinalizeQuoteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout Linearbutton;

  @NonNull
  public final Button btnAcceptInvoice;

  @NonNull
  public final CoordinatorLayout finaliceCotizacionActivity;

  @NonNull
  public final Toolbar toolbarFinalequeote;

  private ActivityFinalizeQuoteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout Linearbutton, @NonNull Button btnAcceptInvoice,
      @NonNull CoordinatorLayout finaliceCotizacionActivity,
      @NonNull Toolbar toolbarFinalequeote) {
    this.rootView = rootView;
    this.Linearbutton = Linearbutton;
    this.btnAcceptInvoice = btnAcceptInvoice;
    this.finaliceCotizacionActivity = finaliceCotizacionActivity;
    this.toolbarFinalequeote = toolbarFinalequeote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalizeQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalizeQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout params. Adding the view happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finalize_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalizeQuoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported below if it is missing.
    int id;
    // The lookups run as Linearbutton, then btn_accept_invoice, then toolbarFinalequeote. If both
    // the button and the toolbar are absent, only btn_accept_invoice is named in the exception.
    missingId: {
      id = R.id.Linearbutton;
      LinearLayout Linearbutton = (LinearLayout) rootView.findViewById(id);
      if (Linearbutton == null) {
        break missingId;
      }

      id = R.id.btn_accept_invoice;
      Button btnAcceptInvoice = (Button) rootView.findViewById(id);
      if (btnAcceptInvoice == null) {
        break missingId;
      }

      // No lookup is done here, because this field is the root itself cast to CoordinatorLayout.
      // It cannot be reported missing, and a root of another type fails with ClassCastException at
      // this line.
      CoordinatorLayout finaliceCotizacionActivity = (CoordinatorLayout) rootView;

      id = R.id.toolbarFinalequeote;
      Toolbar toolbarFinalequeote = (Toolbar) rootView.findViewById(id);
      if (toolbarFinalequeote == null) {
        break missingId;
      }

      return new ActivityFinalizeQuoteBinding((CoordinatorLayout) rootView, Linearbutton,
          btnAcceptInvoice, finaliceCotizacionActivity, toolbarFinalequeote);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
