/*
 * Builds an ASectorsBinding from an inflated a_sectors tree. The public constructor has
 * mapBindings fill a ten-slot array using sViewsWithIds. The private constructor passes slots 1 to
 * 9 to the superclass and keeps slot 0, the root CoordinatorLayout, in its own field. After
 * construction the binding holds only a dirty flag: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

public class ASectorsBindingImpl extends ASectorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 9 of the array, slot 0 being the root; with ten slots, index 9
        // holds the toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutStreet, 1);
        sViewsWithIds.put(R.id.edtStreet, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.ivNoItems, 4);
        sViewsWithIds.put(R.id.tvNoItems, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.layoutToolbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ASectorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ASectorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // This clears the root's tag once mapping is done; setRootTag then stores this binding on
        // the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value of mDirtyFlags with 0x1; only that bit
                // is used.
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
            // Every variable id is reported as set, though no value is stored anywhere.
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
