/*
 * Holds typed references to an edit field, an image, a list, a progress bar, a toolbar and a text
 * view of the a_streets layout, plus static factories that inflate the layout or bind an existing
 * view of it. Overloads that take no component supply DataBindingUtil's default one. Every path
 * reaches DataBindingUtil.inflate or the base bind with R.layout.a_streets and casts the result to
 * this type.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class AStreetsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText edtStreet;
    @NonNull
    public final ImageView ivNoItems;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoItems;
    /**
     * The final fields are set once from the subclass, which passes views taken by slot.
     * _localFieldCount goes to the base class for observed fields.
     */
    protected AStreetsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText edtStreet, ImageView ivNoItems, RecyclerView list,
        ProgressBar progress, Toolbar toolbar, TextView tvNoItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtStreet = edtStreet;
        this.ivNoItems = ivNoItems;
        this.list = list;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvNoItems = tvNoItems;
    }
    @NonNull
    public static AStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the view is added to root and root's layout params apply. A
        // null root applies no layout params.
        return (AStreetsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_streets, root, attachToRoot, component);
    }
    @NonNull
    public static AStreetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then the detached overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Returns a view with no parent, so the caller must add it to a view hierarchy.
        return (AStreetsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_streets, null, false, component);
    }
    public static AStreetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AStreetsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated a_streets layout.
        return (AStreetsBinding)bind(component, view, R.layout.a_streets);
    }
}
