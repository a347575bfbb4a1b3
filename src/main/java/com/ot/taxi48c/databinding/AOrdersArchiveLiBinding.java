/*
 * Exposes one image view and four text views of the a_orders_archive_li layout, plus static
 * factories that inflate the layout or bind a view already inflated from it. Calls without a
 * component use DataBindingUtil's default one. Every path ends in DataBindingUtil.inflate or the
 * base bind with R.layout.a_orders_archive_li and casts the result to this type.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ot.taxi48c.R;

public abstract class AOrdersArchiveLiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAt;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvDestination;
    /**
     * The five views arrive in field order from the subclass, which reads them from slots 1, 3, 2,
     * 5, 4.
     */
    protected AOrdersArchiveLiBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivResult, TextView tvAddress, TextView tvAt,
        TextView tvComment, TextView tvDestination) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.tvAddress = tvAddress;
        this.tvAt = tvAt;
        this.tvComment = tvComment;
        this.tvDestination = tvDestination;
    }
    @NonNull
    public static AOrdersArchiveLiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AOrdersArchiveLiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // To get layout params from a parent ViewGroup without adding the view to it, pass that
        // parent as root and set attachToRoot to false.
        return (AOrdersArchiveLiBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_orders_archive_li, root, attachToRoot, component);
    }
    @NonNull
    public static AOrdersArchiveLiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AOrdersArchiveLiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // No parent is given, so layout params meant for the root element's parent are not
        // applied.
        return (AOrdersArchiveLiBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_orders_archive_li, null, false, component);
    }
    public static AOrdersArchiveLiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AOrdersArchiveLiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an inflated a_orders_archive_li layout.
        return (AOrdersArchiveLiBinding)bind(component, view, R.layout.a_orders_archive_li);
    }
}
