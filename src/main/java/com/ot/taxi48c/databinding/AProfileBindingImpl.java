/*
 * Connects the a_profile view tree to the fields of AProfileBinding. The public constructor has
 * mapBindings walk the tree into a nine-slot array, placing views by id through sViewsWithIds. The
 * private constructor passes those slots to the superclass in its own argument order. The
 * dirty-flag methods keep the ViewDataBinding contract, but executeBindings only clears the flags
 * and updates no view.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

public class AProfileBindingImpl extends AProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot of the array mapBindings fills; slot 0 is kept for the root, so
        // the ids use slots 1 to 8 and the array size is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvYouAreBlocked, 2);
        sViewsWithIds.put(R.id.etProfileName, 3);
        sViewsWithIds.put(R.id.etProfilePhone, 4);
        sViewsWithIds.put(R.id.tvVip, 5);
        sViewsWithIds.put(R.id.tvClient, 6);
        sViewsWithIds.put(R.id.tvTicketedClient, 7);
        sViewsWithIds.put(R.id.tvRemoveRegistration, 8);
    }

    public AProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered by argument position: for example bindings[3] becomes etProfileName
        // and bindings[0] becomes the root CoordinatorLayout.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // this.root is the slot-0 field, not the View parameter of the same name; its tag is
        // cleared, then setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, yet nothing is stored, since this class has no variable
            // fields.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
