/*
 * Loads sectors matching the current filter text and passes them to SectorsView as rows. A row is
 * marked when its sector id equals selectedId. onParamsSet sets selectedId, attach runs the first
 * load, and filter runs each later one. Each load first disposes the one held in seacher, so an
 * older filter's result cannot overwrite a newer one.
 */
package com.ot.taxi48c.ui.sectors;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Sector;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.zalsalio.generics.impl.BasePresenter;

public class SectorsPresenter extends BasePresenter<SectorsView> {

	@Inject
	Repo repo;
	private Disposable seacher;
	/**
	 * Stays 0 when the params carry no EXTRA_SELECTED int.
	 */
	int selectedId = 0;
	String filter = "";


	@Override
	public void onParamsSet(Bundle params) {
		super.onParamsSet(params);
		selectedId = params.getInt(ASectors.EXTRA_SELECTED, 0);
	}

	@Override
	public void attach(@NonNull SectorsView view) {
		super.attach(view);
		refresh();
	}

	private void refresh() {
		if (seacher != null) {
			seacher.dispose();
		}
		// The filter is upper-cased with the default locale before the query, e.g. "main" becomes
		// "MAIN".
		seacher = repo.fetchSectors(filter.toUpperCase())
				.map(items -> {
					List<ListItem> listItems = new LinkedList<>();
					for (Sector sector : items) {
						listItems.add(new ListItem(sector, sector.getId() == selectedId));
					}
					return listItems;
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe((disposable) -> {
					synchToLifecycle(disposable);
					// Progress shows at subscription; doOnTerminate hides it on both success and
					// error.
					getView().showProgress();
				})
				.doOnTerminate(() -> getView().hideProgress())
				.subscribe(
						listItems -> getView().populate(listItems),
						e -> getView().onError(e)
				);
	}

	public void filter(String filter) {
		this.filter = filter;
		refresh();
	}
}
