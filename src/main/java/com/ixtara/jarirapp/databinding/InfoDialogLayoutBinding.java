/*
 * Exposes the info dialog's close icon, note text and title as final public fields. It provides
 * static ways to inflate info_dialog_layout or bind it to an existing view. The constructor only
 * stores the views a subclass hands it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which end in inflateInternal or the base bind
 * with this layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class InfoDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TajwalRegular note;
    @NonNull
    public final TajwalBold title;

    protected InfoDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, TajwalRegular note, TajwalBold title) {
        // _localFieldCount is passed straight to the base class, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.note = note;
        this.title = title;
    }

    @NonNull
    public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns the binding cast to this type, which relies on the layout id
        // matching this class.
        return ViewDataBinding.<InfoDialogLayoutBinding>inflateInternal(inflater, R.layout.info_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return a detached view, as a dialog usually needs.
        return ViewDataBinding.<InfoDialogLayoutBinding>inflateInternal(inflater, R.layout.info_dialog_layout, null, false, component);
    }

    public static InfoDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoDialogLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from info_dialog_layout; the base bind resolves the
        // binding by that layout id and the result is cast here.
        return (InfoDialogLayoutBinding)bind(component, view, R.layout.info_dialog_layout);
    }
}
