/*
 * Binds a ListItem to one archive row, filling the row layout's time, comment, address,
 * destination and state-icon views.
 */
package com.ot.taxi48c.ui.archive;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ot.taxi48c.R;
import com.ot.taxi48c.databinding.AOrdersArchiveLiBinding;
import com.ot.taxi48c.model.OrderState;

import java.text.SimpleDateFormat;
import java.util.Locale;

import net.zalsalio.generics.recyclerview.support.BindedPresenter;
import net.zalsalio.generics.recyclerview.support.BinderViewHolder;

public class PresenterOrdersArchive extends BindedPresenter<ListItem, AOrdersArchiveLiBinding> {
    @Override
    public void populateView(@NonNull Context context, @NonNull BinderViewHolder<ListItem, AOrdersArchiveLiBinding> binder, @NonNull ListItem item, int position) {
        super.populateView(context, binder, item, position);
        // Formats with the device locale; for example, an order on Monday 5 March at 14:30 shows
        // as "Mon 05 Mar, 14:30" in English.
        getBinding().tvAt.setText(new SimpleDateFormat("EEE dd MMM, HH:mm", Locale.getDefault()).format(item.order.getAt()));
        getBinding().tvComment.setText(item.order.getComment());

        String street = item.street;
        String address = context.getString(
                item.order.getBlock().isEmpty() ? R.string.address_format_no_block : R.string.address_format_with_block,
                street, item.order.getHouse(), item.order.getBlock()
        );
        getBinding().tvAddress.setText(address);

        // The stored state string must exactly match the name of an OrderState constant, or
        // valueOf throws IllegalArgumentException.
        OrderState orderState = OrderState.valueOf(item.order.getState());
        getBinding().ivResult.setImageResource(orderState.getIconResource());
        getBinding().tvDestination.setText("\u2192 " + item.destination);

    }

    @Override
    public int getLayoutId() {
        return R.layout.a_orders_archive_li;
    }
}
