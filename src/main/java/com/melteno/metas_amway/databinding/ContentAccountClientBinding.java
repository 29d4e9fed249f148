/*
 * Binds the content_account_client layout, whose root is a LinearLayout, and exposes its twelve
 * child views as public final fields: a button, a MaterialBetterSpinner, a plain Spinner, a
 * TextInputLayout, three TextInputEditText fields and five TextViews. inflate creates the tree and
 * calls bind, which looks up each view by id in field order. The object is built only when every
 * view is present; otherwise bind throws and names the first missing id.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melteno.metas_amway.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ContentAccountClientBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAppointment;

    /**
     * Comes from the betterspinner library rather than the platform; findViewById returns it
     * already typed because the assignment target fixes its generic type.
     */
    @NonNull
    public final MaterialBetterSpinner msCita;

    @NonNull
    public final Spinner spinner2;

    @NonNull
    public final TextInputLayout teFragmentEventsDate;

    /**
     * tiEventsDate and teFragmentEventsDate are separate lookups; bind only checks that both ids
     * exist under the root, not that one sits inside the other.
     */
    @NonNull
    public final TextInputEditText tiEventsDate;

    @NonNull
    public final TextInputEditText tiEventsHoras;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvImail;

    @NonNull
    public final TextView tvLastname;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Typed as TextInputEditText, unlike the five TextView fields before it, and bind looks it up
     * as that type.
     */
    @NonNull
    public final TextInputEditText tvxOtro;

    /**
     * The parameter order must follow the constructor call in bind. Several neighbouring
     * parameters share a type, such as the five TextViews, so swapped arguments would compile and
     * bind the wrong view.
     */
    private ContentAccountClientBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button btnAppointment,
                                        @NonNull MaterialBetterSpinner msCita,
                                        @NonNull Spinner spinner2,
                                        @NonNull TextInputLayout teFragmentEventsDate,
                                        @NonNull TextInputEditText tiEventsDate,
                                        @NonNull TextInputEditText tiEventsHoras, @NonNull TextView tvAdress,
                                        @NonNull TextView tvImail, @NonNull TextView tvLastname,
                                        @NonNull TextView tvName, @NonNull TextView tvPhone,
                                        @NonNull TextInputEditText tvxOtro) {
        this.rootView = rootView;
        this.btnAppointment = btnAppointment;
        this.msCita = msCita;
        this.spinner2 = spinner2;
        this.teFragmentEventsDate = teFragmentEventsDate;
        this.tiEventsDate = tiEventsDate;
        this.tiEventsHoras = tiEventsHoras;
        this.tvAdress = tvAdress;
        this.tvImail = tvImail;
        this.tvLastname = tvLastname;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvxOtro = tvxOtro;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAccountClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAccountClientBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the LinearLayout root for bind to cast; with
        // attachToParent true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.content_account_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAccountClientBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Twelve lookups run in field order and the first null exits the block. For example, a
        // layout lacking both tvPhone and tvxOtro fails with tvPhone's name, because tvPhone is
        // checked first.
        missingId: {
            id = R.id.btnAppointment;
            Button btnAppointment = rootView.findViewById(R.id.btnAppointment);
            if (btnAppointment == null) {
                break missingId;
            }
            id = R.id.msCita;
            MaterialBetterSpinner msCita = rootView.findViewById(R.id.msCita);
            if (msCita == null) {
                break missingId;
            }
            id = R.id.spinner2;
            Spinner spinner2 = rootView.findViewById(R.id.spinner2);
            if (spinner2 == null) {
                break missingId;
            }
            id = R.id.teFragmentEventsDate;
            TextInputLayout teFragmentEventsDate = rootView.findViewById(R.id.teFragmentEventsDate);
            if (teFragmentEventsDate == null) {
                break missingId;
            }
            id = R.id.tiEventsDate;
            TextInputEditText tiEventsDate = rootView.findViewById(R.id.tiEventsDate);
            if (tiEventsDate == null) {
                break missingId;
            }
            id = R.id.tiEventsHoras;
            TextInputEditText tiEventsHoras = rootView.findViewById(R.id.tiEventsHoras);
            if (tiEventsHoras == null) {
                break missingId;
            }
            id = R.id.tvAdress;
            TextView tvAdress = rootView.findViewById(R.id.tvAdress);
            if (tvAdress == null) {
                break missingId;
            }
            id = R.id.tvImail;
            TextView tvImail = rootView.findViewById(R.id.tvImail);
            if (tvImail == null) {
                break missingId;
            }
            id = R.id.tvLastname;
            TextView tvLastname = rootView.findViewById(R.id.tvLastname);
            if (tvLastname == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(R.id.tvName);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tvPhone;
            TextView tvPhone = rootView.findViewById(R.id.tvPhone);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tvxOtro;
            TextInputEditText tvxOtro = rootView.findViewById(R.id.tvxOtro);
            if (tvxOtro == null) {
                break missingId;
            }

            // Runs only after all twelve views are found; the root cast throws ClassCastException
            // if the layout's top view is not a LinearLayout.
            return new ContentAccountClientBinding((LinearLayout) rootView, btnAppointment, msCita,
                    spinner2, teFragmentEventsDate, tiEventsDate, tiEventsHoras, tvAdress, tvImail,
                    tvLastname, tvName, tvPhone, tvxOtro);
        }
        // id still holds the value set just before the failing lookup, so the resource name here
        // belongs to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
