/*
 * Wraps the shimmer_list_special_home_layout layout, whose root is a ScrollView, in a view binding
 * that exposes only that root. Both inflate overloads end in bind, which wraps an existing view,
 * so every instance is built the same way.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ShimmerListSpecialHomeLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private ShimmerListSpecialHomeLayoutBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters.
        // Attaching is done separately below, so a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.shimmer_list_special_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerListSpecialHomeLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShimmerListSpecialHomeLayoutBinding((ScrollView) rootView);
    }
}
