/*
 * Holds typed references to the nine views of the a_profile layout, plus the static factories that
 * create them. Every inflate overload ends in DataBindingUtil.inflate with R.layout.a_profile, and
 * uses the default DataBindingComponent when none is given. bind wraps a tree already inflated
 * from that layout. The constructor only stores what a subclass passes, so the subclass decides
 * which inflated view fills which field.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class AProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etProfileName;
    @NonNull
    public final TextInputEditText etProfilePhone;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvClient;
    @NonNull
    public final TextView tvRemoveRegistration;
    @NonNull
    public final TextView tvTicketedClient;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TextView tvYouAreBlocked;
    /**
     * The fields are final and non-null, so each view must be supplied here, once;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected AProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText etProfileName, TextInputEditText etProfilePhone, CoordinatorLayout root,
        Toolbar toolbar, TextView tvClient, TextView tvRemoveRegistration, TextView tvTicketedClient,
        TextView tvVip, TextView tvYouAreBlocked) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etProfileName = etProfileName;
        this.etProfilePhone = etProfilePhone;
        this.root = root;
        this.toolbar = toolbar;
        this.tvClient = tvClient;
        this.tvRemoveRegistration = tvRemoveRegistration;
        this.tvTicketedClient = tvTicketedClient;
        this.tvVip = tvVip;
        this.tvYouAreBlocked = tvYouAreBlocked;
    }
    @NonNull
    public static AProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the new tree is added to the given parent; with false the parent
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (AProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_profile, root, attachToRoot, component);
    }
    @NonNull
    public static AProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent with false returns a detached tree whose root gets no parent-made
        // LayoutParams, so the caller must add it to a container.
        return (AProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_profile, null, false, component);
    }
    public static AProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing the layout id lets the library choose the a_profile binding for the view; the
        // cast expects that view to come from this layout.
        return (AProfileBinding)bind(component, view, R.layout.a_profile);
    }
}
