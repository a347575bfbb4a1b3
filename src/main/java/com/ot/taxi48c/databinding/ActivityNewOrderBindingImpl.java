/*
 * Builds the new-order binding. mapBindings fills a 15-slot array from the inflated tree, and each
 * slot is cast to its view type and handed to the abstract constructor. The layout has no
 * variables or observed fields, so the dirty-flag cycle never touches a view. invalidateAll sets
 * bit 0x1 and requests a rebind, executeBindings reads and clears the flags, and
 * hasPendingBindings reports whether that clear has happened yet.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

public class ActivityNewOrderBindingImpl extends ActivityNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is kept for the root, which is why 15 slots are
        // requested for these 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layoutStreet, 2);
        sViewsWithIds.put(R.id.edtStreet, 3);
        sViewsWithIds.put(R.id.layoutHouse, 4);
        sViewsWithIds.put(R.id.edtHouse, 5);
        sViewsWithIds.put(R.id.edtComment, 6);
        sViewsWithIds.put(R.id.edtDestination, 7);
        sViewsWithIds.put(R.id.layoutBlock, 8);
        sViewsWithIds.put(R.id.block1, 9);
        sViewsWithIds.put(R.id.block2, 10);
        sViewsWithIds.put(R.id.block3, 11);
        sViewsWithIds.put(R.id.block4, 12);
        sViewsWithIds.put(R.id.block5, 13);
        sViewsWithIds.put(R.id.btnMake, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root into a 15-entry array, and the private constructor unpacks it.
     */
    public ActivityNewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks slots into the alphabetical parameter order. For example, R.id.edtStreet was put at
     * slot 3, so bindings[3] becomes edtStreet, and bindings[14] becomes btnMake. The 0 means no
     * observed fields.
     */
    private ActivityNewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[6]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root itself, held as a LinearLayout. Its tag is cleared, then setRootTag
        // records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this narrows mDirtyFlags from all ones to 0x1.
        invalidateAll();
    }

    /**
     * Sets the single flag bit under the lock and asks the framework to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags. It uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no variables, so every id is reported as accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Takes and clears the flags under the lock. That is the whole rebind, because no view
     * expressions exist.
     */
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
