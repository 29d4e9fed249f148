/*
 * Gives typed access to the fragment_validation_code layout: a RelativeLayout root with a validate
 * button, a logo image, a one-time-code input view and three text views. Callers either inflate
 * the layout through this class or pass an existing root to bind. bind finds all six children by
 * ID and then builds the instance.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.melteno.metas_amway.R;

public final class FragmentValidationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btValidatecode;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as OtpView from the imported com.mukesh library, so the view under otp_view must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView txvVersion;

  private FragmentValidationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btValidatecode, @NonNull ImageView ivLogo, @NonNull OtpView otpView,
      @NonNull TextView textView9, @NonNull TextView textViewMessage, @NonNull TextView txvVersion) {
    this.rootView = rootView;
    this.btValidatecode = btValidatecode;
    this.ivLogo = ivLogo;
    this.otpView = otpView;
    this.textView9 = textView9;
    this.textViewMessage = textViewMessage;
    this.txvVersion = txvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. With attachToParent true, the root is added
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_validation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, each recording its ID before searching. A missing otp_view,
    // for instance, breaks out with id set to R.id.otp_view, and the three text-view searches
    // never happen.
    missingId: {
      id = R.id.btValidatecode;
      Button btValidatecode = rootView.findViewById(id);
      if (btValidatecode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.txv_version;
      TextView txvVersion = rootView.findViewById(id);
      if (txvVersion == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six children are found, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new FragmentValidationCodeBinding((RelativeLayout) rootView, btValidatecode, ivLogo,
          otpView, textView9, textViewMessage, txvVersion);
    }
    // Uses the ID left by the failing lookup to build the message, so only one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
