/*
 * Holds typed references to the fourteen views of the a_registration layout and the static
 * factories that produce them. The inflate overloads all reach DataBindingUtil.inflate with
 * R.layout.a_registration, and fill in the default DataBindingComponent when the caller gives
 * none. bind attaches to a view tree already inflated from that layout. The constructor stores
 * only what a subclass hands over, so the subclass owns the mapping from inflated views to fields.
 * The class declares no fields beyond these final view references.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class ARegistrationBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegister;
    @NonNull
    public final TextView btnRestart;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final TextInputEditText edtCode;
    @NonNull
    public final TextInputEditText edtPhone;
    @NonNull
    public final LinearLayout layoutError;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final LinearLayout layoutRegistration;
    @NonNull
    public final AppBarLayout layoutToolbar;
    @NonNull
    public final TextView lblComment;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRegistrationError;
    /**
     * Arguments arrive in alphabetical field order, not layout order, so a subclass must match
     * each position to its view.
     */
    protected ARegistrationBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView btnRegister, TextView btnRestart, TextView btnRetry,
        TextInputEditText edtCode, TextInputEditText edtPhone, LinearLayout layoutError,
        LinearLayout layoutProgress, LinearLayout layoutRegistration, AppBarLayout layoutToolbar,
        TextView lblComment, ProgressBar progress, CoordinatorLayout root, Toolbar toolbar,
        TextView tvRegistrationError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.btnRestart = btnRestart;
        this.btnRetry = btnRetry;
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.layoutError = layoutError;
        this.layoutProgress = layoutProgress;
        this.layoutRegistration = layoutRegistration;
        this.layoutToolbar = layoutToolbar;
        this.lblComment = lblComment;
        this.progress = progress;
        this.root = root;
        this.toolbar = toolbar;
        this.tvRegistrationError = tvRegistrationError;
    }
    @NonNull
    public static ARegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the three-argument form: the parent may be null, and attachToRoot decides
        // whether the tree is added to the parent or only takes its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ARegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ARegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ARegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the result is detached, so the caller must add binding.getRoot() to a
        // container before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ARegistrationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (ARegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_registration, null, false, component);
    }
    public static ARegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ARegistrationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view; the cast
        // holds only for a view inflated from a_registration.
        return (ARegistrationBinding)bind(component, view, R.layout.a_registration);
    }
}
