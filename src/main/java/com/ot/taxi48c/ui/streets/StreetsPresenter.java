/*
 * Loads the streets from the Repo that match the current filter text and hands them to the view.
 * The street whose id equals the selected id from the params is marked as selected. Each attach
 * and each filter change runs refresh, which replaces any query still running.
 */
package com.ot.taxi48c.ui.streets;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Street;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.zalsalio.generics.impl.BasePresenter;

public class StreetsPresenter extends BasePresenter<StreetsView> {
    @Inject
    Repo repo;
    /**
     * Stays 0 when the params carry no id, so no street is marked unless one has id 0.
     */
    int selectedId = 0;
    String filter = "";
    private Disposable seacher;

    @Override
    public void onParamsSet(Bundle params) {
        super.onParamsSet(params);
        selectedId = params.getInt(AStreets.EXTRA_SELECTED, 0);
    }

    @Override
    public void attach(@NonNull StreetsView view) {
        super.attach(view);
        refresh();
    }

    private void refresh() {
        // Disposing the previous query first keeps a slower, older result from overwriting the
        // list for newer text.
        if (seacher != null) {
            seacher.dispose();
        }
        // The filter is upper-cased before querying, so "abc" and "ABC" fetch the same streets.
        seacher = repo.fetchStreets(filter.toUpperCase())
                .map(list -> {
                    List<ListItem> listItems = new LinkedList<>();
                    for (Street street : list) {
                        ListItem item = new ListItem();
                        item.selected = street.id.intValue() == selectedId;
                        item.street = street;
                        listItems.add(item);
                    }
                    return listItems;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    synchToLifecycle(d);
                    getView().showProgress();
                })
                .doOnTerminate(() -> getView().hideProgress())
                .subscribe(
                        streets -> getView().populateStreets(streets),
                        throwable -> getView().onErrorPopulateStreets(throwable));
    }


    public void filter(String filter) {
        this.filter = filter;
        refresh();
    }
}
