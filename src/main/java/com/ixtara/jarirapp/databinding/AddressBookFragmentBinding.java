/*
 * Typed references to the sixteen views with ids in address_book_fragment, managed through the
 * data binding library. Every static inflate and bind overload reaches either inflateInternal or
 * the inherited bind with R.layout.address_book_fragment. When none is given, DataBindingUtil's
 * default component is substituted. The library then creates the concrete subclass for that
 * layout, whose constructor fills these final fields once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class AddressBookFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addAddressButton;
    @NonNull
    public final TajwalBold addressNameText;
    @NonNull
    public final TajwalBold addressPhoneText;
    @NonNull
    public final TajwalBold addressTitleText;
    /**
     * Only the view reference is held; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView addressesRecycler;
    @NonNull
    public final TajwalBold allAddressText;
    @NonNull
    public final LinearLayout defaultAddressesLayout;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final ImageView emptyAddressesImg;
    @NonNull
    public final LinearLayout emptyAddressesLayout;
    @NonNull
    public final LinearLayout existedAddressesLayout;
    @NonNull
    public final TajwalRegular noAddress;
    @NonNull
    public final LinearLayout progressBarLayout;
    @NonNull
    public final LinearLayout savedAddressContainer;
    @NonNull
    public final LinearLayout separatorLine;

    /**
     * Views arrive in alphabetical field order, not layout order, and a subclass must pass them in
     * exactly this order. _localFieldCount is the number of observed fields;
     * AddressBookFragmentBindingImpl passes 0.
     */
    protected AddressBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton addAddressButton, TajwalBold addressNameText, TajwalBold addressPhoneText,
            TajwalBold addressTitleText, RecyclerView addressesRecycler, TajwalBold allAddressText,
            LinearLayout defaultAddressesLayout, MaterialButton deleteButton,
            MaterialButton editButton, ImageView emptyAddressesImg, LinearLayout emptyAddressesLayout,
            LinearLayout existedAddressesLayout, TajwalRegular noAddress,
            LinearLayout progressBarLayout, LinearLayout savedAddressContainer,
            LinearLayout separatorLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressButton = addAddressButton;
        this.addressNameText = addressNameText;
        this.addressPhoneText = addressPhoneText;
        this.addressTitleText = addressTitleText;
        this.addressesRecycler = addressesRecycler;
        this.allAddressText = allAddressText;
        this.defaultAddressesLayout = defaultAddressesLayout;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.emptyAddressesImg = emptyAddressesImg;
        this.emptyAddressesLayout = emptyAddressesLayout;
        this.existedAddressesLayout = existedAddressesLayout;
        this.noAddress = noAddress;
        this.progressBarLayout = progressBarLayout;
        this.savedAddressContainer = savedAddressContainer;
        this.separatorLine = separatorLine;
    }

    @NonNull
    public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding the
        // library builds for it.
        return ViewDataBinding.<AddressBookFragmentBinding>inflateInternal(inflater, R.layout.address_book_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static AddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false gives a standalone view tree that the caller must add to a parent
        // itself.
        return ViewDataBinding.<AddressBookFragmentBinding>inflateInternal(inflater, R.layout.address_book_fragment, null, false, component);
    }

    public static AddressBookFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view, expected to be the root of address_book_fragment, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #bind(View)}.
     */
    @Deprecated
    public static AddressBookFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind finds the binding for this layout id; the cast narrows its result to
        // this type.
        return (AddressBookFragmentBinding)bind(component, view, R.layout.address_book_fragment);
    }
}
