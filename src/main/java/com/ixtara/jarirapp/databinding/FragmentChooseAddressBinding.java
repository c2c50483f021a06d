/*
 * Declares the base binding for the choose-address layout, with public final references to seven
 * of its views that are set once in the constructor. The static inflate and bind factories without
 * a component argument fill in the default DataBindingComponent and delegate to the deprecated
 * overloads. Those overloads hand R.layout.fragment_choose_address to the ViewDataBinding helpers,
 * which create the concrete binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentChooseAddressBinding extends ViewDataBinding
{
    public final MaterialButton addAddressButton;
    public final ImageView emptyAddressesImg;
    public final LinearLayout emptyAddressesLayout;
    public final TajwalRegular noAddress;
    public final ProgressBar progressBar;
    public final LinearLayout savedAddressesLayout;
    public final RecyclerView savedAddressesRecycler;
    
    /**
     * o is the binding component and n is the count of observed fields, both passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentChooseAddressBinding(final Object o, final View view, final int n, final MaterialButton addAddressButton, final ImageView emptyAddressesImg, final LinearLayout emptyAddressesLayout, final TajwalRegular noAddress, final ProgressBar progressBar, final LinearLayout savedAddressesLayout, final RecyclerView savedAddressesRecycler) {
        super(o, view, n);
        this.addAddressButton = addAddressButton;
        this.emptyAddressesImg = emptyAddressesImg;
        this.emptyAddressesLayout = emptyAddressesLayout;
        this.noAddress = noAddress;
        this.progressBar = progressBar;
        this.savedAddressesLayout = savedAddressesLayout;
        this.savedAddressesRecycler = savedAddressesRecycler;
    }
    
    /**
     * The boolean says whether the inflated root is attached to the given parent.
     */
    public static FragmentChooseAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentChooseAddressBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // inflateInternal inflates the fragment_choose_address layout and returns the binding
        // created for it.
        return ViewDataBinding.<FragmentChooseAddressBinding>inflateInternal(layoutInflater, R.layout.fragment_choose_address, viewGroup, b, o);
    }
    
    public static FragmentChooseAddressBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentChooseAddressBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With no parent and false for attaching, the returned root is detached, and the caller
        // adds it to a hierarchy.
        return ViewDataBinding.<FragmentChooseAddressBinding>inflateInternal(layoutInflater, R.layout.fragment_choose_address, null, false, o);
    }
    
    public static FragmentChooseAddressBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentChooseAddressBinding bind(final View view, final Object o) {
        // Binds a view that is already inflated from this layout, instead of inflating a new one.
        return bind(o, view, R.layout.fragment_choose_address);
    }
}
