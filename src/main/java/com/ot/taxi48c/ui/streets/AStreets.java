/*
 * Screen that lists streets, narrows them as the user types, and returns the tapped street to the
 * caller. Its StreetsPresenter is injected on creation, queries streets, and calls back
 * populateStreets, onErrorPopulateStreets and the progress methods. Each text change goes to the
 * presenter's filter, which runs a new query. The result starts as canceled and becomes OK,
 * carrying the chosen street, only when a row is tapped.
 */
package com.ot.taxi48c.ui.streets;

import android.app.Activity;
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
import com.ot.taxi48c.databinding.AStreetsBinding;
import com.ot.taxi48c.databinding.LiStreetsBinding;
import com.ot.taxi48c.utils.WrappedTextWatcher;

import java.util.ArrayList;
import java.util.List;

import net.zalsalio.generics.ToolbarActivity;
import net.zalsalio.generics.recyclerview.RecyclerViewAdapter;
import net.zalsalio.generics.recyclerview.support.BindedPresenter;
import net.zalsalio.generics.recyclerview.support.BinderViewHolder;

public class AStreets extends ToolbarActivity<StreetsView, StreetsPresenter, AStreetsBinding> implements StreetsView {

    /**
     * One key used two ways: the presenter reads an int id from its params under this key, while
     * the result Intent stores the chosen Street object under it.
     */
    public static final String EXTRA_SELECTED = "EXTRA_SELECTED";

    private RecyclerViewAdapter<ListItem> adapter;

    @Override
    protected StreetsPresenter onCreatePresenter() {
        StreetsPresenter presenter = new StreetsPresenter();
        // Injection happens before the presenter is returned, so its repo is already set when
        // attach triggers the first query.
        App.component.inject(presenter);
        return presenter;
    }

    @Override
    public void populateStreets(List<ListItem> streets) {
        // move the selected street to the top of the list
        for (ListItem item : streets) {
            if (item.selected) {
                streets.remove(item);
                streets.add(0, item);
                break;
            }
        }
        adapter.setItems(streets);
        // The empty-state image and text appear only when no street matched.
        getBinding().ivNoItems.setVisibility(streets.isEmpty() ? View.VISIBLE : View.GONE);
        getBinding().tvNoItems.setVisibility(streets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorPopulateStreets(Throwable error) {
        // Clears the rows first so streets from an earlier query don't stay on screen next to the
        // error.
        adapter.setItems(new ArrayList<ListItem>());
        new AlertDialog.Builder(this)
                .setMessage(error.getMessage())
                .setPositiveButton(R.string.cancel, null)
                .show();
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BindedPresenter<ListItem, LiStreetsBinding> presenter = new BindedPresenter<ListItem, LiStreetsBinding>() {
            @Override
            public void populateView(@NonNull Context context, @NonNull BinderViewHolder<ListItem, LiStreetsBinding> holder, @NonNull ListItem item, int index) {
                super.populateView(context, holder, item, index);
                holder.getBinder().ivCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
                holder.getBinder().tvName.setText(item.street.getRo());
                holder.getBinder().tvNameRu.setText(item.street.getRu());
            }

            @Override
            public int getLayoutId() {
                return R.layout.li_streets;
            }
        };
        presenter.onClick((view, item, index) -> onItemClick(item));
        adapter = new RecyclerViewAdapter<>(AStreets.this, presenter, null, null);
        getBinding().list.setLayoutManager(new LinearLayoutManager(AStreets.this, LinearLayoutManager.VERTICAL, false));
        getBinding().list.setAdapter(adapter);
        getBinding().edtStreet.addTextChangedListener(new WrappedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                getPresenter().filter(s.toString());
            }
        });
        // Set before any tap, so leaving the screen any other way reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected Toolbar getToolbar() {
        return getBinding().toolbar;
    }

    private boolean onItemClick(ListItem item) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECTED, item.street);
        setResult(Activity.RESULT_OK, intent);
        ActivityCompat.finishAfterTransition(AStreets.this);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a_streets;
    }

}
