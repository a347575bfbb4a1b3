/*
 * Resolves a sixteen-slot view tree into the parent's fields: slot 0 is the FrameLayout root and
 * slots 1 to 15 are views found by id. The private constructor casts each slot to the type the
 * parent constructor expects and passes them in the parent's parameter order. It then tags the
 * inflated view with this binding and marks the binding dirty. Nothing is observed, so
 * onFieldChange and executeBindings change no view, and the dirty flag only records whether a
 * rebind is still pending.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

public class ASplashBindingImpl extends ASplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvServer, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.tvVersion, 3);
        sViewsWithIds.put(R.id.tvHeader, 4);
        sViewsWithIds.put(R.id.layoutBlock, 5);
        sViewsWithIds.put(R.id.block1, 6);
        sViewsWithIds.put(R.id.block2, 7);
        sViewsWithIds.put(R.id.block3, 8);
        sViewsWithIds.put(R.id.block4, 9);
        sViewsWithIds.put(R.id.block5, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.btnAuth, 12);
        sViewsWithIds.put(R.id.btnRegistration, 13);
        sViewsWithIds.put(R.id.btnRetry, 14);
        // Slots are assigned 1 to 15 in a fixed order. The array size 16 passed below must stay
        // one more than the highest slot.
        sViewsWithIds.put(R.id.ivCallService, 15);
    }

    public ASplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ASplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: 6 to 10 as plain Views, then 12, 13, 14,
        // 15, 5, 11, 0, and finally 2, 4, 1, 3.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.design.widget.FloatingActionButton) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.Group) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of the view held in the root field. setRootTag then receives the root
        // parameter, the inflated view, not that field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined, so 0x1 covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts with all bits set, so the binding counts as pending from construction
        // on. Reading it under the lock matches the writes in invalidateAll and executeBindings.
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
