/*
 * Robolectric test of the street picker that follows the sector picker test: it seeds the
 * repository through an injected StreetsPresenter, opens AStreets with street 4 preselected, and
 * checks the list, the filter and the returned Street. Seeding comes first so the picker's first
 * load sees the streets.
 */
package com.ot.taxi48c.ui.streets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.AStreetsBinding;
import com.ot.taxi48c.databinding.LiStreetsBinding;
import com.ot.taxi48c.model.Street;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AStreetsTest {

    @Test
    public void preselectedStreetFirstPrefixFilterAndTapReturnsStreet() {
        StreetsPresenter data = new StreetsPresenter();
        App.component.inject(data);
        Seed.database(data.repo);
        AStreets streets = Host.start(AStreets.class, new Intent(App.instance(), AStreets.class).putExtra(AStreets.EXTRA_SELECTED, 4));
        AStreetsBinding b = streets.getBinding();
        RecyclerView list = b.list;

        // Five streets are seeded, and rows must also be laid out before the first one can be
        // read.
        Host.await(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 0);
        LiStreetsBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("bd. Moscova", first.tvName.getText().toString());
        assertEquals("бул. Московский", first.tvNameRu.getText().toString());
        // The preselected street, shown as bd. Moscova, comes first and has the check mark.
        assertEquals(View.VISIBLE, first.ivCheck.getVisibility());

        // Even mosc, which appears inside bd. Moscova, leaves the list empty and shows the
        // no-items text.
        b.edtStreet.setText("mosc");
        Host.await(() -> b.tvNoItems.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        b.edtStreet.setText("str");
        Host.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(View.GONE, b.tvNoItems.getVisibility());
        // Tapping the only match for str closes the picker with RESULT_OK and street 3 under
        // EXTRA_SELECTED.
        list.getChildAt(0).performClick();

        assertTrue(streets.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(streets).getResultCode());
        Street picked = (Street) shadowOf(streets).getResultIntent().getSerializableExtra(AStreets.EXTRA_SELECTED);
        assertEquals(Integer.valueOf(3), picked.getId());
    }
}
