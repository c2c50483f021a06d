/*
 * Exposes the home header's views as final public fields and provides the static ways to inflate
 * the header_cms_home_layout resource or attach it to an existing view. The constructor only
 * stores the views it is given; a subclass supplies them from its mapped view array. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. All paths end in inflateInternal or the base bind, each called with this layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class HeaderCmsHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appbar;
    @NonNull
    public final LinearLayout collapsingToolbar;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout lySearch;
    @NonNull
    public final LinearLayout lySearchContainer;
    @NonNull
    public final RecyclerView rvCategory;
    /**
     * This field holds the nested binding of an included layout, not a View, so its views are
     * reached through that binding.
     */
    @NonNull
    public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;
    @NonNull
    public final TajwalBold tvSearch;

    protected HeaderCmsHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appbar, LinearLayout collapsingToolbar, ImageView ivHeader,
        ImageView ivLogo, ImageView ivSearch, LinearLayout lySearch,
        LinearLayout lySearchContainer, RecyclerView rvCategory,
        ShoppingPreferenceLayoutBinding shoppingPreferenceView, TajwalBold tvSearch) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivHeader = ivHeader;
        this.ivLogo = ivLogo;
        this.ivSearch = ivSearch;
        this.lySearch = lySearch;
        this.lySearchContainer = lySearchContainer;
        this.rvCategory = rvCategory;
        this.shoppingPreferenceView = shoppingPreferenceView;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static HeaderCmsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderCmsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type, so the
        // layout id passed here must belong to this class.
        return ViewDataBinding.<HeaderCmsHomeLayoutBinding>inflateInternal(inflater, R.layout.header_cms_home_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderCmsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderCmsHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned view is not attached to any parent.
        return ViewDataBinding.<HeaderCmsHomeLayoutBinding>inflateInternal(inflater, R.layout.header_cms_home_layout, null, false, component);
    }

    public static HeaderCmsHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderCmsHomeLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must already be inflated from header_cms_home_layout; the base bind looks up
        // the binding for that layout id, and the result is cast to this type.
        return (HeaderCmsHomeLayoutBinding)bind(component, view, R.layout.header_cms_home_layout);
    }
}
