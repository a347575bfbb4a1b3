/*
 * Splits a row's lifecycle across three calls. getNewViewHolder inflates the binding into a new
 * holder, initHolder attaches the tap handler once per holder, and populateView stores the item in
 * the holder and records the holder's binding. There is one mBinding field for the whole presenter
 * and each populateView overwrites it, so getBinding refers to the right row only during that
 * row's populateView.
 */
package net.zalsalio.generics.recyclerview.support;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.zalsalio.generics.recyclerview.abstraction.ClickListener;
import net.zalsalio.generics.recyclerview.abstraction.RecycleViewPresenter;

/**
 * Row presenter over a data-binding layout. A row tap passes the row's current item and position
 * to the listener set with onClick. Subclasses call super.populateView first; getBinding() then
 * gives the binding of the row being populated.
 */
public abstract class BindedPresenter<T, B extends ViewDataBinding>
        implements RecycleViewPresenter<T, BinderViewHolder<T, B>> {

    /**
     * Read when a tap happens, so a listener set after the holders exist still receives taps.
     */
    private ClickListener<T> mClickListener;
    private B mBinding;

    public void onClick(ClickListener<T> listener) {
        mClickListener = listener;
    }

    @Override
    public BinderViewHolder<T, B> getNewViewHolder(@NonNull Context context, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        return new BinderViewHolder<>(binding);
    }

    @Override
    public BinderViewHolder<T, B> initHolder(@NonNull BinderViewHolder<T, B> holder) {
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, so a row that has moved reports where it is now.
            // NO_POSITION, seen while a row is being removed or laid out, ignores the tap.
            int position = holder.getAdapterPosition();
            if (mClickListener != null && position != RecyclerView.NO_POSITION) {
                // The item is the one last stored by populateView for this holder.
                mClickListener.onItemClicked(view, holder.getItem(), position);
            }
        });
        return holder;
    }

    @Override
    public void populateView(@NonNull Context context, @NonNull BinderViewHolder<T, B> holder, @NonNull T item, int position) {
        holder.setItem(item);
        // Overwritten for every row populated, so the value is stale once another row is bound.
        mBinding = holder.getBinder();
    }

    public B getBinding() {
        return mBinding;
    }
}
