/*
 * Holds typed references to a list, a progress bar, a toolbar and a text view of a_orders_archive,
 * plus static factories that inflate the layout or bind an existing view of it. Overloads without
 * a component pass DataBindingUtil's default one. Each path ends in DataBindingUtil.inflate or the
 * base bind with R.layout.a_orders_archive, followed by a cast to this type.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class AOrdersArchiveBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoData;
    /**
     * The final fields are set once here from the subclass. _localFieldCount goes to the base
     * class, which uses it to size its observed fields.
     */
    protected AOrdersArchiveBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, RecyclerView list, ProgressBar progress, Toolbar toolbar,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }
    @NonNull
    public static AOrdersArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AOrdersArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view is added to root. A null root means no parent
        // layout params apply.
        return (AOrdersArchiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_orders_archive, root, attachToRoot, component);
    }
    @NonNull
    public static AOrdersArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AOrdersArchiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // This is detached inflation: there is no parent and nothing is attached, so the caller
        // must add the root view itself.
        return (AOrdersArchiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_orders_archive, null, false, component);
    }
    public static AOrdersArchiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AOrdersArchiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated a_orders_archive layout.
        return (AOrdersArchiveBinding)bind(component, view, R.layout.a_orders_archive);
    }
}
