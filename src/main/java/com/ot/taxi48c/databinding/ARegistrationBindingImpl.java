/*
 * Fills the ARegistrationBinding fields from an inflated a_registration tree and tracks whether a
 * rebind is pending. The public constructor lets mapBindings collect views into a fourteen-slot
 * array keyed by sViewsWithIds. The private constructor then hands the slots to the superclass,
 * tags the root and calls invalidateAll. Every later executeBindings call just takes and clears
 * mDirtyFlags under the object's lock, so hasPendingBindings turns false after it.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

public class ARegistrationBindingImpl extends ARegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 13 and slot 0 is the root, which is why mapBindings is asked for
        // 14 slots.
        sViewsWithIds.put(R.id.layoutRegistration, 1);
        sViewsWithIds.put(R.id.edt_phone, 2);
        sViewsWithIds.put(R.id.btn_register, 3);
        sViewsWithIds.put(R.id.layoutProgress, 4);
        sViewsWithIds.put(R.id.lbl_comment, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.edtCode, 7);
        sViewsWithIds.put(R.id.layoutError, 8);
        sViewsWithIds.put(R.id.tvRegistrationError, 9);
        sViewsWithIds.put(R.id.btnRetry, 10);
        sViewsWithIds.put(R.id.btnRestart, 11);
        sViewsWithIds.put(R.id.layoutToolbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public ARegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ARegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.btn_register sits in slot 3 and becomes btnRegister, while
        // R.id.edt_phone in slot 2 becomes edtPhone.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.design.widget.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit in use is 0x1, so any non-zero value simply means a rebind is
                // due; requestRebind schedules it.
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
        // No observable fields are registered, the local field count being 0, so this never marks
        // the binding dirty.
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
            // Reading and clearing together under the lock means an invalidateAll that follows
            // sets the flag again rather than being lost.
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
