/*
 * Callbacks SectorsPresenter uses to drive the sector list: progress, rows and errors.
 */
package com.ot.taxi48c.ui.sectors;

import java.util.List;

import net.zalsalio.generics.abstraction.IView;

public interface SectorsView extends IView {
	void showProgress();

	void hideProgress();

	void populate(List<ListItem> items);

	void onError(Throwable e);
}
