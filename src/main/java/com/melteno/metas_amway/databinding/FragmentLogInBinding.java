/*
 * Holds typed references to nine views of the fragment_log_in layout, whose root is a
 * LinearLayout. The nine are three Buttons, a CheckBox, a MaterialBetterSpinner from the
 * betterspinner library, a TextInputEditText, a TextInputLayout and two TextViews. inflate
 * inflates the layout and passes the root to bind. bind finds each view by id in the order the
 * fields are declared and constructs the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class FragmentLogInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btForgotPass;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * The view at R.id.msRole2 must be a MaterialBetterSpinner, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner msRole2;

  /**
   * Here tePassLogin is the TextInputEditText and tiPassLogin is the TextInputLayout, the reverse
   * of the te/ti pairing in the lecture binding, so go by the declared type when using them.
   */
  @NonNull
  public final TextInputEditText tePassLogin;

  @NonNull
  public final TextInputLayout tiPassLogin;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTerms;

  private FragmentLogInBinding(@NonNull LinearLayout rootView, @NonNull Button btForgotPass,
      @NonNull Button btLogin, @NonNull Button btRegister, @NonNull CheckBox cbTerms,
      @NonNull MaterialBetterSpinner msRole2, @NonNull TextInputEditText tePassLogin,
      @NonNull TextInputLayout tiPassLogin, @NonNull TextView tvCode, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btForgotPass = btForgotPass;
    this.btLogin = btLogin;
    this.btRegister = btRegister;
    this.cbTerms = cbTerms;
    this.msRole2 = msRole2;
    this.tePassLogin = tePassLogin;
    this.tiPassLogin = tiPassLogin;
    this.tvCode = tvCode;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_log_in, parent, false);
    // Attaching is done by hand after inflating with false, which requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error below.
    int id;
    // The block is left at the first null. For example, if both btLogin and cbTerms are missing,
    // the error names only R.id.btLogin, since that lookup comes first.
    missingId: {
      id = R.id.btForgotPass;
      Button btForgotPass = rootView.findViewById(id);
      if (btForgotPass == null) {
        break missingId;
      }

      id = R.id.btLogin;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.btRegister;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = rootView.findViewById(id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.msRole2;
      MaterialBetterSpinner msRole2 = rootView.findViewById(id);
      if (msRole2 == null) {
        break missingId;
      }

      id = R.id.tePassLogin;
      TextInputEditText tePassLogin = rootView.findViewById(id);
      if (tePassLogin == null) {
        break missingId;
      }

      id = R.id.tiPassLogin;
      TextInputLayout tiPassLogin = rootView.findViewById(id);
      if (tiPassLogin == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentLogInBinding((LinearLayout) rootView, btForgotPass, btLogin, btRegister,
          cbTerms, msRole2, tePassLogin, tiPassLogin, tvCode, tvTerms);
    }
    // id holds the failing id, because each lookup assigns it just before searching.
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
