/*
 * Provides typed access to one street list item's check icon and its tvName and tvNameRu text
 * views, along with the factories that produce it from R.layout.li_streets. inflate creates fresh
 * views and bind attaches to views already inflated. Each overload without a component argument
 * uses DataBindingUtil.getDefaultComponent().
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

public abstract class LiStreetsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameRu;
    /**
     * Each view arrives already cast by the subclass and is kept in a final field.
     */
    protected LiStreetsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCheck, TextView tvName, TextView tvNameRu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
        this.tvNameRu = tvNameRu;
    }
    @NonNull
    public static LiStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns the binding for a newly inflated R.layout.li_streets, cast to this type.
     * attachToRoot decides whether root also receives the new views.
     */
    @NonNull
    public static LiStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LiStreetsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.li_streets, root, attachToRoot, component);
    }
    @NonNull
    public static LiStreetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the item comes back detached and without parent-specific layout
     * parameters.
     */
    @NonNull
    public static LiStreetsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (LiStreetsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.li_streets, null, false, component);
    }
    public static LiStreetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps view, which should be the root of R.layout.li_streets, using the given component.
     */
    public static LiStreetsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LiStreetsBinding)bind(component, view, R.layout.li_streets);
    }
}
