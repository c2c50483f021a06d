/*
 * Gives typed access to a list item holding an icon and a bold text inside a LinearLayout. That
 * LinearLayout is the root and is exposed both through getRoot and as lyContainer. inflate builds
 * the tree and passes it to bind. bind finds the icon and text by id and throws naming the first
 * one missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ViewAllSectionLabelListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout lyContainer;

    @NonNull
    public final TajwalBold tvText;

    private ViewAllSectionLabelListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout lyContainer, @NonNull TajwalBold tvText) {
        this.rootView = rootView;
        this.icon = icon;
        this.lyContainer = lyContainer;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAllSectionLabelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAllSectionLabelListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does, and a true attachToParent with a
        // null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.view_all_section_label_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAllSectionLabelListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // The icon is looked up first, so when both children are absent only its id is
            // reported.
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The container is the root itself; a root that is not a LinearLayout fails here with
            // a ClassCastException, not the missing-view error.
            LinearLayout lyContainer = (LinearLayout) rootView;

            id = R.id.tvText;
            TajwalBold tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ViewAllSectionLabelListItemBinding((LinearLayout) rootView, icon, lyContainer, tvText);
        }
        // The message ends in a name of the form package:id/tvText when the text view is the one
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
