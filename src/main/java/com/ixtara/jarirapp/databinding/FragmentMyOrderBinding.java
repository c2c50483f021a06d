/*
 * Holds the inflated my-order layout: a FrameLayout root containing a progress bar and a recycler
 * view. inflate hands its result to bind, which looks up both child views by id and builds the
 * holder only if both exist. Otherwise bind throws, naming the missing id's resource.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class FragmentMyOrderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar orderProgress;

    @NonNull
    public final RecyclerView orderRecycler;

    private FragmentMyOrderBinding(@NonNull FrameLayout rootView,
                                   @NonNull ProgressBar orderProgress,
                                   @NonNull RecyclerView orderRecycler) {
        this.rootView = rootView;
        this.orderProgress = orderProgress;
        this.orderRecycler = orderRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied, and the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates unattached and adds the view afterward, so bind receives the layout's
        // own root, not the parent. parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyOrderBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed lookup breaks out while id still holds the id that was not
        // found, so the code after the block knows which one to report.
        missingId:
        {
            id = R.id.orderProgress;
            ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
            if (orderProgress == null) {
                break missingId;
            }

            id = R.id.orderRecycler;
            RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
            if (orderRecycler == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout, as it is in fragment_my_order.
            return new FragmentMyOrderBinding((FrameLayout) rootView, orderProgress, orderRecycler);
        }
        // For example, if orderRecycler is absent, id is R.id.orderRecycler and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
