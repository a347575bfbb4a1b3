/*
 * Exposes fifteen views of the main screen as final typed fields: five buttons, three image views,
 * the order container, a MapView, a progress bar, the toolbar, two text views and vBlinker.
 * Instances are built through a subclass by the static factories. inflate creates views from
 * R.layout.main and bind wraps views that already exist. Every overload with no component uses
 * DataBindingUtil.getDefaultComponent() and delegates to its fuller sibling.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.ot.taxi48c.R;

/**
 * Holds typed references to the views of the main layout, the content that a_main includes. The
 * root view has no field here and is reached through getRoot().
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddToFavourite;
    @NonNull
    public final Button btnCallDriver;
    @NonNull
    public final Button btnCancelOrder;
    @NonNull
    public final Button btnNewOrder;
    @NonNull
    public final Button btnReview;
    @NonNull
    public final ImageView ivCallService;
    @NonNull
    public final ImageView ivOrderState;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final LinearLayout layoutOrder;
    @NonNull
    public final MapView map;
    @NonNull
    public final ProgressBar progressCall;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvOrderState;
    @NonNull
    public final View vBlinker;
    /**
     * Assigns the fifteen views exactly once. Parameters run in alphabetical order of field name,
     * from btnAddToFavourite to vBlinker, and the subclass must pass its slots in that same order.
     */
    protected MainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btnAddToFavourite, Button btnCallDriver, Button btnCancelOrder, Button btnNewOrder,
        Button btnReview, ImageView ivCallService, ImageView ivOrderState, ImageView ivPin,
        LinearLayout layoutOrder, MapView map, ProgressBar progressCall, Toolbar toolbar,
        TextView tvAddress, TextView tvOrderState, View vBlinker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToFavourite = btnAddToFavourite;
        this.btnCallDriver = btnCallDriver;
        this.btnCancelOrder = btnCancelOrder;
        this.btnNewOrder = btnNewOrder;
        this.btnReview = btnReview;
        this.ivCallService = ivCallService;
        this.ivOrderState = ivOrderState;
        this.ivPin = ivPin;
        this.layoutOrder = layoutOrder;
        this.map = map;
        this.progressCall = progressCall;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvOrderState = tvOrderState;
        this.vBlinker = vBlinker;
    }
    /**
     * Fills in the default component and inflates R.layout.main under root.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.main and casts. With attachToRoot true, the new tree is also added to
     * root.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (MainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main, root, attachToRoot, component);
    }
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the caller must place the returned root itself.
     */
    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (MainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main, null, false, component);
    }
    /**
     * Binds a tree that already holds R.layout.main, using the default component.
     */
    public static MainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to ViewDataBinding.bind so the binding created for R.layout.main is
     * returned, then casts it.
     */
    public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (MainBinding)bind(component, view, R.layout.main);
    }
}
