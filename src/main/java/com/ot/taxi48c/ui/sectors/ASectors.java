/*
 * Shows a searchable list of sectors and returns the one the user taps to the activity that
 * started it. Each edit of edtStreet goes to SectorsPresenter.filter, which reloads from the repo
 * and sends rows back through populate. populate moves the selected row to the top before handing
 * the list to the adapter. The result stays RESULT_CANCELED until a row is tapped. The tapped
 * row's sector then goes back under EXTRA_SELECTED with RESULT_OK, and the activity finishes.
 */
package com.ot.taxi48c.ui.sectors;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ot.taxi48c.R;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.ASectorsBinding;
import com.ot.taxi48c.databinding.LiSectorsBinding;
import com.ot.taxi48c.utils.WrappedTextWatcher;

import java.util.ArrayList;
import java.util.List;

import net.zalsalio.generics.ToolbarActivity;
import net.zalsalio.generics.recyclerview.RecyclerViewAdapter;
import net.zalsalio.generics.recyclerview.support.BindedPresenter;
import net.zalsalio.generics.recyclerview.support.BinderViewHolder;

public class ASectors extends ToolbarActivity<SectorsView, SectorsPresenter, ASectorsBinding> implements SectorsView {

	/**
	 * Key used two ways: the tapped sector goes out under it, and SectorsPresenter.onParamsSet
	 * reads it as an int id to decide which row shows as selected.
	 */
	public static final String EXTRA_SELECTED = "EXTRA_SELECTED";
	private RecyclerViewAdapter<ListItem> adapter;

	@Override
	protected Toolbar getToolbar() {
		return getBinding().toolbar;
	}

	@Override
	protected SectorsPresenter onCreatePresenter() {
		// The presenter is built with new, so its @Inject repo field is filled here by hand;
		// refresh on attach calls repo and needs it set.
		SectorsPresenter presenter = new SectorsPresenter();
		App.component.inject(presenter);
		return presenter;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BindedPresenter<ListItem, LiSectorsBinding> rowPresenter = new BindedPresenter<ListItem, LiSectorsBinding>() {
			@Override
			public void populateView(@NonNull Context context, @NonNull BinderViewHolder<ListItem, LiSectorsBinding> holder, @NonNull ListItem listItem, int position) {
				super.populateView(context, holder, listItem, position);
				// The check icon shows only on rows whose sector id equalled the presenter's
				// selectedId when the rows were built.
				holder.getBinder().ivCheck.setVisibility(listItem.selected ? View.VISIBLE : View.GONE);
				holder.getBinder().tvName.setText(listItem.sector.getRo());
				holder.getBinder().tvNameRu.setText(listItem.sector.getRu());
			}

			@Override
			public int getLayoutId() {
				return R.layout.li_sectors;
			}
		};
		rowPresenter.onClick((view, item, position) -> this.onItemClick(item));
		adapter = new RecyclerViewAdapter<>(this, rowPresenter, null, null);
		getBinding().list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		getBinding().list.setAdapter(adapter);
		getBinding().edtStreet.addTextChangedListener(new WrappedTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);
				// Every keystroke starts a new load; the presenter disposes the previous one, so
				// only the latest text's rows arrive.
				getPresenter().filter(s.toString());
			}
		});
		// Default result, so leaving with back returns RESULT_CANCELED and no data.
		setResult(RESULT_CANCELED);
	}

	/**
	 * Returns the row's sector under EXTRA_SELECTED with RESULT_OK, then finishes with any
	 * shared-element exit transition.
	 */
	private boolean onItemClick(ListItem item) {
		Intent data = new Intent();
		data.putExtra(EXTRA_SELECTED, item.sector);
		setResult(RESULT_OK, data);
		ActivityCompat.finishAfterTransition(this);
		return true;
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
	public void populate(List<ListItem> items) {
		// Moves the first selected item to index 0, e.g. [A, B*, C] becomes [B*, A, C]. The break
		// right after the change ends the for-each before its iterator touches the altered list,
		// which would otherwise throw ConcurrentModificationException.
		for (ListItem i : items) {
			if (i.selected) {
				items.remove(i);
				items.add(0, i);
				break;
			}
		}
		adapter.setItems(items);
		// Empty-state views appear whenever the list is empty, for example when the filter text
		// matches nothing.
		getBinding().ivNoItems.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		getBinding().tvNoItems.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onError(Throwable e) {
		// Clears the rows so results from an earlier filter do not stay on screen beside the error
		// dialog; the cancel button only dismisses it.
		adapter.setItems(new ArrayList<>());
		new AlertDialog.Builder(this).setMessage(e.getMessage()).setPositiveButton(R.string.cancel, null).show();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.a_sectors;
	}
}
