/*
 * Declares the typed view fields for the a_main layout, plus static factories that inflate the
 * layout or wrap a view already inflated from it. Each factory casts the common result to this
 * type. The overloads without a component pass DataBindingUtil's default component. Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.a_main.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ot.taxi48c.R;

/**
 * Holds typed references to the views of the a_main layout. The included main layout is held as
 * its own binding in the main field.
 */
public abstract class AMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final MainBinding main;
    @NonNull
    public final NavigationView navigationView;
    /**
     * The subclass passes _localFieldCount, which tells the base class how many observable fields
     * to track.
     */
    protected AMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, MainBinding main, NavigationView navigationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.main = main;
        this.navigationView = navigationView;
    }
    @NonNull
    public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated view is added to root. With a null root no parent
        // layout params are applied.
        return (AMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_main, root, attachToRoot, component);
    }
    @NonNull
    public static AMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view gets no parent layout params and is not
        // attached to anything.
        return (AMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_main, null, false, component);
    }
    public static AMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated a_main layout.
        return (AMainBinding)bind(component, view, R.layout.a_main);
    }
}
