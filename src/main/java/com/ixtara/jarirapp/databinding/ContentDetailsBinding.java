/*
 * Wraps the root FrameLayout of content_details. The layout exposes no child views, so bind has no
 * lookups that could fail.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ContentDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ContentDetailsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards only when attachToParent is true; parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.content_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentDetailsBinding bind(@NonNull View rootView) {
        // Checks for null explicitly, because no child lookup runs first that would otherwise fail
        // on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new ContentDetailsBinding((FrameLayout) rootView);
    }
}
