/*
 * Supplies a stable long id for each item, used by RecyclerViewAdapter.getItemId.
 */
package net.zalsalio.generics.recyclerview.abstraction;

public interface IdSupply<T> {
    long getStableId(T item);
}
