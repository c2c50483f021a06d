/*
 * Wraps the view_loading_video layout and exposes only its root RelativeLayout, with no child
 * views to look up. inflate builds the tree and passes it to bind, which checks and casts the root
 * before constructing the binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ViewLoadingVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ViewLoadingVideoBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_loading_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLoadingVideoBinding bind(@NonNull View rootView) {
        // No lookup touches rootView here, and casting null succeeds in Java, so without this
        // check a null root would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a RelativeLayout fails with a ClassCastException.
        return new ViewLoadingVideoBinding((RelativeLayout) rootView);
    }
}
