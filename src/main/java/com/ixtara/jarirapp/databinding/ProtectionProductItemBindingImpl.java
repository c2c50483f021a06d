/*
 * Concrete binding for protection_product_item that locates its 19 views once and then binds no
 * data. The layout declares no variables and observes no fields. The public constructor runs
 * mapBindings to fill an array of views in the slots given by sViewsWithIds, and the private
 * constructor casts each slot into its superclass field. invalidateAll marks the binding dirty and
 * asks for a rebind, and executeBindings only clears that flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ProtectionProductItemBindingImpl extends ProtectionProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing to describe here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids take slots 1 to 18. For example, R.id.add_button goes to slot 17, which the private
        // constructor passes on as addButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivPreferredPlan, 2);
        sViewsWithIds.put(R.id.lyBrand, 3);
        sViewsWithIds.put(R.id.tvBrand, 4);
        sViewsWithIds.put(R.id.ivBrand, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.special_currency_text, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.tvIncludeVat, 11);
        sViewsWithIds.put(R.id.protection_service_list, 12);
        sViewsWithIds.put(R.id.ly_details_button, 13);
        sViewsWithIds.put(R.id.details_button, 14);
        sViewsWithIds.put(R.id.moreText, 15);
        sViewsWithIds.put(R.id.more_arrow, 16);
        sViewsWithIds.put(R.id.add_button, 17);
        sViewsWithIds.put(R.id.remove_button, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProtectionProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root in slot 0 plus the 18 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProtectionProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange ignoring every change. Arguments follow
        // the superclass parameter order, not slot order: a type mismatch throws
        // ClassCastException, while two same-typed slots swapped would quietly wire the wrong
        // views.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            );
        // The root is kept here because no public field refers to it; the cast requires the
        // layout's root element to be a CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag the layout placed on the root once mapBindings has found the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track one by one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so a binding pass only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
