/*
 * Binds the app_bar_menu_principal layout, giving typed access to its drawer_button FrameLayout,
 * Toolbar and toolbarTitle TextView under a CoordinatorLayout root. Either inflate overload builds
 * the tree and passes the new root to bind, which looks up the three views in order and hands them
 * to the private constructor. A missing view, or a root that is not a CoordinatorLayout, ends in
 * an exception instead of an object.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class AppBarMenuPrincipalBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout drawerButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    private AppBarMenuPrincipalBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull FrameLayout drawerButton, @NonNull Toolbar toolbar,
                                       @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.drawerButton = drawerButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's root, not parent; parent
        // must be non-null if attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.app_bar_menu_principal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMenuPrincipalBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            // The resource id drawer_button fills the field drawerButton; on failure the message
            // uses the resource name, so it shows drawer_button.
            id = R.id.drawer_button;
            FrameLayout drawerButton = rootView.findViewById(R.id.drawer_button);
            if (drawerButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast fails with ClassCastException
            // if the root is some other view type.
            return new AppBarMenuPrincipalBinding((CoordinatorLayout) rootView, drawerButton,
                    toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
