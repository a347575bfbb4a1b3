/*
 * Holds the check icon and the two text views, tvName and tvNameRu, of one sector list item as
 * final fields. It creates instances from R.layout.li_sectors: the inflate family builds new
 * views, and the bind family wraps an existing tree. Overloads lacking a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LiSectorsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameRu;
    /**
     * Stores the three views resolved by the subclass. The local field count goes to
     * ViewDataBinding unchanged.
     */
    protected LiSectorsBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView ivCheck, TextView tvName, TextView tvNameRu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvName = tvName;
        this.tvNameRu = tvNameRu;
    }
    @NonNull
    public static LiSectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a parent as root with attachToRoot false lets the item's root layout parameters be
     * generated for that parent without adding the item to it.
     */
    @NonNull
    public static LiSectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LiSectorsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.li_sectors, root, attachToRoot, component);
    }
    @NonNull
    public static LiSectorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so the root's XML layout parameters are dropped.
     */
    @NonNull
    public static LiSectorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        return (LiSectorsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.li_sectors, null, false, component);
    }
    public static LiSectorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing R.layout.li_sectors root and casts the result to this type.
     */
    public static LiSectorsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LiSectorsBinding)bind(component, view, R.layout.li_sectors);
    }
}
