/*
 * Holds typed references to sixteen views of the a_splash layout, together with the static
 * factories that create them. Every inflate overload reaches DataBindingUtil.inflate with
 * R.layout.a_splash, and fills in the default DataBindingComponent when none is given. bind wraps
 * a tree that was already inflated from that layout. The constructor only stores the views a
 * subclass passes in, so which inflated view fills which field is decided there.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class ASplashBinding extends ViewDataBinding {
    /**
     * The five block fields are typed as plain View, so only View methods are available on them
     * without a cast.
     */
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
    public final TextView btnAuth;
    @NonNull
    public final TextView btnRegistration;
    @NonNull
    public final TextView btnRetry;
    @NonNull
    public final FloatingActionButton ivCallService;
    @NonNull
    public final ConstraintLayout layoutBlock;
    /**
     * This is a ConstraintLayout Group rather than a single widget; its visibility is applied to
     * all the views it references.
     */
    @NonNull
    public final Group progress;
    /**
     * This root field is the layout's top FrameLayout, the view getRoot() returns.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final TextView tvVersion;
    /**
     * Sixteen views arrive in alphabetical field order after the three ViewDataBinding arguments,
     * so a subclass must put each in its own position.
     */
    protected ASplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View block1, View block2, View block3, View block4, View block5, TextView btnAuth,
        TextView btnRegistration, TextView btnRetry, FloatingActionButton ivCallService,
        ConstraintLayout layoutBlock, Group progress, FrameLayout root, TextView textView2,
        TextView tvHeader, TextView tvServer, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.block4 = block4;
        this.block5 = block5;
        this.btnAuth = btnAuth;
        this.btnRegistration = btnRegistration;
        this.btnRetry = btnRetry;
        this.ivCallService = ivCallService;
        this.layoutBlock = layoutBlock;
        this.progress = progress;
        this.root = root;
        this.textView2 = textView2;
        this.tvHeader = tvHeader;
        this.tvServer = tvServer;
        this.tvVersion = tvVersion;
    }
    @NonNull
    public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // attachToRoot true adds the tree to the parent; false only borrows the parent's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ASplashBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ASplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ASplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // A null parent and false give a detached tree, so the caller must attach
        // binding.getRoot() itself.
        return (ASplashBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_splash, null, false, component);
    }
    public static ASplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ASplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id picks the a_splash binding for the view; the cast holds only for a view
        // from that layout.
        return (ASplashBinding)bind(component, view, R.layout.a_splash);
    }
}
