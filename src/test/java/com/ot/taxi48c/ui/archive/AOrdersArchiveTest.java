/*
 * Seeds reference data and two orders into the repo, opens the archive screen, and checks how each
 * row is shown and what the row menu does. One order has a known street and the other a street id
 * that is not in the reference data. The first menu item saves the order's address as a favourite,
 * and the second opens a new order prefilled from it.
 */
package com.ot.taxi48c.ui.archive;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AOrdersArchiveLiBinding;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.ui.order.make.NewOrderActivity;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AOrdersArchiveTest {

    @Test
    public void ordersAreListedAndReused() {
        // The presenter is built only to get an injected repo for seeding; the screen later gets
        // its own.
        ArchivePresenter seed = new ArchivePresenter();
        App.component.inject(seed);
        Repo repo = seed.repo;
        Seed.database(repo);
        // Order 2 uses a seeded street with state 5, and order 1 uses street 99, which is not in
        // the seeded data. Order 2 is listed first.
        repo.saveOrder(order(2, 2, "12", 5)).blockingFirst();
        repo.saveOrder(order(1, 99, "3", -1)).blockingFirst();

        AOrdersArchive archive = Host.start(AOrdersArchive.class, null);
        RecyclerView list = archive.getBinding().list;
        Host.await(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, archive.getBinding().tvNoData.getVisibility());
        AOrdersArchiveLiBinding known = DataBindingUtil.getBinding(list.getChildAt(0));
        AOrdersArchiveLiBinding unknown = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals("Tue 05 Mar, 14:30", known.tvAt.getText().toString());
        assertEquals("bd. Dacia, 12", known.tvAddress.getText().toString());
        assertEquals("\u2192 Botanica", known.tvDestination.getText().toString());
        // State 5 is shown with the execution icon.
        assertEquals(R.drawable.ic_status_execution, shadowOf(known.ivResult.getDrawable()).getCreatedFromResId());
        // An unknown street leaves the name empty, so only the comma and the house remain.
        assertEquals(", 3", unknown.tvAddress.getText().toString());
        assertEquals("\u2192 ", unknown.tvDestination.getText().toString());

        // Menu item 0 saves the address as a favourite; the save is asynchronous, so the test
        // waits for the confirming toast before reading the repo.
        list.getChildAt(0).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        List<Favourite> favourites = repo.getFavouriteAddresses().blockingFirst();
        assertEquals(Integer.valueOf(2), favourites.get(0).getStreet());
        assertEquals("12", favourites.get(0).getHouse());

        // Menu item 1 starts NewOrderActivity and passes the whole order as the address extra.
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent next = shadowOf(archive).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), ((Order) next.getSerializableExtra(NewOrderActivity.EXTRA_ADDRESS)).getStreet());
    }

    private static Order order(int id, int street, String house, int state) {
        Order order = new Order();
        order.id = id;
        order.setStreet(street);
        order.setHouse(house);
        order.setTo(102);
        order.state = state;
        order.at = Timestamp.valueOf("2024-03-05 14:30:00");
        return order;
    }
}
