/*
 * RecyclerView adapter that keeps its own list of items and hands view creation and binding to a
 * RecycleViewPresenter. The list is guarded by synchronizing on itself, so reads return one
 * element or a copy, and setItems replaces the contents before notifying the view. Item ids come
 * from an optional IdSupply, falling back to the item's hashCode.
 */
package net.zalsalio.generics.recyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.LinkedList;

import net.zalsalio.generics.recyclerview.abstraction.IdSupply;
import net.zalsalio.generics.recyclerview.abstraction.RecycleViewPresenter;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LinkedList<T> mItems;
    protected final RecycleViewPresenter mPresenter;
    protected final Context mContext;
    protected IdSupply<T> mIdSupply;

    public RecyclerViewAdapter(@NonNull final Context context,
                               @NonNull final RecycleViewPresenter presenter,
                               @Nullable final Collection<T> items,
                               @Nullable IdSupply<T> idSupply) {
        mContext = context;
        mPresenter = presenter;

        mIdSupply = idSupply;
        // Stable ids are declared only here, based on whether a supplier was given at
        // construction.
        setHasStableIds(mIdSupply!= null);

        mItems = new LinkedList<>();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public void setIdSupplier(IdSupply<T> idSupply) {
        mIdSupply = idSupply;
    }

    @Override
    public long getItemId(int position) {
        final T item = getItem(position);
        // getItem throws for an out-of-range position, so this branch only covers a null element
        // stored in the list.
        if (item == null) {
            return RecyclerView.NO_ID;
        }

        if (mIdSupply != null) {
            return mIdSupply.getStableId(item);
        }

        return item.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so every row gets the same kind of holder from the presenter.
        return mPresenter.initHolder(mPresenter.getNewViewHolder(mContext, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mPresenter.populateView(mContext, holder, getItem(position), position);
    }

    public T getItem(int position) throws IndexOutOfBoundsException {
        synchronized (mItems) {
            return mItems.get(position);
        }
    }

    @Override
    public int getItemCount() {
        synchronized (mItems) {
            return mItems.size();
        }
    }

    @NonNull
    public Collection<T> getItems() {
        synchronized (mItems) {
            // Returns a copy, so callers cannot change the adapter's list except through setItems.
            return new LinkedList<>(mItems);
        }
    }

    public void setItems(@Nullable Collection<T> items) {
        synchronized (mItems) {
            mItems.clear();
            if (items != null)
                mItems.addAll(items);
        }
        // Notification happens after the lock is released; for example, setItems(null) on two
        // items leaves a count of 0.
        notifyDataSetChanged();
    }
}
