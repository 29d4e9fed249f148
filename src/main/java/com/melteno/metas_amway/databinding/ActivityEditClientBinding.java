/*
 * Binds the edit-client layout to a holder with its CoordinatorLayout root and edit toolbar.
 * inflate creates the tree unattached, adds it to the parent when attachToParent is true, and
 * passes it to bind. bind looks up the toolbar and throws a NullPointerException with the missing
 * resource name if it is absent.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityEditClientBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final Toolbar toolbaredit;

    /**
     * Private, so instances come only from bind, after the toolbar lookup has succeeded.
     */
    private ActivityEditClientBinding(CoordinatorLayout rootView, Toolbar toolbaredit) {
        this.rootView = rootView;
        this.toolbaredit = toolbaredit;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityEditClientBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent still shapes the root's layout params, even though attachment is left
        // to the addView call below.
        View root = inflater.inflate(R.layout.activity_edit_client, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditClientBinding bind(View rootView) {
        Toolbar toolbaredit = (Toolbar) rootView.findViewById(R.id.toolbaredit);
        if (toolbaredit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbaredit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityEditClientBinding((CoordinatorLayout) rootView, toolbaredit);
    }
}
