/*
 * Binds the fragment_register_info layout, a registration form under a LinearLayout root. It holds
 * a button, a checkbox with its text, four MaterialBetterSpinner pickers, and text inputs with
 * their TextInputLayout wrappers. The inflate overloads build the tree and always go through bind,
 * which resolves every ID and either builds a binding with all fields non-null or throws naming
 * the first missing view. The edit texts and their wrappers are separate fields, so errors and
 * hints can be set on a wrapper while text is read from its edit text.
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

/**
 * A view binding class for
 * the {@link com.melteno.metas_amway.R.layout#fragment_register_info} layout file.
 */
public final class FragmentRegisterInfoBinding implements ViewBinding {
  /**
   * Outer LinearLayout, exposed through getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * The four spinner fields are MaterialBetterSpinner from an external library; a view with one of
   * these IDs that is not that class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner msAO;

  @NonNull
  public final MaterialBetterSpinner msCity;

  @NonNull
  public final MaterialBetterSpinner msRole;

  @NonNull
  public final MaterialBetterSpinner msState;

  /**
   * Edit-text fields and TextInputLayout fields are looked up independently by their own IDs; bind
   * never checks that a given edit text sits inside a particular layout.
   */
  @NonNull
  public final TextInputEditText tEName;

  @NonNull
  public final TextInputEditText teBirthday;

  @NonNull
  public final TextInputEditText teConfirmPassword;

  @NonNull
  public final TextInputEditText teCpf;

  @NonNull
  public final TextInputEditText teEmail;

  @NonNull
  public final TextInputEditText tePassword;

  @NonNull
  public final TextInputLayout tiBirthday;

  @NonNull
  public final TextInputLayout tiConfirmPassword;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextInputLayout tiPassword;

  @NonNull
  public final TextInputLayout ticpf;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so the only instances are those bind builds after every argument has passed its null
   * check.
   */
  private FragmentRegisterInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull CheckBox cbTerms, @NonNull MaterialBetterSpinner msAO,
      @NonNull MaterialBetterSpinner msCity, @NonNull MaterialBetterSpinner msRole,
      @NonNull MaterialBetterSpinner msState, @NonNull TextInputEditText tEName,
      @NonNull TextInputEditText teBirthday, @NonNull TextInputEditText teConfirmPassword,
      @NonNull TextInputEditText teCpf, @NonNull TextInputEditText teEmail,
      @NonNull TextInputEditText tePassword, @NonNull TextInputLayout tiBirthday,
      @NonNull TextInputLayout tiConfirmPassword, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiName, @NonNull TextInputLayout tiPassword,
      @NonNull TextInputLayout ticpf, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.cbTerms = cbTerms;
    this.msAO = msAO;
    this.msCity = msCity;
    this.msRole = msRole;
    this.msState = msState;
    this.tEName = tEName;
    this.teBirthday = teBirthday;
    this.teConfirmPassword = teConfirmPassword;
    this.teCpf = teCpf;
    this.teEmail = teEmail;
    this.tePassword = tePassword;
    this.tiBirthday = tiBirthday;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.ticpf = ticpf;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the root LinearLayout, which is the view to hand to the framework as the form's
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout parameters and stays unattached.
   */
  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the form's root rather than the parent; the parent,
    // if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_register_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null result breaks to the throw below with id set to that view's ID. Lookups follow
    // field declaration order, so with both tiEmail and tvTerms missing, only tiEmail is reported.
    missingId: {
      id = R.id.btRegister;
      Button btRegister = rootView.findViewById(R.id.btRegister);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = rootView.findViewById(R.id.cbTerms);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.msAO;
      MaterialBetterSpinner msAO = rootView.findViewById(R.id.msAO);
      if (msAO == null) {
        break missingId;
      }

      id = R.id.msCity;
      MaterialBetterSpinner msCity = rootView.findViewById(R.id.msCity);
      if (msCity == null) {
        break missingId;
      }

      id = R.id.msRole;
      MaterialBetterSpinner msRole = rootView.findViewById(R.id.msRole);
      if (msRole == null) {
        break missingId;
      }

      id = R.id.msState;
      MaterialBetterSpinner msState = rootView.findViewById(R.id.msState);
      if (msState == null) {
        break missingId;
      }

      // The ID tEName is used as written; renaming it in the layout requires changing both this
      // lookup and the field.
      id = R.id.tEName;
      TextInputEditText tEName = rootView.findViewById(R.id.tEName);
      if (tEName == null) {
        break missingId;
      }

      id = R.id.teBirthday;
      TextInputEditText teBirthday = rootView.findViewById(R.id.teBirthday);
      if (teBirthday == null) {
        break missingId;
      }

      id = R.id.teConfirmPassword;
      TextInputEditText teConfirmPassword = rootView.findViewById(R.id.teConfirmPassword);
      if (teConfirmPassword == null) {
        break missingId;
      }

      id = R.id.teCpf;
      TextInputEditText teCpf = rootView.findViewById(R.id.teCpf);
      if (teCpf == null) {
        break missingId;
      }

      id = R.id.teEmail;
      TextInputEditText teEmail = rootView.findViewById(R.id.teEmail);
      if (teEmail == null) {
        break missingId;
      }

      id = R.id.tePassword;
      TextInputEditText tePassword = rootView.findViewById(R.id.tePassword);
      if (tePassword == null) {
        break missingId;
      }

      id = R.id.tiBirthday;
      TextInputLayout tiBirthday = rootView.findViewById(R.id.tiBirthday);
      if (tiBirthday == null) {
        break missingId;
      }

      id = R.id.tiConfirmPassword;
      TextInputLayout tiConfirmPassword = rootView.findViewById(R.id.tiConfirmPassword);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiEmail;
      TextInputLayout tiEmail = rootView.findViewById(R.id.tiEmail);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputLayout tiName = rootView.findViewById(R.id.tiName);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tiPassword;
      TextInputLayout tiPassword = rootView.findViewById(R.id.tiPassword);
      if (tiPassword == null) {
        break missingId;
      }

      // The ID ticpf is looked up exactly as written, with the same lowercase form as the field
      // name.
      id = R.id.ticpf;
      TextInputLayout ticpf = rootView.findViewById(R.id.ticpf);
      if (ticpf == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(R.id.tvTerms);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class throws ClassCastException here,
      // after all child lookups have succeeded.
      return new FragmentRegisterInfoBinding((LinearLayout) rootView, btRegister, cbTerms, msAO,
          msCity, msRole, msState, tEName, teBirthday, teConfirmPassword, teCpf, teEmail,
          tePassword, tiBirthday, tiConfirmPassword, tiEmail, tiName, tiPassword, ticpf, tvTerms);
    }
    // Converts the failed numeric ID into package:type/entry form; for a missing cbTerms the
    // message ends in id/cbTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
