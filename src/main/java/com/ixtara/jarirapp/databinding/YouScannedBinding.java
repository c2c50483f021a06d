/*
 * View binding for a layout whose root is a single LinearLayout with no child fields. Both inflate
 * overloads inflate the layout and pass the result to bind, which checks for null and wraps the
 * root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class YouScannedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private YouScannedBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YouScannedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YouScannedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root is returned, not the parent, and
        // attaching is then done by hand. With attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.you_scanned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YouScannedBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a LinearLayout.
        return new YouScannedBinding((LinearLayout) rootView);
    }
}
