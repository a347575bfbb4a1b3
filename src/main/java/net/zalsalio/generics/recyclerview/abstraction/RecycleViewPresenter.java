/*
 * Describes how one row type is built and filled: getNewViewHolder creates a holder for the
 * parent, initHolder prepares each newly created holder, and populateView binds an item at a
 * position each time a row is bound.
 */
package net.zalsalio.generics.recyclerview.abstraction;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface RecycleViewPresenter<T, X extends RecyclerView.ViewHolder> {
    @LayoutRes
    int getLayoutId();

    X getNewViewHolder(@NonNull Context context, @NonNull ViewGroup parent);

    X initHolder(@NonNull X holder);

    void populateView(@NonNull Context context, @NonNull X holder, @NonNull T item, int position);
}
