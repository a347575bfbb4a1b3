/*
 * Binds one FavouriteItem to a list row: a numbered address, the favourite's comment or a
 * placeholder, and a trash button whose tap is passed to the callbacks given in the constructor.
 */
package com.ot.taxi48c.ui.favourites;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ot.taxi48c.R;
import com.ot.taxi48c.databinding.AFavouriteAddressesLiBinding;

import net.zalsalio.generics.recyclerview.support.BindedPresenter;
import net.zalsalio.generics.recyclerview.support.BinderViewHolder;

public class FavouriteAddressPresenter extends BindedPresenter<FavouriteItem, AFavouriteAddressesLiBinding> {

    private final FavouriteAddressPresenterCallbacks callbacks;

    public FavouriteAddressPresenter(FavouriteAddressPresenterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_favourite_addresses_li;
    }

    @Override
    public void populateView(@NonNull Context context, @NonNull BinderViewHolder<FavouriteItem, AFavouriteAddressesLiBinding> binder, @NonNull FavouriteItem item, int position) {
        super.populateView(context, binder, item, position);
        // The listener is set again on every bind, so a reused row always reports the item it
        // currently shows.
        getBinding().btnTrash.setOnClickListener(view -> callbacks.onTrashAddress(item));
        // Numbering starts at one: position 0 with address "Main, 5" shows "1. Main, 5".
        getBinding().tvAddress.setText(String.valueOf(position + 1) + ". " + item.address);
        // An empty comment is replaced by the no-comment placeholder text.
        getBinding().tvComment.setText(item.favourite.getComment().isEmpty() ? context.getString(R.string.a_favourite_addresses_no_comment) : item.favourite.getComment());
    }

    public interface FavouriteAddressPresenterCallbacks {
        void onTrashAddress(FavouriteItem item);
    }
}
