/*
 * Declares the typed view holder for the fragment_menu layout: public final fields for its
 * id-bearing views, two nested badge bindings, and static factories that inflate or bind that
 * layout. Every factory ends in the Data Binding library with R.layout.fragment_menu. The returned
 * object is a concrete subclass, such as FragmentMenuBindingImpl, which supplies the views to the
 * protected constructor. The class is abstract, so callers obtain instances only through inflate
 * or bind.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentMenuBinding extends ViewDataBinding {

    public final View accountContainer;
    @NonNull
    public final View cartContainer;
    public final View cataloguesContainer;
    public final View countryContainer;
    public final View favoriteListContainer;
    @NonNull
    public final View helpContiner;
    @NonNull
    public final ImageView ivFlag;
    public final View jarirServices;
    public final View languageContiner;
    public final View locationContiner;
    public final View loginContiner;
    /**
     * A nested binding for an included badge layout rather than a plain view. Its own fields hold
     * the badge's views, and the subclass registers it as a child so rebinds reach it.
     */
    @NonNull
    public final BadgeItemLayoutBinding lyBadgeWishList;
    /**
     * A second instance of the same badge layout, held apart from the wish-list one so each can be
     * updated on its own.
     */
    @NonNull
    public final BadgeItemLayoutBinding lyCartBadge;
    @NonNull
    public final LinearLayout lyFooter;
    public final NestedScrollView nested;
    public final ProgressBar progress;
    public final RecyclerView recCategory;
    @NonNull
    public final RelativeLayout rlAccount;
    @NonNull
    public final RelativeLayout rlCart;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final RelativeLayout rlWishList;
    public final RecyclerView rvFooterContent;
    public final RecyclerView rvFooterCopyRight;
    @NonNull
    public final RecyclerView rvFooterLinks;
    public final View serviceOrderContiner;
    @NonNull
    public final TajwalRegular textCountry;
    @NonNull
    public final TajwalRegular textLanguage;
    public final View trackOrderContiner;
    @NonNull
    public final TajwalBold userName;
    public final LinearLayout wishlistSperator;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the
     * subclass passes 2, one per badge binding. Views are stored exactly as passed, so if a
     * subclass swaps two arguments of the same type, the wrong views get bound with no error.
     */
    protected FragmentMenuBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  View accountContainer,
                                  View cartContainer,
                                  View cataloguesContainer,
                                  View countryContainer,
                                  View favoriteListContainer,
                                  View helpContiner,
                                  ImageView ivFlag,
                                  View jarirServices,
                                  View languageContiner,
                                  View locationContiner,
                                  View loginContiner,
                                  BadgeItemLayoutBinding lyBadgeWishList,
                                  BadgeItemLayoutBinding lyCartBadge,
                                  LinearLayout lyFooter,
                                  NestedScrollView nested,
                                  ProgressBar progress,
                                  RecyclerView recCategory,
                                  RelativeLayout rlAccount,
                                  RelativeLayout rlCart,
                                  RelativeLayout rlLogin,
                                  RelativeLayout rlWishList,
                                  RecyclerView rvFooterContent,
                                  RecyclerView rvFooterCopyRight,
                                  RecyclerView rvFooterLinks,
                                  View serviceOrderContiner,
                                  TajwalRegular textCountry,
                                  TajwalRegular textLanguage,
                                  View trackOrderContiner,
                                  TajwalBold userName,
                                  LinearLayout wishlistSperator) {
        // Java requires the superclass constructor to run before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountContainer = accountContainer;
        this.cartContainer = cartContainer;
        this.cataloguesContainer = cataloguesContainer;
        this.countryContainer = countryContainer;
        this.favoriteListContainer = favoriteListContainer;
        this.helpContiner = helpContiner;
        this.ivFlag = ivFlag;
        this.jarirServices = jarirServices;
        this.languageContiner = languageContiner;
        this.locationContiner = locationContiner;
        this.loginContiner = loginContiner;
        this.lyBadgeWishList = lyBadgeWishList;
        this.lyCartBadge = lyCartBadge;
        this.lyFooter = lyFooter;
        this.nested = nested;
        this.progress = progress;
        this.recCategory = recCategory;
        this.rlAccount = rlAccount;
        this.rlCart = rlCart;
        this.rlLogin = rlLogin;
        this.rlWishList = rlWishList;
        this.rvFooterContent = rvFooterContent;
        this.rvFooterCopyRight = rvFooterCopyRight;
        this.rvFooterLinks = rvFooterLinks;
        this.serviceOrderContiner = serviceOrderContiner;
        this.textCountry = textCountry;
        this.textLanguage = textLanguage;
        this.trackOrderContiner = trackOrderContiner;
        this.userName = userName;
        this.wishlistSperator = wishlistSperator;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so call this overload when no custom binding component is
        // set up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller adds getRoot() to a container,
        // and no parent layout params are applied during inflation.
        return FragmentMenuBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_menu and returns the binding built for it,
        // which is cast to this type.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same path as the four-argument form, with the parent fixed to null and attachToRoot
        // fixed to false.
        return (FragmentMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, bindingComponent);
    }

    /**
     * Expects the root view of an already inflated fragment_menu layout, and binds it with the
     * default component.
     */
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout's binding to build for this view.
        return (FragmentMenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_menu);
    }

}
