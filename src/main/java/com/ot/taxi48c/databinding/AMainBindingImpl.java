/*
 * Keeps the a_main binding and the binding of its included main layout in step. Invalidation,
 * pending checks, the lifecycle owner and execution all pass to the child, and the child's rebind
 * requests run through this parent. mapBindings fills three slots: the root, the included binding
 * and the navigation view. A change the child reports for field 0 sets dirty bit 0x1, and
 * executeBindings then runs the child's pending bindings.
 */
package com.ot.taxi48c.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ot.taxi48c.BR;
import com.ot.taxi48c.R;

/**
 * Binding for a_main with no layout variables. The included main layout is bound by its own
 * binding, which this one contains and rebinds along with itself.
 */
public class AMainBindingImpl extends AMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) holds the include of main, which gets slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For the view in slot 0, the include tagged main is bound with R.layout.main into slot 1.
        // So bindings[1] holds a binding, not a view.
        sIncludes.setIncludes(0,
            new String[] {"main"},
            new int[] {1},
            new int[] {R.layout.main});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 follows the include's slot, so slots 0 to 2 match the size 3 passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.navigationView, 2);
    }

    public AMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is observed as field 0.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.ot.taxi48c.databinding.MainBinding) bindings[1]
            , (android.support.design.widget.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Makes the child route its rebind requests through this binding, so both are executed in
        // one pass.
        setContainedBinding(this.main);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for the whole binding, and bit 0 is left for changes reported
                // by main.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because this binding's own flags do not cover the child's
        // views.
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (main.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.ot.taxi48c.databinding.MainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.ot.taxi48c.databinding.MainBinding Main, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in this same pass, whatever the flags read
        // above.
        executeBindingsOn(main);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): null
    flag mapping end*/
}
