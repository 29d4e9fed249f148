/*
 * Binds the customers-profile layout, exposing the root CoordinatorLayout and its toolbar. inflate
 * creates the views detached, attaches them only when asked, and passes them to bind. bind
 * requires the toolbar and reports a missing one by its resource name in a NullPointerException.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityCustomersProfileBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Toolbar toolbar;

    private ActivityCustomersProfileBinding(CoordinatorLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityCustomersProfileBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attachment, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityCustomersProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customers_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCustomersProfileBinding bind(View rootView) {
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a CoordinatorLayout; any other type fails this cast.
        return new ActivityCustomersProfileBinding((CoordinatorLayout) rootView, toolbar);
    }
}
