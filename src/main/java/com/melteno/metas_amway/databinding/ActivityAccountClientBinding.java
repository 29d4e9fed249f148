/*
 * Inflates or wraps the account-client layout and exposes its toolbar as a typed field. Both
 * inflate overloads end in bind, which looks the toolbar up under the root and throws a
 * NullPointerException naming the missing resource ID if it is absent; otherwise it packages root
 * and toolbar into one immutable holder.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityAccountClientBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Toolbar toolbaraccountclient;

    private ActivityAccountClientBinding(CoordinatorLayout rootView,
            Toolbar toolbaraccountclient) {
        this.rootView = rootView;
        this.toolbaraccountclient = toolbaraccountclient;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityAccountClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params. Attaching is done
        // by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_account_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountClientBinding bind(View rootView) {
        Toolbar toolbaraccountclient = (Toolbar) rootView.findViewById(R.id.toolbaraccountclient);
        if (toolbaraccountclient == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbaraccountclient);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to CoordinatorLayout, so binding a root of any other type throws
        // ClassCastException.
        return new ActivityAccountClientBinding((CoordinatorLayout) rootView, toolbaraccountclient);
    }
}
