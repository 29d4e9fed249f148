/*
 * Binds the views of the content_edit_profile layout to typed final fields so callers reach them
 * without their own lookups. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass an already inflated root to bind directly. bind finds every required view by id
 * under the root, in a fixed order. It builds the object through the private constructor only once
 * all are found; otherwise it throws, naming the first absent id. The instance holds nothing but
 * these references, each set once and never reassigned.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ContentEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the passed view to ScrollView, so
   * an instance exists only when the layout's root is one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btSaveChanges;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final MaterialBetterSpinner msAO;

  @NonNull
  public final MaterialBetterSpinner msCity;

  @NonNull
  public final MaterialBetterSpinner msRole;

  @NonNull
  public final MaterialBetterSpinner msState;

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
  public final TextView tvTerms;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it stores the references as given.
   */
  private ContentEditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btSaveChanges,
      @NonNull CheckBox cbTerms, @NonNull TextInputEditText etBirthday,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull MaterialBetterSpinner msAO, @NonNull MaterialBetterSpinner msCity,
      @NonNull MaterialBetterSpinner msRole, @NonNull MaterialBetterSpinner msState,
      @NonNull TextInputLayout tiBirthday, @NonNull TextInputLayout tiConfirmPassword,
      @NonNull TextInputLayout tiEmail, @NonNull TextInputLayout tiName,
      @NonNull TextInputLayout tiPassword, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btSaveChanges = btSaveChanges;
    this.cbTerms = cbTerms;
    this.etBirthday = etBirthday;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.msAO = msAO;
    this.msCity = msCity;
    this.msRole = msRole;
    this.msState = msState;
    this.tiBirthday = tiBirthday;
    this.tiConfirmPassword = tiConfirmPassword;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tiPassword = tiPassword;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the same root on every call; all the bound views live below it, since bind searched
   * for them from here.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ContentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets the inflater build layout params for the root
    // from its layout_ attributes without attaching it; attaching is left to the explicit addView
    // below, and happens only when asked.
    View root = inflater.inflate(R.layout.content_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate: it searches rootView and its descendants, and if
   * an id appears more than once, the first match findViewById reaches is bound.
   */
  @NonNull
  public static ContentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, on a break, it still holds the id that
      // failed; for example, if only cbTerms is absent, btSaveChanges is found, id becomes
      // R.id.cbTerms, the lookup returns null, and that id reaches the error below.
      id = R.id.btSaveChanges;
      Button btSaveChanges = rootView.findViewById(id);
      if (btSaveChanges == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = rootView.findViewById(id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = rootView.findViewById(id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.msAO;
      MaterialBetterSpinner msAO = rootView.findViewById(id);
      if (msAO == null) {
        break missingId;
      }

      id = R.id.msCity;
      MaterialBetterSpinner msCity = rootView.findViewById(id);
      if (msCity == null) {
        break missingId;
      }

      id = R.id.msRole;
      MaterialBetterSpinner msRole = rootView.findViewById(id);
      if (msRole == null) {
        break missingId;
      }

      id = R.id.msState;
      MaterialBetterSpinner msState = rootView.findViewById(id);
      if (msState == null) {
        break missingId;
      }

      id = R.id.ti_birthday;
      TextInputLayout tiBirthday = rootView.findViewById(id);
      if (tiBirthday == null) {
        break missingId;
      }

      id = R.id.ti_confirm_password;
      TextInputLayout tiConfirmPassword = rootView.findViewById(id);
      if (tiConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = rootView.findViewById(id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.ti_name;
      TextInputLayout tiName = rootView.findViewById(id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.ti_password;
      TextInputLayout tiPassword = rootView.findViewById(id);
      if (tiPassword == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if
      // rootView itself is not a ScrollView, even though every child was found.
      return new ContentEditProfileBinding((ScrollView) rootView, btSaveChanges, cbTerms,
          etBirthday, etConfirmPassword, etEmail, etName, etPassword, linearLayout2,
          linearLayout4, msAO, msCity, msRole, msState, tiBirthday, tiConfirmPassword,
          tiEmail, tiName, tiPassword, tvTerms);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than a number; the failure is an unchecked
    // NullPointerException, not a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
