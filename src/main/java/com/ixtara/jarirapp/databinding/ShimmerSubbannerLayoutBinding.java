/*
 * Binds the shimmer_subbanner_layout layout, whose root is a LinearLayout, and keeps just that
 * root with no child views. Callers inflate it fresh through either inflate overload or wrap an
 * already inflated view with bind, and both paths end in the private constructor.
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

public final class ShimmerSubbannerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShimmerSubbannerLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerSubbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerSubbannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_subbanner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSubbannerLayoutBinding bind(@NonNull View rootView) {
        // The explicit null check is needed because the NonNull annotation is not enforced at
        // runtime, so Java callers can still pass null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ShimmerSubbannerLayoutBinding((LinearLayout) rootView);
    }
}
