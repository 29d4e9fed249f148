/*
 * Binds the app_bar_menu_principal_flag layout, holding typed references to two FrameLayouts
 * (drawer_button and drawer_flag), the image_flag_country ImageView and a Toolbar under a
 * CoordinatorLayout root. inflate builds the tree and calls bind, which finds the four views in
 * order. It stops at the first missing view and throws with that view's resource name; otherwise
 * it builds the object through the private constructor.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

/**
 * Compared with AppBarMenuPrincipalBinding, this binding adds drawerFlag and imageFlagCountry and
 * has no title TextView; both look up drawer_button and toolbar by the same ids.
 */
public final class AppBarMenuPrincipalFlagBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout drawerButton;

    @NonNull
    public final FrameLayout drawerFlag;

    @NonNull
    public final ImageView imageFlagCountry;

    @NonNull
    public final Toolbar toolbar;

    private AppBarMenuPrincipalFlagBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull FrameLayout drawerButton,
                                           @NonNull FrameLayout drawerFlag,
                                           @NonNull ImageView imageFlagCountry,
                                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerButton = drawerButton;
        this.drawerFlag = drawerFlag;
        this.imageFlagCountry = imageFlagCountry;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMenuPrincipalFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMenuPrincipalFlagBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // bind receives the root returned here, not parent, because attach is passed as false;
        // addView below does the attaching when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_menu_principal_flag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMenuPrincipalFlagBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Views are checked in the order drawer_button, drawer_flag, image_flag_country, toolbar;
        // if both drawer_flag and toolbar are absent, the exception names drawer_flag.
        missingId: {
            id = R.id.drawer_button;
            FrameLayout drawerButton = rootView.findViewById(R.id.drawer_button);
            if (drawerButton == null) {
                break missingId;
            }
            id = R.id.drawer_flag;
            FrameLayout drawerFlag = rootView.findViewById(R.id.drawer_flag);
            if (drawerFlag == null) {
                break missingId;
            }
            id = R.id.image_flag_country;
            ImageView imageFlagCountry = rootView.findViewById(R.id.image_flag_country);
            if (imageFlagCountry == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new AppBarMenuPrincipalFlagBinding((CoordinatorLayout) rootView, drawerButton,
                    drawerFlag, imageFlagCountry, toolbar);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // the id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
