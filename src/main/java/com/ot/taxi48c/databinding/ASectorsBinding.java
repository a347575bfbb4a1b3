/*
 * Holds typed references to nine views of the a_sectors layout and the static factories that
 * create them. Each inflate overload calls DataBindingUtil.inflate with R.layout.a_sectors, using
 * the default DataBindingComponent when none is passed, and bind wraps an existing tree from that
 * layout. No root field is declared here, so the layout's top view is exposed only through
 * getRoot().
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class ASectorsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText edtStreet;
    @NonNull
    public final ImageView ivNoItems;
    @NonNull
    public final TextInputLayout layoutStreet;
    @NonNull
    public final AppBarLayout layoutToolbar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoItems;
    /**
     * Subclasses supply all nine views; since every field is final and non-null, each view must
     * exist in the inflated tree before this runs.
     */
    protected ASectorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText edtStreet, ImageView ivNoItems, TextInputLayout layoutStreet,
        AppBarLayout layoutToolbar, RecyclerView list, ProgressBar progress, TextView textView,
        Toolbar toolbar, TextView tvNoItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtStreet = edtStreet;
        this.ivNoItems = ivNoItems;
        this.layoutStreet = layoutStreet;
        this.layoutToolbar = layoutToolbar;
        this.list = list;
        this.progress = progress;
        this.textView = textView;
        this.toolbar = toolbar;
        this.tvNoItems = tvNoItems;
    }
    @NonNull
    public static ASectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to the parent; false leaves it detached but sized by
        // the parent's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ASectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ASectorsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_sectors, root, attachToRoot, component);
    }
    @NonNull
    public static ASectorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ASectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With no parent the root's LayoutParams are not created, so the caller adds the tree to a
        // container itself.
        return (ASectorsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_sectors, null, false, component);
    }
    public static ASectorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ASectorsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects the a_sectors binding for the view; the cast holds only when the
        // view was inflated from that layout.
        return (ASectorsBinding)bind(component, view, R.layout.a_sectors);
    }
}
