/*
 * Gives the new-order screen final, typed references to fourteen views: five block views, the make
 * button, four text inputs, the block container, two input layouts and the toolbar. The inflate
 * overloads build fresh views from R.layout.activity_new_order through DataBindingUtil and cast
 * the result, while bind wraps a tree that already exists. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and delegate. Instances are built through a
 * subclass, which hands the resolved views to the protected constructor.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ot.taxi48c.R;

public abstract class ActivityNewOrderBinding extends ViewDataBinding {
    @NonNull
    public final View block1;
    @NonNull
    public final View block2;
    @NonNull
    public final View block3;
    @NonNull
    public final View block4;
    @NonNull
    public final View block5;
    @NonNull
    public final Button btnMake;
    @NonNull
    public final TextInputEditText edtComment;
    @NonNull
    public final TextInputEditText edtDestination;
    @NonNull
    public final TextInputEditText edtHouse;
    @NonNull
    public final TextInputEditText edtStreet;
    @NonNull
    public final LinearLayout layoutBlock;
    @NonNull
    public final TextInputLayout layoutHouse;
    @NonNull
    public final TextInputLayout layoutStreet;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stores each resolved view once. Parameters come in alphabetical order of field name, not in
     * the order the layout maps them, so a subclass must pass its slots in this order. The local
     * field count goes to ViewDataBinding unchanged.
     */
    protected ActivityNewOrderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, View block1, View block2, View block3, View block4, View block5,
        Button btnMake, TextInputEditText edtComment, TextInputEditText edtDestination,
        TextInputEditText edtHouse, TextInputEditText edtStreet, LinearLayout layoutBlock,
        TextInputLayout layoutHouse, TextInputLayout layoutStreet, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.btnMake = btnMake;
        this.edtComment = edtComment;
        this.edtDestination = edtDestination;
        this.edtHouse = edtHouse;
        this.edtStreet = edtStreet;
        this.layoutBlock = layoutBlock;
        this.layoutHouse = layoutHouse;
        this.layoutStreet = layoutStreet;
        this.toolbar = toolbar;
    }
    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root. With attachToRoot false, root only supplies layout
     * parameters and the returned tree stays detached. The cast expects the binding created for
     * this layout to be of this type.
     */
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityNewOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root's XML layout parameters are not
     * applied and the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (ActivityNewOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_new_order, null, false, component);
    }
    public static ActivityNewOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds view against R.layout.activity_new_order and casts, so view should be that layout's
     * root.
     */
    public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityNewOrderBinding)bind(component, view, R.layout.activity_new_order);
    }
}
