/*
 * Binds the customer-detail layout to a holder with its CoordinatorLayout root and client toolbar.
 * Either inflate overload builds the tree without attaching it, optionally calls parent.addView
 * itself, then delegates to bind. bind is also the entry point for a view that already exists, and
 * it is the only place that checks the hierarchy.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityCustomerDetaillBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Toolbar toolbarclient;

    private ActivityCustomerDetaillBinding(CoordinatorLayout rootView,
            Toolbar toolbarclient) {
        this.rootView = rootView;
        this.toolbarclient = toolbarclient;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomerDetaillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCustomerDetaillBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_detaill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomerDetaillBinding bind(View rootView) {
        // findViewById searches the root and its descendants. A null result means the layout lacks
        // this ID, and that is reported by resource name here instead of failing later when the
        // toolbar is used.
        Toolbar toolbarclient = (Toolbar) rootView.findViewById(R.id.toolbarclient);
        if (toolbarclient == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbarclient);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityCustomerDetaillBinding((CoordinatorLayout) rootView, toolbarclient);
    }
}
