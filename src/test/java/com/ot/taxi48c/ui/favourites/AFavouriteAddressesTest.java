/*
 * Seeds two favourites and opens the favourites screen to check the row texts, removal after
 * confirmation, and reuse of a favourite for a new order. One favourite has a known street and a
 * block; the other has only a street id missing from the reference data, plus a comment.
 */
package com.ot.taxi48c.ui.favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AFavouriteAddressesLiBinding;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.model.Favourite;
import com.ot.taxi48c.ui.order.make.NewOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AFavouriteAddressesTest {

    @Test
    public void favouritesAreListedRemovedAndReused() {
        // The presenter is built only to get an injected repo for seeding.
        FavouritePresenter seed = new FavouritePresenter();
        App.component.inject(seed);
        Repo repo = seed.repo;
        Seed.database(repo);
        repo.addFavourite(favourite(2, "12", "3", "")).blockingFirst();
        repo.addFavourite(favourite(99, "", "", "gate")).blockingFirst();

        AFavouriteAddresses screen = Host.start(AFavouriteAddresses.class, null);
        RecyclerView list = screen.getBinding().list;
        Host.await(() -> list.getChildCount() == 2);
        AFavouriteAddressesLiBinding home = DataBindingUtil.getBinding(list.getChildAt(0));
        AFavouriteAddressesLiBinding unknown = DataBindingUtil.getBinding(list.getChildAt(1));
        // Rows are numbered from 1, the block follows the house after the word "block", and an
        // empty comment is shown as "No comment".
        assertEquals("1. bd. Dacia, 12 block 3", home.tvAddress.getText().toString());
        assertEquals("No comment", home.tvComment.getText().toString());
        // A street id missing from the reference data is shown as "Unknown street".
        assertEquals("2. Unknown street", unknown.tvAddress.getText().toString());
        assertEquals("gate", unknown.tvComment.getText().toString());

        // The trash button asks for confirmation; confirming removes the row both from the list
        // and from the repo.
        unknown.btnTrash.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> list.getChildCount() == 1);
        assertEquals(1, repo.getFavouriteAddresses().blockingFirst().size());

        // Tapping a row and confirming starts NewOrderActivity; the start is awaited because it
        // happens asynchronously, and the favourite is passed as the address extra.
        list.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", ((Favourite) next.getSerializableExtra(NewOrderActivity.EXTRA_ADDRESS)).getHouse());
    }

    private static Favourite favourite(int street, String house, String block, String comment) {
        Favourite favourite = new Favourite();
        favourite.setStreet(street);
        favourite.setHouse(house);
        favourite.setBlock(block);
        favourite.setComment(comment);
        return favourite;
    }
}
