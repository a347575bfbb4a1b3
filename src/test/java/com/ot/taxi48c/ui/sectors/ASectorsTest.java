/*
 * Robolectric test of the sector picker: it seeds the repository, opens ASectors with sector 501
 * preselected, and checks the list, the filter and the result of a tap. The repository is reached
 * through a separately injected SectorsPresenter, and seeding happens before the picker starts so
 * its first load sees the data.
 */
package com.ot.taxi48c.ui.sectors;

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
import com.ot.taxi48c.databinding.ASectorsBinding;
import com.ot.taxi48c.databinding.LiSectorsBinding;
import com.ot.taxi48c.model.Sector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ASectorsTest {

    @Test
    public void preselectedSectorFirstPrefixFilterAndTapReturnsSector() {
        SectorsPresenter data = new SectorsPresenter();
        App.component.inject(data);
        Seed.database(data.repo);
        ASectors sectors = Host.start(ASectors.class, new Intent(App.instance(), ASectors.class).putExtra(ASectors.EXTRA_SELECTED, 501));
        ASectorsBinding b = sectors.getBinding();
        RecyclerView list = b.list;

        // Seven seeded sectors are listed, and the wait also needs rows laid out, since the
        // adapter counts items before they are bound.
        Host.await(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);
        LiSectorsBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Orhei", first.tvName.getText().toString());
        assertEquals("Орхей", first.tvNameRu.getText().toString());
        // The preselected sector heads the list and is the only row with a check mark, as the
        // second row's hidden check confirms.
        assertEquals(View.VISIBLE, first.ivCheck.getVisibility());
        assertEquals(View.GONE, ((LiSectorsBinding) DataBindingUtil.getBinding(list.getChildAt(1))).ivCheck.getVisibility());

        // oras matches nothing, so the adapter is emptied and the no-items text is shown.
        b.edtStreet.setText("oras");
        Host.await(() -> b.tvNoItems.getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());

        b.edtStreet.setText("cio");
        Host.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(View.GONE, b.ivNoItems.getVisibility());
        // Tapping the single match closes the picker with RESULT_OK and the Sector itself under
        // EXTRA_SELECTED, here sector 103.
        list.getChildAt(0).performClick();

        assertTrue(sectors.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sectors).getResultCode());
        Sector picked = (Sector) shadowOf(sectors).getResultIntent().getSerializableExtra(ASectors.EXTRA_SELECTED);
        assertEquals(Integer.valueOf(103), picked.getId());
    }
}
