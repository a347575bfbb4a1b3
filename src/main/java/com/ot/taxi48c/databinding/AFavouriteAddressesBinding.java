/*
 * Abstract binding for the favourite addresses layout. It holds final references to the list,
 * progress bar, toolbar and no-data text, so callers reach these views without lookups. Every
 * static inflate and bind overload ends in DataBindingUtil with R.layout.a_favourite_addresses.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(). A subclass supplies
 * the view instances through the protected constructor.
 */
package com.ot.taxi48c.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ot.taxi48c.R;

/**
 * Binding for R.layout.a_favourite_addresses, exposing its views with ids; the field root is the
 * top CoordinatorLayout with id root, the view getRoot() returns.
 */
public abstract class AFavouriteAddressesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; each view argument is stored in its final
   * field exactly as the subclass passes it.
   */
  protected AFavouriteAddressesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ProgressBar progress, CoordinatorLayout root,
      Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.root = root;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root as
   * a child.
   */
  @NonNull
  public static AFavouriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AFavouriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesBinding) DataBindingUtil.inflate(inflater,
        R.layout.a_favourite_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static AFavouriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout params of the top element are
   * not resolved against any parent.
   */
  @NonNull
  public static AFavouriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesBinding) DataBindingUtil.inflate(inflater, R.layout.a_favourite_addresses, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from a_favourite_addresses for the
   * cast to this type to hold.
   */
  public static AFavouriteAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AFavouriteAddressesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesBinding)bind(component, view, R.layout.a_favourite_addresses);
  }
}
