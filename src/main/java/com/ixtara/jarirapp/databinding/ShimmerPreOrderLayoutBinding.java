/*
 * Provides a view binding for the shimmer_pre_order_layout layout that holds only its root
 * LinearLayout and no child references. The one-argument inflate passes a null parent and no
 * attaching to the three-argument form, which hands the new view to bind.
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

public final class ShimmerPreOrderLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ShimmerPreOrderLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPreOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerPreOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_pre_order_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPreOrderLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check on the view's type: a root that is not a LinearLayout throws
        // ClassCastException rather than the NullPointerException above.
        return new ShimmerPreOrderLayoutBinding((LinearLayout) rootView);
    }
}
