/*
 * Gives typed access to the views of the fragment_link_card_popup layout: twelve non-null view
 * fields set once by the constructor, and static inflate and bind methods for that layout id.
 * Overloads without a component parameter fetch the library's default component and call the
 * deprecated ones that take it, which then call inflateInternal or the base bind with the layout
 * id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentLinkCardPopupBinding extends ViewDataBinding {

    @NonNull
    public final TajwalRegular cardDateText;

    @NonNull
    public final LinearLayout cardInfoLayout;

    @NonNull
    public final TajwalRegular cardNameText;

    @NonNull
    public final TajwalRegular cardNumberText;

    @NonNull
    public final ImageView cardTemplateImage;

    @NonNull
    public final TajwalRegular descriptionText;

    @NonNull
    public final CardView inActiveCard;

    @NonNull
    public final AppCompatImageView inactiveBgImage;

    @NonNull
    public final TajwalBold inactiveMessageText;

    @NonNull
    public final CardView linkCard;

    /**
     * mainCard is typed FrameLayout, unlike linkCard and inActiveCard, which are CardViews.
     */
    @NonNull
    public final FrameLayout mainCard;

    @NonNull
    public final TajwalBold unlinkCard;


    /**
     * Parameters come in name order; the concrete subclass reads each from its own bindings slot,
     * so both lists must change together.
     */
    protected FragmentLinkCardPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TajwalRegular cardDateText
        , LinearLayout cardInfoLayout
        , TajwalRegular cardNameText
        , TajwalRegular cardNumberText
        , ImageView cardTemplateImage
        , TajwalRegular descriptionText
        , CardView inActiveCard
        , AppCompatImageView inactiveBgImage
        , TajwalBold inactiveMessageText
        , CardView linkCard
        , FrameLayout mainCard
        , TajwalBold unlinkCard
    ) {
        // The base class tracks _localFieldCount observable fields; the concrete subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDateText = cardDateText;
        this.cardInfoLayout = cardInfoLayout;
        this.cardNameText = cardNameText;
        this.cardNumberText = cardNumberText;
        this.cardTemplateImage = cardTemplateImage;
        this.descriptionText = descriptionText;
        this.inActiveCard = inActiveCard;
        this.inactiveBgImage = inactiveBgImage;
        this.inactiveMessageText = inactiveMessageText;
        this.linkCard = linkCard;
        this.mainCard = mainCard;
        this.unlinkCard = unlinkCard;
    }

    @NonNull
    public static FragmentLinkCardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when it is given and attachToRoot is false, it supplies layout
        // parameters without the view being added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLinkCardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((FragmentLinkCardPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_card_popup, root, attachToRoot, bindingComponent));
    }

    @NonNull

    public static FragmentLinkCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentLinkCardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a detached root view with no parent layout parameters.
        return ((FragmentLinkCardPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_card_popup, null, false, bindingComponent));
    }

    @NonNull

    public static FragmentLinkCardPopupBinding bind(@NonNull View view) {
        // Reuses a view inflated from fragment_link_card_popup rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentLinkCardPopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding to build for the given view; the result
        // is cast to this type.
        return (FragmentLinkCardPopupBinding) bind(bindingComponent, view, R.layout.fragment_link_card_popup);
    }

}
