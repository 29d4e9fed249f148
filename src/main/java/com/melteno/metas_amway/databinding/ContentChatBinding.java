/*
 * Binds the content_chat layout, from which this class reads no child views by id, so the binding
 * keeps only its LinearLayoutCompat root. inflate builds the tree and hands it to bind, which
 * casts the root and wraps it.
 */
package com.melteno.metas_amway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melteno.metas_amway.R;

public final class ContentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    private ContentChatBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentChatBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentChatBinding bind(@NonNull View rootView) {
        // With no child lookups there is no id to report, so a null root is rejected directly;
        // otherwise the cast throws ClassCastException if the root is not a LinearLayoutCompat.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentChatBinding((LinearLayoutCompat) rootView);
    }
}
