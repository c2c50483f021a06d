/*
 * Holds the progress bar and the list from content_bar_code, whose root must be a FrameLayout.
 * inflate creates the tree and hands it to bind. bind resolves qrProgress and then recycler by id
 * and throws if either is absent, so both fields are set in any instance it returns.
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

public final class ContentBarCodeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar qrProgress;

    @NonNull
    public final RecyclerView recycler;

    private ContentBarCodeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar qrProgress,
        @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.qrProgress = qrProgress;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBarCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; the view is added to parent below only when attachToParent is
        // true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.content_bar_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBarCodeBinding bind(@NonNull View rootView) {
        int id;
        // On the first missing child, control leaves the block with id naming that child. If both
        // are absent, qrProgress is reported, since it is checked first.
        missingId: {
            id = R.id.qrProgress;
            ProgressBar qrProgress = ViewBindings.findChildViewById(rootView, id);
            if (qrProgress == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new ContentBarCodeBinding((FrameLayout) rootView, qrProgress, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
