/*
 * Shows the user's past orders in a list and lets them reuse one, either by saving its address as
 * a favourite or by starting a new order from it. The activity builds the RecyclerView and its row
 * presenter in onCreate. ArchivePresenter loads the orders and calls back through the ArchiveView
 * methods: showProgress and hideProgress around loading, populateOrders with the built rows, and
 * the two favourite callbacks after a save. Tapping a row opens an option dialog, and
 * onOrderOption dispatches the chosen index.
 */
package com.ot.taxi48c.ui.archive;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AOrdersArchiveBinding;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.ui.Router;

import java.util.List;

import net.zalsalio.generics.ToolbarActivity;
import net.zalsalio.generics.recyclerview.RecyclerViewAdapter;

public class AOrdersArchive extends ToolbarActivity<ArchiveView, ArchivePresenter, AOrdersArchiveBinding> implements ArchiveView {

    private RecyclerViewAdapter<ListItem> adapter;
    private PresenterOrdersArchive rowPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.a_main_recent_order);
        getBinding().list.setHasFixedSize(false);
        getBinding().list.setItemAnimator(new DefaultItemAnimator());
        getBinding().list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        getBinding().list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rowPresenter = new PresenterOrdersArchive();
        // Each row tap opens the option dialog for the tapped row's order.
        rowPresenter.onClick((view, item, position) -> {
            showMenuForOrder(item.order);
            return false;
        });
        // Rows are supplied later through populateOrders, once the presenter has loaded them.
        adapter = new RecyclerViewAdapter<>(this, rowPresenter, null, null);
        getBinding().list.setAdapter(adapter);
    }

    @Override
    protected ArchivePresenter onCreatePresenter() {
        // The app's dependency component fills the presenter's Repo field before it is returned;
        // without this, every repository call in the presenter would hit a null field.
        ArchivePresenter presenter = new ArchivePresenter();
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    private void showMenuForOrder(Order o) {
        // The order of these labels defines the indices that onOrderOption switches on, so any
        // added or reordered entry must be matched there.
        final String[] options = new String[]{
                getString(R.string.a_orders_archive_add_address_to_favourites),
                getString(R.string.a_orders_archive_make_new_order),
        };

        new AlertDialog.Builder(this)
                .setTitle(R.string.shared_pick_an_option)
                .setItems(options, (dialog, which) -> onOrderOption(o, which))
                .setPositiveButton(R.string.ok, null)
                .show();
    }


    private void addToFavourite(Order order) {
        getPresenter().addToFavourite(order);
    }

    private void onOrderOption(Order order, int optionIndex) {
        // The index is the position of the tapped label: 0 saves the address as a favourite, 1
        // opens a new order prefilled from this order, and any other value does nothing.
        switch (optionIndex) {
            case 0:
                addToFavourite(order);
                break;
            case 1:
                doMakeNewOrderWith(order);
                break;
        }
    }

    private void doMakeNewOrderWith(Order order) {
        FirebaseAnalytics.getInstance(this).logEvent("EVENT_NEW_ORDER_FROM_FAVOURITE", null);
        // The Order is passed as the IAddress to copy, so the new-order screen starts with this
        // order's address.
        Router.startNewOrder(this, order);
    }

    @Override
    public void onAddFavouriteSucces() {
        Toast.makeText(this, R.string.shared_favourite_address_added, Toast.LENGTH_SHORT).show();
        FirebaseAnalytics.getInstance(this).logEvent("EVENT_ADDED_TO_FAVOURITES", null);
    }

    @Override
    public void onAddFavouriteFail() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.dialog_new_add_to_favourite_failed)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void populateOrders(List<ListItem> list) {
        adapter.setItems(list);
        // The no-data label is shown only when the loaded list is empty and is hidden otherwise.
        getBinding().tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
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
    protected int getLayoutId() {
        return R.layout.a_orders_archive;
    }

}
