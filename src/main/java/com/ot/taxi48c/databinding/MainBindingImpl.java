/*
 * Resolves the main layout into a 16-slot array and casts each slot to its view type. It passes
 * them up in the abstract constructor's alphabetical parameter order rather than slot order. The
 * root's tag is then cleared, this binding is recorded on the root, and invalidateAll starts the
 * flag cycle. That cycle only sets mDirtyFlags to 0x1, lets executeBindings reset it to 0, and
 * lets hasPendingBindings report whether the reset has run.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.R;

/**
 * Binding for main with no layout variables. It only resolves views, so a rebind does nothing.
 */
public class MainBindingImpl extends MainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids run from 1 to 15 in document order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivCallService, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.vBlinker, 4);
        sViewsWithIds.put(R.id.ivPin, 5);
        sViewsWithIds.put(R.id.progressCall, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.btnNewOrder, 8);
        sViewsWithIds.put(R.id.layoutOrder, 9);
        sViewsWithIds.put(R.id.ivOrderState, 10);
        sViewsWithIds.put(R.id.tvOrderState, 11);
        sViewsWithIds.put(R.id.btnCancelOrder, 12);
        sViewsWithIds.put(R.id.btnCallDriver, 13);
        sViewsWithIds.put(R.id.btnAddToFavourite, 14);
        sViewsWithIds.put(R.id.btnReview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 mapped ids plus the root in slot 0. A smaller count would leave no slot for
        // btnReview at 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * For example, btnAddToFavourite sorts first, so bindings[14] is the first view argument,
     * while btnNewOrder, mapped at slot 8, comes fourth.
     */
    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            );
        // bindings[0] is the root, cast to LinearLayout, so the layout's root must be one. Its tag
        // is cleared, then setRootTag records this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer set mDirtyFlags to all ones. It narrows that to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    /**
     * The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind runs outside
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Non-zero flags mean a rebind is still queued.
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
     * Returns false for every field, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables are declared, so any id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only zeroes the flags under the lock, since no view takes values from data.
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
