/*
 * Holds thirty non-null view fields for the fragment_login_success layout, set once by the
 * constructor, and static inflate and bind methods that build or attach the binding for that
 * layout. Overloads without a component parameter get the library's default component and pass it
 * to the deprecated overloads that take one, which end in inflateInternal or the base bind with
 * the layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentLoginSuccessBinding extends ViewDataBinding {

    @NonNull
    public final CardView aboutButton;

    @NonNull
    public final CardView accountButton;

    @NonNull
    public final CardView browseCard;

    /**
     * cardDateText through cardTemplateImage, with inActiveCard, inactiveBgImage,
     * inactiveMessageText and mainCard, share names and types with FragmentLinkCardPopupBinding,
     * but they are separate fields on separate binding objects.
     */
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
    public final CardView catalogsButton;

    @NonNull
    public final CardView contactButton;

    @NonNull
    public final CardView discountCard;

    @NonNull
    public final FrameLayout discountCardLayout;

    /**
     * editProfile and viewCardDetails are typed TajwalRegular, not CardView like the fields ending
     * in Button.
     */
    @NonNull
    public final TajwalRegular editProfile;

    @NonNull
    public final TajwalRegular emailText;

    @NonNull
    public final CardView faqsButton;

    @NonNull
    public final CardView inActiveCard;

    @NonNull
    public final AppCompatImageView inactiveBgImage;

    @NonNull
    public final TajwalBold inactiveMessageText;

    @NonNull
    public final CardView logoutButton;

    @NonNull
    public final FrameLayout mainCard;

    @NonNull
    public final TajwalRegular mobileText;

    @NonNull
    public final TajwalBold nameText;

    @NonNull
    public final LinearLayout noCardLayout;

    @NonNull
    public final CardView ordersButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * retrievingCardLayout is typed LinearLayoutCompat, not LinearLayout like cardInfoLayout and
     * noCardLayout.
     */
    @NonNull
    public final LinearLayoutCompat retrievingCardLayout;

    @NonNull
    public final CardView serviceOrderButton;

    @NonNull
    public final CardView showroomsButton;

    @NonNull
    public final TajwalRegular viewCardDetails;

    @NonNull
    public final CardView wishlistButton;


    /**
     * Thirty view parameters in name order; each is stored in the field of the same name, so any
     * caller that fills them from a slot array must pass them in exactly this order.
     */
    protected FragmentLoginSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView aboutButton
        , CardView accountButton
        , CardView browseCard
        , TajwalRegular cardDateText
        , LinearLayout cardInfoLayout
        , TajwalRegular cardNameText
        , TajwalRegular cardNumberText
        , ImageView cardTemplateImage
        , CardView catalogsButton
        , CardView contactButton
        , CardView discountCard
        , FrameLayout discountCardLayout
        , TajwalRegular editProfile
        , TajwalRegular emailText
        , CardView faqsButton
        , CardView inActiveCard
        , AppCompatImageView inactiveBgImage
        , TajwalBold inactiveMessageText
        , CardView logoutButton
        , FrameLayout mainCard
        , TajwalRegular mobileText
        , TajwalBold nameText
        , LinearLayout noCardLayout
        , CardView ordersButton
        , ProgressBar progressBar
        , LinearLayoutCompat retrievingCardLayout
        , CardView serviceOrderButton
        , CardView showroomsButton
        , TajwalRegular viewCardDetails
        , CardView wishlistButton
    ) {
        // The base class tracks _localFieldCount observable fields; the view parameters play no
        // part in that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutButton = aboutButton;
        this.accountButton = accountButton;
        this.browseCard = browseCard;
        this.cardDateText = cardDateText;
        this.cardInfoLayout = cardInfoLayout;
        this.cardNameText = cardNameText;
        this.cardNumberText = cardNumberText;
        this.cardTemplateImage = cardTemplateImage;
        this.catalogsButton = catalogsButton;
        this.contactButton = contactButton;
        this.discountCard = discountCard;
        this.discountCardLayout = discountCardLayout;
        this.editProfile = editProfile;
        this.emailText = emailText;
        this.faqsButton = faqsButton;
        this.inActiveCard = inActiveCard;
        this.inactiveBgImage = inactiveBgImage;
        this.inactiveMessageText = inactiveMessageText;
        this.logoutButton = logoutButton;
        this.mainCard = mainCard;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.noCardLayout = noCardLayout;
        this.ordersButton = ordersButton;
        this.progressBar = progressBar;
        this.retrievingCardLayout = retrievingCardLayout;
        this.serviceOrderButton = serviceOrderButton;
        this.showroomsButton = showroomsButton;
        this.viewCardDetails = viewCardDetails;
        this.wishlistButton = wishlistButton;
    }

    @NonNull
    public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; when it is given and attachToRoot is false, it supplies layout
        // parameters but the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_login_success and returns its binding, cast to this
        // type.
        return ((FragmentLoginSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_success, root, attachToRoot, bindingComponent));
    }

    @NonNull

    public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentLoginSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a detached root view with no parent layout parameters.
        return ((FragmentLoginSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_success, null, false, bindingComponent));
    }

    @NonNull

    public static FragmentLoginSuccessBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_login_success instead of inflating a
        // new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentLoginSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind which binding to build for the view; the result is
        // cast to this type.
        return (FragmentLoginSuccessBinding) bind(bindingComponent, view, R.layout.fragment_login_success);
    }

}
