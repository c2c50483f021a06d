/*
 * Base binding type for the Tamara dialog layout. It exposes the layout's views as final fields
 * and offers static factories that inflate or bind that layout. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand dialog_tamara_layout to ViewDataBinding's inflate or bind internals, which produce the
 * concrete subclass. That subclass fills the fields through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class DialogTamaraLayoutBinding extends ViewDataBinding {

    /**
     * Unlike the other view fields, card has no NonNull annotation. The concrete subclass fills it
     * from slot 0, which is the layout root.
     */
    public final CardView card;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout lyContainer;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvTamara;
    @NonNull
    public final RecyclerView rvTitle;
    @NonNull
    public final TajwalBold tvTamara;

    /**
     * The fields are set once here and are final. The concrete subclass passes 0 as the local
     * field count, since nothing in the layout is observed.
     */
    protected DialogTamaraLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView card, ImageView ivClose, RelativeLayout lyContainer, ProgressBar progress,
        RecyclerView rvTamara, RecyclerView rvTitle, TajwalBold tvTamara) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.ivClose = ivClose;
        this.lyContainer = lyContainer;
        this.progress = progress;
        this.rvTamara = rvTamara;
        this.rvTitle = rvTitle;
        this.tvTamara = tvTamara;
    }

    @NonNull
    public static DialogTamaraLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTamaraLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so this factory always inflates the Tamara dialog,
        // whatever parent is given.
        return ViewDataBinding.<DialogTamaraLayoutBinding>inflateInternal(inflater, R.layout.dialog_tamara_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTamaraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTamaraLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null, so the returned root gets no layout parameters from a parent until
        // it is added to one.
        return ViewDataBinding.<DialogTamaraLayoutBinding>inflateInternal(inflater, R.layout.dialog_tamara_layout, null, false, component);
    }

    public static DialogTamaraLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTamaraLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from dialog_tamara_layout.
        return (DialogTamaraLayoutBinding)bind(component, view, R.layout.dialog_tamara_layout);
    }
}
