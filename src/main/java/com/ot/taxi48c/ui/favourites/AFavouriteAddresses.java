/*
 * Shows the user's favourite addresses as a numbered list and lets them start an order from one or
 * delete one. The activity is the view for two presenters. FavouritePresenter, created in
 * onCreatePresenter, loads the list and handles deletion. FavouriteAddressPresenter binds each row
 * and reports trash taps back here through onTrashAddress. A row tap asks for confirmation, then
 * logs an analytics event and hands the Favourite to Router.startNewOrder; a trash tap asks for
 * confirmation, then calls trashAddress, which ends in removeFavouriteFromList.
 */
package com.ot.taxi48c.ui.favourites;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AFavouriteAddressesBinding;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.ui.Router;

import java.util.ArrayList;
import java.util.List;

import net.zalsalio.generics.ToolbarActivity;
import net.zalsalio.generics.recyclerview.RecyclerViewAdapter;

public class AFavouriteAddresses extends ToolbarActivity<FavouriteView, FavouritePresenter, AFavouriteAddressesBinding> implements FavouriteView, FavouriteAddressPresenter.FavouriteAddressPresenterCallbacks {

    /**
     * Created in onCreate, so populateFavourites and removeFavouriteFromList rely on onCreate
     * having run before they are called.
     */
    RecyclerViewAdapter<FavouriteItem> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.a_favourite_addresses_title);
        FavouriteAddressPresenter presenter = new FavouriteAddressPresenter(this);
        // A row tap opens the order confirmation for that row's Favourite rather than starting an
        // order at once.
        presenter.onClick(((view, item, position) -> {
            askToMakeOrder(item.favourite);
            return true;
        }));
        adapter = new RecyclerViewAdapter<>(this, presenter, null, null);
        getBinding().list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getBinding().list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        getBinding().list.setAdapter(adapter);
    }

    @Override
    protected FavouritePresenter onCreatePresenter() {
        FavouritePresenter presenter = new FavouritePresenter();
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_favourite_addresses;
    }

    private void askToMakeOrder(Favourite favourite) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.a_favourite_addresses_create_order)
                .setPositiveButton(R.string.yes, (dialog, which) -> doMakeNewOrderWith(favourite))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    private void doMakeNewOrderWith(Favourite favourite) {
        FirebaseAnalytics.getInstance(this).logEvent("EVENT_NEW_ORDER_FROM_FAVOURITE", null);
        Router.startNewOrder(this, favourite);
    }

    @Override
    public void populateFavourites(List<FavouriteItem> items) {
        // An empty list shows the no-data label; a list of any other size hides it.
        getBinding().tvNoData.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setItems(items);
    }

    @Override
    public void showProgress() {
        getBinding().progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        getBinding().progress.setVisibility(View.GONE);
    }

    @Override
    public void removeFavouriteFromList(FavouriteItem item) {
        // Copies the adapter's items into a new list, so the removal never edits the adapter's
        // current list in place. FavouriteItem does not override equals, so remove matches this
        // exact instance and drops only its first occurrence.
        List<FavouriteItem> items = new ArrayList<>(adapter.getItems());
        items.remove(item);
        adapter.setItems(items);
    }

    @Override
    public void onTrashAddress(FavouriteItem item) {
        // Deletion happens only on the positive button; Cancel just closes the dialog and leaves
        // the list as it is.
        new AlertDialog.Builder(this)
                .setMessage(R.string.a_favourite_addresses_delete_address)
                .setPositiveButton(R.string.yes, (dialog, which) -> getPresenter().trashAddress(item))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
