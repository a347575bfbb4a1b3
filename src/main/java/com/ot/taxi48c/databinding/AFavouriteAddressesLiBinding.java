/*
 * Abstract binding for the a_favourite_addresses_li layout. It exposes a trash image and the
 * address and comment text views as final fields. Every inflate and bind overload passes this
 * layout id to DataBindingUtil. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the view instances into the protected
 * constructor.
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

public abstract class AFavouriteAddressesLiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTrash;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  protected AFavouriteAddressesLiBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView btnTrash, TextView tvAddress, TextView tvComment) {
    super(bindingComponent, root, localFieldCount);
    this.btnTrash = btnTrash;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
  }

  /**
   * With attachToRoot true, the inflated card is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static AFavouriteAddressesLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AFavouriteAddressesLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesLiBinding) DataBindingUtil.inflate(inflater,
        R.layout.a_favourite_addresses_li, root, attachToRoot, component);
  }

  @NonNull
  public static AFavouriteAddressesLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the top view's layout params are not resolved against a container.
   */
  @NonNull
  public static AFavouriteAddressesLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesLiBinding) DataBindingUtil.inflate(inflater, R.layout.a_favourite_addresses_li, null, false, component);
  }

  public static AFavouriteAddressesLiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from a_favourite_addresses_li for the cast to this type to
   * hold.
   */
  public static AFavouriteAddressesLiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AFavouriteAddressesLiBinding)bind(component, view, R.layout.a_favourite_addresses_li);
  }
}
