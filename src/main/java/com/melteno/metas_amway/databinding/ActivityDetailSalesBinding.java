/*
 * Binds the sales-detail layout: two buttons, two LinearLayouts and a toolbar under a
 * CoordinatorLayout root. inflate builds and optionally attaches the tree, then bind looks up the
 * five views in declaration order. A shared id variable and a labeled block send every failed
 * lookup to one throw that names the first missing view. A returned binding has all five fields
 * non-null.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityDetailSalesBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final LinearLayout Linearbutton;

    public final Button btAbono;

    public final LinearLayout btAbonolinear;

    public final Button btnAceptarsale;

    public final Toolbar toolbarsalesDetail;

    private ActivityDetailSalesBinding(CoordinatorLayout rootView, LinearLayout Linearbutton,
            Button btAbono, LinearLayout btAbonolinear, Button btnAceptarsale,
            Toolbar toolbarsalesDetail) {
        this.rootView = rootView;
        this.Linearbutton = Linearbutton;
        this.btAbono = btAbono;
        this.btAbonolinear = btAbonolinear;
        this.btnAceptarsale = btnAceptarsale;
        this.toolbarsalesDetail = toolbarsalesDetail;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityDetailSalesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDetailSalesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_detail_sales, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailSalesBinding bind(View rootView) {
        int id;
        // Leaving this block early means a lookup returned null; the return below is reached only
        // when all five views were found.
        missingId: {
        id = R.id.Linearbutton;
        LinearLayout Linearbutton = (LinearLayout) rootView.findViewById(id);
        if (Linearbutton == null) {
            break missingId;
        }
        // id is overwritten before each lookup. If, say, bt_abono is absent while Linearbutton
        // exists, the break leaves id equal to R.id.bt_abono and the message reports that name.
        id = R.id.bt_abono;
        Button btAbono = (Button) rootView.findViewById(id);
        if (btAbono == null) {
            break missingId;
        }
        id = R.id.bt_abonolinear;
        LinearLayout btAbonolinear = (LinearLayout) rootView.findViewById(id);
        if (btAbonolinear == null) {
            break missingId;
        }
        id = R.id.btn_aceptarsale;
        Button btnAceptarsale = (Button) rootView.findViewById(id);
        if (btnAceptarsale == null) {
            break missingId;
        }
        id = R.id.toolbarsalesDetail;
        Toolbar toolbarsalesDetail = (Toolbar) rootView.findViewById(id);
        if (toolbarsalesDetail == null) {
            break missingId;
        }

        return new ActivityDetailSalesBinding((CoordinatorLayout) rootView, Linearbutton, btAbono,
                btAbonolinear, btnAceptarsale, toolbarsalesDetail);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
