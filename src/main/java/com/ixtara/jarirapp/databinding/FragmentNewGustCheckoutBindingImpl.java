/*
 * Concrete binding for fragment_new_gust_checkout that also owns the binding of an included
 * verification layout. The static tables give the include its own slot beside the identified
 * views, and mapBindings fills six slots. The constructor hands these slots to the parent and
 * links the included binding to this one. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to the included binding, so the two stay in step.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentNewGustCheckoutBindingImpl extends FragmentNewGustCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root (0), the LinearLayout holding the include (1), the included
        // binding (2) and the three identified views (3 to 5).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains one include of register_verification_layout
        // whose binding goes into slot 2, which is why bindings[2] can be cast to
        // RegisterVerificationLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"register_verification_layout"},
            new int[] {2},
            new int[] {R.layout.register_verification_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.login_text, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewGustCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewGustCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, matching the single local field (id 0) that onFieldChange
        // handles for the included binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the included one, so a rebind requested inside the
        // included binding is passed up to this binding.
        setContainedBinding(this.lyRegisterVerification);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full rebind with no variable behind it; the included
                // binding is invalidated too, so both are redone in the next pass.
                mDirtyFlags = 0x2L;
        }
        lyRegisterVerification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, even when this
        // binding's own flags are clear.
        if (lyRegisterVerification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same owner; otherwise it would keep whatever
        // owner it had before.
        lyRegisterVerification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyRegisterVerification((com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyRegisterVerification(com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBinding LyRegisterVerification, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own
        // flags have been cleared.
        executeBindingsOn(lyRegisterVerification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyRegisterVerification
        flag 1 (0x2L): null
    flag mapping end*/
}
