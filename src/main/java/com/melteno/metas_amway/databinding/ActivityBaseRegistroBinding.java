/*
 * Wraps a layout whose root FrameLayout is itself the registration container. inflate builds the
 * view detached and optionally adds it to the parent before bind wraps it. bind does no child
 * lookups, so it fails only on a null root or a root that is not a FrameLayout.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ActivityBaseRegistroBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout contenedorRegistro;

    private ActivityBaseRegistroBinding(FrameLayout rootView,
            FrameLayout contenedorRegistro) {
        this.rootView = rootView;
        this.contenedorRegistro = contenedorRegistro;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityBaseRegistroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBaseRegistroBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_base_registro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseRegistroBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container field and rootView reference the same object, so getRoot() and
        // contenedorRegistro are interchangeable.
        FrameLayout contenedorRegistro = (FrameLayout) rootView;

        return new ActivityBaseRegistroBinding((FrameLayout) rootView, contenedorRegistro);
    }
}
