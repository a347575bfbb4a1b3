/*
 * Provides the typed text views of the a_main_drawer_header layout, plus static factories that
 * inflate the layout or attach to a view already inflated from it. Every overload without a
 * component fills in DataBindingUtil's default one. The calls end in DataBindingUtil.inflate or
 * the base bind with R.layout.a_main_drawer_header, and the result is cast to this type.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ot.taxi48c.R;

/**
 * Holds typed references to the client texts of the a_main_drawer_header layout. The root view has
 * no field here and is reached through getRoot().
 */
public abstract class AMainDrawerHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClientName;
    @NonNull
    public final TextView tvClientPhone;
    /**
     * Both views come from the subclass constructor, which passes zero as _localFieldCount, so the
     * base observes nothing.
     */
    protected AMainDrawerHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView tvClientName, TextView tvClientPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClientName = tvClientName;
        this.tvClientPhone = tvClientPhone;
    }
    @NonNull
    public static AMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root. A null root means no
        // parent layout params apply.
        return (AMainDrawerHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_main_drawer_header, root, attachToRoot, component);
    }
    @NonNull
    public static AMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes on to the overload below, which inflates the view detached and with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (AMainDrawerHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_main_drawer_header, null, false, component);
    }
    public static AMainDrawerHeaderBinding bind(@NonNull View view) {
        // Uses the default component. The overload below states what the view must be.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from a_main_drawer_header, such as the header a NavigationView inflated
     * from its headerLayout.
     */
    public static AMainDrawerHeaderBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        return (AMainDrawerHeaderBinding)bind(component, view, R.layout.a_main_drawer_header);
    }
}
