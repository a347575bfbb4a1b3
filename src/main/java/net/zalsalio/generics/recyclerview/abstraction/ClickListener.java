/*
 * Callback for a click on a list item, given the clicked view, the item and its position.
 */
package net.zalsalio.generics.recyclerview.abstraction;

import android.support.annotation.NonNull;
import android.view.View;

public interface ClickListener<T> {
    boolean onItemClicked(@NonNull View view, @NonNull T object, int position);
}
