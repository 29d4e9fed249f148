/*
 * Wraps the view tree of the activity_wizar_from layout so callers get typed, non-null references
 * to its save button, eleven TextInputEditText fields, an ImageView and eleven LinearLayouts
 * instead of looking each one up by id. Control flows from either inflate overload, which builds
 * the tree, into bind, which finds every required view under the root and passes them to the
 * private constructor. getRoot then hands back the ScrollView at the top. A missing view or a root
 * of another type stops construction with an exception, so a built object never holds a null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melteno.metas_amway.R;

/**
 * Instances come only from bind, since the constructor is private, and all references are final,
 * so one object stays tied to the single view tree it was bound to.
 */
public final class ActivityWizarFromBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot as a ScrollView; bind
     * casts the view it is given to this type.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Public final view fields can be read directly by the caller; each one was found under
     * rootView by bind, so all of them belong to the same tree.
     */
    @NonNull
    public final Button btSaveMetas;

    /**
     * This and the ten fields after it are text inputs from the form; the binding only holds them
     * and neither reads nor writes their text.
     */
    @NonNull
    public final TextInputEditText etCantPuntosAudio;

    @NonNull
    public final TextInputEditText etCantPuntosAuspicios;

    @NonNull
    public final TextInputEditText etCantPuntosEntrenamiento;

    @NonNull
    public final TextInputEditText etCantPuntosEvento;

    @NonNull
    public final TextInputEditText etCantPuntosGrupales;

    @NonNull
    public final TextInputEditText etCantPuntosInvitados;

    @NonNull
    public final TextInputEditText etCantPuntosLectura;

    @NonNull
    public final TextInputEditText etCantPuntosPersonales;

    @NonNull
    public final TextInputEditText etCantPuntosPlanes;

    @NonNull
    public final TextInputEditText etCantPuntosPlatas;

    @NonNull
    public final TextInputEditText etCantPuntoslineaNueve;

    @NonNull
    public final ImageView imageView4;

    /**
     * The LinearLayouts are declared and looked up in text order, which puts linearLayout10
     * through linearLayout15 ahead of linearLayout3, not in numeric order.
     */
    @NonNull
    public final LinearLayout linearLayout10;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final LinearLayout linearLayout12;

    @NonNull
    public final LinearLayout linearLayout13;

    @NonNull
    public final LinearLayout linearLayout14;

    @NonNull
    public final LinearLayout linearLayout15;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final LinearLayout linearLayout8;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * The argument order must match the call in bind exactly, because most parameters share a type
     * and swapped arguments would still compile while binding the wrong view.
     */
    private ActivityWizarFromBinding(@NonNull ScrollView rootView, @NonNull Button btSaveMetas,
                                     @NonNull TextInputEditText etCantPuntosAudio,
                                     @NonNull TextInputEditText etCantPuntosAuspicios,
                                     @NonNull TextInputEditText etCantPuntosEntrenamiento,
                                     @NonNull TextInputEditText etCantPuntosEvento,
                                     @NonNull TextInputEditText etCantPuntosGrupales,
                                     @NonNull TextInputEditText etCantPuntosInvitados,
                                     @NonNull TextInputEditText etCantPuntosLectura,
                                     @NonNull TextInputEditText etCantPuntosPersonales,
                                     @NonNull TextInputEditText etCantPuntosPlanes,
                                     @NonNull TextInputEditText etCantPuntosPlatas,
                                     @NonNull TextInputEditText etCantPuntoslineaNueve,
                                     @NonNull ImageView imageView4,
                                     @NonNull LinearLayout linearLayout10,
                                     @NonNull LinearLayout linearLayout11,
                                     @NonNull LinearLayout linearLayout12,
                                     @NonNull LinearLayout linearLayout13,
                                     @NonNull LinearLayout linearLayout14,
                                     @NonNull LinearLayout linearLayout15,
                                     @NonNull LinearLayout linearLayout3,
                                     @NonNull LinearLayout linearLayout5,
                                     @NonNull LinearLayout linearLayout7,
                                     @NonNull LinearLayout linearLayout8,
                                     @NonNull LinearLayout linearLayout9) {
        this.rootView = rootView;
        this.btSaveMetas = btSaveMetas;
        this.etCantPuntosAudio = etCantPuntosAudio;
        this.etCantPuntosAuspicios = etCantPuntosAuspicios;
        this.etCantPuntosEntrenamiento = etCantPuntosEntrenamiento;
        this.etCantPuntosEvento = etCantPuntosEvento;
        this.etCantPuntosGrupales = etCantPuntosGrupales;
        this.etCantPuntosInvitados = etCantPuntosInvitados;
        this.etCantPuntosLectura = etCantPuntosLectura;
        this.etCantPuntosPersonales = etCantPuntosPersonales;
        this.etCantPuntosPlanes = etCantPuntosPlanes;
        this.etCantPuntosPlatas = etCantPuntosPlatas;
        this.etCantPuntoslineaNueve = etCantPuntoslineaNueve;
        this.imageView4 = imageView4;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout3 = linearLayout3;
        this.linearLayout5 = linearLayout5;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
    }

    /**
     * Satisfies ViewBinding with a narrowed return type, so callers get a ScrollView without a
     * cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Standalone form with no parent, so the root's layout parameters from the XML are not
     * resolved against any container, and nothing is attached.
     */
    @NonNull
    public static ActivityWizarFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; when
     * attachToParent is false, parent may be null and is used by the inflater only to build layout
     * parameters.
     */
    @NonNull
    public static ActivityWizarFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, and
        // that root is what bind needs to cast; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_wizar_from, parent, false);
        if (attachToParent) {
            // Attachment happens before bind runs, so if bind throws, the view is already inside
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one from inflate; findViewById
     * searches rootView itself and all of its descendants.
     */
    @NonNull
    public static ActivityWizarFromBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The labeled block is left by break on the first null lookup; reaching its end means all
        // 24 views were found, and the method returns from inside the block.
        missingId: {
            id = R.id.btSaveMetas;
            Button btSaveMetas = rootView.findViewById(R.id.btSaveMetas);
            // Lookups run in a fixed order, so when several views are absent only the first one
            // checked is reported. For example, if both etCantPuntosLectura and linearLayout9 are
            // missing, id still holds R.id.etCantPuntosLectura at the break.
            if (btSaveMetas == null) {
                break missingId;
            }
            id = R.id.etCantPuntosAudio;
            TextInputEditText etCantPuntosAudio = rootView.findViewById(R.id.etCantPuntosAudio);
            if (etCantPuntosAudio == null) {
                break missingId;
            }
            id = R.id.etCantPuntosAuspicios;
            TextInputEditText etCantPuntosAuspicios = rootView.findViewById(R.id.etCantPuntosAuspicios);
            if (etCantPuntosAuspicios == null) {
                break missingId;
            }
            id = R.id.etCantPuntosEntrenamiento;
            TextInputEditText etCantPuntosEntrenamiento = rootView.findViewById(R.id.etCantPuntosEntrenamiento);
            if (etCantPuntosEntrenamiento == null) {
                break missingId;
            }
            id = R.id.etCantPuntosEvento;
            TextInputEditText etCantPuntosEvento = rootView.findViewById(R.id.etCantPuntosEvento);
            if (etCantPuntosEvento == null) {
                break missingId;
            }
            id = R.id.etCantPuntosGrupales;
            TextInputEditText etCantPuntosGrupales = rootView.findViewById(R.id.etCantPuntosGrupales);
            if (etCantPuntosGrupales == null) {
                break missingId;
            }
            id = R.id.etCantPuntosInvitados;
            TextInputEditText etCantPuntosInvitados = rootView.findViewById(R.id.etCantPuntosInvitados);
            if (etCantPuntosInvitados == null) {
                break missingId;
            }
            id = R.id.etCantPuntosLectura;
            TextInputEditText etCantPuntosLectura = rootView.findViewById(R.id.etCantPuntosLectura);
            if (etCantPuntosLectura == null) {
                break missingId;
            }
            id = R.id.etCantPuntosPersonales;
            TextInputEditText etCantPuntosPersonales = rootView.findViewById(R.id.etCantPuntosPersonales);
            if (etCantPuntosPersonales == null) {
                break missingId;
            }
            id = R.id.etCantPuntosPlanes;
            TextInputEditText etCantPuntosPlanes = rootView.findViewById(R.id.etCantPuntosPlanes);
            if (etCantPuntosPlanes == null) {
                break missingId;
            }
            id = R.id.etCantPuntosPlatas;
            TextInputEditText etCantPuntosPlatas = rootView.findViewById(R.id.etCantPuntosPlatas);
            if (etCantPuntosPlatas == null) {
                break missingId;
            }
            id = R.id.etCantPuntoslineaNueve;
            TextInputEditText etCantPuntoslineaNueve = rootView.findViewById(R.id.etCantPuntoslineaNueve);
            if (etCantPuntoslineaNueve == null) {
                break missingId;
            }
            id = R.id.imageView4;
            ImageView imageView4 = rootView.findViewById(R.id.imageView4);
            if (imageView4 == null) {
                break missingId;
            }
            id = R.id.linearLayout10;
            LinearLayout linearLayout10 = rootView.findViewById(R.id.linearLayout10);
            if (linearLayout10 == null) {
                break missingId;
            }
            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = rootView.findViewById(R.id.linearLayout11);
            if (linearLayout11 == null) {
                break missingId;
            }
            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = rootView.findViewById(R.id.linearLayout12);
            if (linearLayout12 == null) {
                break missingId;
            }
            id = R.id.linearLayout13;
            LinearLayout linearLayout13 = rootView.findViewById(R.id.linearLayout13);
            if (linearLayout13 == null) {
                break missingId;
            }
            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = rootView.findViewById(R.id.linearLayout14);
            if (linearLayout14 == null) {
                break missingId;
            }
            id = R.id.linearLayout15;
            LinearLayout linearLayout15 = rootView.findViewById(R.id.linearLayout15);
            if (linearLayout15 == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
            if (linearLayout5 == null) {
                break missingId;
            }
            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = rootView.findViewById(R.id.linearLayout7);
            if (linearLayout7 == null) {
                break missingId;
            }
            id = R.id.linearLayout8;
            LinearLayout linearLayout8 = rootView.findViewById(R.id.linearLayout8);
            if (linearLayout8 == null) {
                break missingId;
            }
            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = rootView.findViewById(R.id.linearLayout9);
            if (linearLayout9 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ScrollView; any other root type throws
            // ClassCastException here even though every child was found.
            return new ActivityWizarFromBinding((ScrollView) rootView, btSaveMetas, etCantPuntosAudio,
                    etCantPuntosAuspicios, etCantPuntosEntrenamiento, etCantPuntosEvento,
                    etCantPuntosGrupales, etCantPuntosInvitados, etCantPuntosLectura,
                    etCantPuntosPersonales, etCantPuntosPlanes, etCantPuntosPlatas,
                    etCantPuntoslineaNueve, imageView4, linearLayout10, linearLayout11, linearLayout12,
                    linearLayout13, linearLayout14, linearLayout15, linearLayout3, linearLayout5,
                    linearLayout7, linearLayout8, linearLayout9);
        }
        // Reached only after a break, so id holds the id of the missing view; getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
