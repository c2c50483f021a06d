/*
 * Gives typed access to the views of the fragment_link_card layout: twelve non-null view fields
 * filled once by the constructor, plus static inflate and bind entry points for that layout id.
 * The overloads without a component parameter fetch the library's default component and pass it to
 * the deprecated overloads that take one, so every route ends in inflateInternal or the base bind
 * call with this layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class FragmentLinkCardBinding extends ViewDataBinding {

    @NonNull
    public final TajwalBold applyNewLabel;

    @NonNull
    public final ImageView back;

    @NonNull
    public final CheckoutInputField cardNumberField;

    @NonNull
    public final CardView confirmButton;

    @NonNull
    public final CheckoutInputField countryCode;

    @NonNull
    public final CheckoutInputField emailField;

    @NonNull
    public final CheckoutInputField iqamaField;

    @NonNull
    public final CheckoutInputField phoneNumber;

    @NonNull
    public final LinearLayout phoneNumberLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CardView toolbarLayout;

    @NonNull
    public final TajwalBold toolbarTitle;


    /**
     * Parameters arrive in name order; the concrete subclass picks each one out of its bindings
     * array by slot number, so reordering here needs the matching change in its casts.
     */
    protected FragmentLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TajwalBold applyNewLabel
        , ImageView back
        , CheckoutInputField cardNumberField
        , CardView confirmButton
        , CheckoutInputField countryCode
        , CheckoutInputField emailField
        , CheckoutInputField iqamaField
        , CheckoutInputField phoneNumber
        , LinearLayout phoneNumberLayout
        , ProgressBar progressBar
        , CardView toolbarLayout
        , TajwalBold toolbarTitle
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyNewLabel = applyNewLabel;
        this.back = back;
        this.cardNumberField = cardNumberField;
        this.confirmButton = confirmButton;
        this.countryCode = countryCode;
        this.emailField = emailField;
        this.iqamaField = iqamaField;
        this.phoneNumber = phoneNumber;
        this.phoneNumberLayout = phoneNumberLayout;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when it is given and attachToRoot is false, it still supplies layout
        // parameters but the inflated view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_link_card through the library and casts the binding it returns to this
        // type.
        return ((FragmentLinkCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_card, root, attachToRoot, bindingComponent));
    }

    @NonNull

    public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false means no parent: the root view comes back detached and without
        // parent layout parameters.
        return ((FragmentLinkCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_card, null, false, bindingComponent));
    }

    @NonNull

    public static FragmentLinkCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentLinkCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_link_card instead of inflating a new one.
        return (FragmentLinkCardBinding) bind(bindingComponent, view, R.layout.fragment_link_card);
    }

}
