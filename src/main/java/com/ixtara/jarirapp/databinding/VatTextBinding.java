/*
 * Gives typed access to the vat_text layout. The root FrameLayout is exposed both through getRoot
 * and as headerText, alongside the two text views vatTextAr and vatTextEn. inflate builds the tree
 * and passes it to bind. bind finds both text views by id and throws if either is missing. All
 * fields are set once in the private constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class VatTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout headerText;

    @NonNull
    public final TajwalRegular vatTextAr;

    @NonNull
    public final TajwalRegular vatTextEn;

    private VatTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout headerText,
            @NonNull TajwalRegular vatTextAr, @NonNull TajwalRegular vatTextEn) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.vatTextAr = vatTextAr;
        this.vatTextEn = vatTextEn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VatTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the manual addView below does it, and a true attachToParent
        // with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.vat_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VatTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // headerText is the root itself, not a child; a root that is not a FrameLayout fails
            // here with a ClassCastException before any lookup.
            FrameLayout headerText = (FrameLayout) rootView;

            // id is set before each lookup so a break reports the view just missed; vat_text_ar is
            // checked first, so if both are absent only it is named.
            id = R.id.vat_text_ar;
            TajwalRegular vatTextAr = ViewBindings.findChildViewById(rootView, id);
            if (vatTextAr == null) {
                break missingId;
            }

            id = R.id.vat_text_en;
            TajwalRegular vatTextEn = ViewBindings.findChildViewById(rootView, id);
            if (vatTextEn == null) {
                break missingId;
            }

            return new VatTextBinding((FrameLayout) rootView, headerText, vatTextAr, vatTextEn);
        }
        // The message carries the qualified resource name, in the form package:id/vat_text_en when
        // the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
