/*
 * Binds the community screen: an app bar with a toolbar, a tab strip with three tab items, and a
 * ViewPager container, all under a CoordinatorLayout root. inflate creates the tree and optionally
 * attaches it. bind then resolves each view in a fixed order and stops at the first one that is
 * missing. A shared id variable records which lookup is in progress, so a single error path can
 * report it.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.melteno.metas_amway.R;

public final class ActivityComunityBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final AppBarLayout appbar;

    public final ViewPager container;

    public final CoordinatorLayout mainContent;

    public final TabItem tabItem;

    public final TabItem tabItem3;

    public final TabItem tabItem4;

    public final TabLayout tabs;

    public final Toolbar toolbarcomunidad;

    private ActivityComunityBinding(CoordinatorLayout rootView, AppBarLayout appbar,
            ViewPager container, CoordinatorLayout mainContent, TabItem tabItem, TabItem tabItem3,
            TabItem tabItem4, TabLayout tabs, Toolbar toolbarcomunidad) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.tabItem = tabItem;
        this.tabItem3 = tabItem3;
        this.tabItem4 = tabItem4;
        this.tabs = tabs;
        this.toolbarcomunidad = toolbarcomunidad;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityComunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityComunityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comunity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityComunityBinding bind(View rootView) {
        // Holds the ID of the lookup currently being tried; after a break it identifies the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and landing
        // on the shared throw. For example, if appbar is found but container is not, id still
        // holds the container ID and the message names that resource.
        missingId: {
        id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
        if (appbar == null) {
            break missingId;
        }
        // This ID comes from the navigation UI library's R class rather than the app's, so the
        // ViewPager must carry that ID in the layout.
        id = androidx.navigation.ui.R.id.container;
        ViewPager container = (ViewPager) rootView.findViewById(id);
        if (container == null) {
            break missingId;
        }

        // mainContent is not searched for; it is the root itself, so it and getRoot() return the
        // same CoordinatorLayout.
        CoordinatorLayout mainContent = (CoordinatorLayout) rootView;
        id = R.id.tabItem;
        TabItem tabItem = (TabItem) rootView.findViewById(id);
        if (tabItem == null) {
            break missingId;
        }
        id = R.id.tabItem3;
        TabItem tabItem3 = (TabItem) rootView.findViewById(id);
        if (tabItem3 == null) {
            break missingId;
        }
        id = R.id.tabItem4;
        TabItem tabItem4 = (TabItem) rootView.findViewById(id);
        if (tabItem4 == null) {
            break missingId;
        }
        id = R.id.tabs;
        TabLayout tabs = (TabLayout) rootView.findViewById(id);
        if (tabs == null) {
            break missingId;
        }
        id = R.id.toolbarcomunidad;
        Toolbar toolbarcomunidad = (Toolbar) rootView.findViewById(id);
        if (toolbarcomunidad == null) {
            break missingId;
        }

        return new ActivityComunityBinding((CoordinatorLayout) rootView, appbar, container,
                mainContent, tabItem, tabItem3, tabItem4, tabs, toolbarcomunidad);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
