/*
 * Binds the dialog_send_report_mail layout: a ConstraintLayout root with a TextInputEditText, a
 * TextView and a TextInputLayout. inflate builds the view tree and passes it to bind, which finds
 * the three views by ID in the order et_email, textView, ti_email. It throws NullPointerException
 * naming the first that is missing. Once constructed, every public field is non-null and refers to
 * a view found under getRoot.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;

public final class DialogSendReportMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.et_email. It is declared as TextInputEditText, so a view of another class
   * under that ID makes bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextInputLayout tiEmail;

  private DialogSendReportMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etEmail, @NonNull TextView textView,
      @NonNull TextInputLayout tiEmail) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.textView = textView;
    this.tiEmail = tiEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendReportMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendReportMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_send_report_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendReportMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is looked up before the TextInputLayout, so if both are missing the error
      // names et_email.
      id = R.id.et_email;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = rootView.findViewById(id);
      if (tiEmail == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all three lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new DialogSendReportMailBinding((ConstraintLayout) rootView, etEmail, textView,
          tiEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
