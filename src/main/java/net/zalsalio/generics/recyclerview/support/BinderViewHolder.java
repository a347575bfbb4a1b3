/*
 * Keeps a row's data binding, whose root is the holder's itemView, together with the item last
 * bound, which BindedPresenter reads back when the row is tapped.
 */
package net.zalsalio.generics.recyclerview.support;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Holds a row's binding and the item last bound to it.
 */
public class BinderViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B mBinder;
    /**
     * Null until the first setItem; replaced each time the holder is rebound to another item.
     */
    private T mItem;

    public BinderViewHolder(@NonNull B binder) {
        super(binder.getRoot());
        mBinder = binder;
    }

    public B getBinder() {
        return mBinder;
    }

    public T getItem() {
        return mItem;
    }

    public void setItem(T item) {
        mItem = item;
    }
}
