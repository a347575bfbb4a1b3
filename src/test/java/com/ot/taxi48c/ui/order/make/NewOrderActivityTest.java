/*
 * Robolectric tests of the new-order form, driven through Host, with its repository and the fake
 * server filled by Seed. Each test opens the form with an ActivityController so that pick can take
 * it through the stop and restart a street or sector picker causes, handing the picked item back
 * as the activity result. The first test checks that a missing street blocks the order and that a
 * complete order closes the form and starts the updater service. The second checks that server
 * refusals appear as dialogs while the form stays open.
 */
package com.ot.taxi48c.ui.order.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ot.taxi48c.Host;
import com.ot.taxi48c.R;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.databinding.ActivityNewOrderBinding;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.model.stubs.Address;
import com.ot.taxi48c.service.ActiveOrderUpdater;
import com.ot.taxi48c.ui.sectors.ASectors;
import com.ot.taxi48c.ui.streets.AStreets;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewOrderActivityTest {

    @Test
    public void orderWithoutStreetIsRefusedThenMadeForThePickedStreet() {
        ActivityController<NewOrderActivity> controller = Host.open(NewOrderActivity.class, new Intent(App.instance(), NewOrderActivity.class));
        NewOrderActivity order = controller.get();
        NewOrderPresenter presenter = order.getPresenter();
        ActivityNewOrderBinding b = order.getBinding();
        // Seeding needs the presenter's repository, so it runs only once the activity is open, and
        // the client is registered before any order is sent.
        Seed.database(presenter.repo);
        Seed.register("tc-order", "069000501");

        b.edtHouse.setText("75");
        // With a house but no street the click is refused at once, and the error is read without
        // waiting, so it is set synchronously.
        b.btnMake.performClick();
        assertEquals(order.getString(R.string.error_no_street), String.valueOf(b.layoutStreet.getError()));

        pick(controller, b.edtStreet, AStreets.class, presenter.repo.fetchStreet(1).blockingFirst());
        // The street text is filled in after the result comes back, hence the wait; street 1 shows
        // as bd. Ștefan cel Mare.
        Host.await(() -> b.edtStreet.getText().toString().equals("bd. Ștefan cel Mare"));
        assertNull(b.layoutStreet.getError());
        assertTrue(b.btnMake.isEnabled());

        b.btnMake.performClick();
        // A successful order closes the form with RESULT_OK and starts ActiveOrderUpdater, and the
        // order is then read back from the server through the presenter's API.
        Host.await(order::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        assertEquals(ActiveOrderUpdater.class.getName(), shadowOf(order).getNextStartedService().getComponent().getClassName());
        Order made = presenter.api.fetchActiveOrder().blockingFirst().body().payload;
        assertEquals(Integer.valueOf(1), made.getStreet());
        assertEquals(Integer.valueOf(101), made.getFrom());
        assertEquals(Integer.valueOf(293), made.getTo());
    }

    @Test
    public void serverRefusalsShowTheirDialogs() {
        // The form starts with an address extra, and each attempt below picks only a destination
        // before submitting.
        ActivityController<NewOrderActivity> controller = Host.open(NewOrderActivity.class, new Intent(App.instance(), NewOrderActivity.class)
                .putExtra(NewOrderActivity.EXTRA_ADDRESS, new Address(5, "12", "")));
        NewOrderActivity order = controller.get();
        NewOrderPresenter presenter = order.getPresenter();
        Seed.database(presenter.repo);
        Seed.register("tc-codes", "069000502");

        pick(controller, order.getBinding().edtDestination, ASectors.class, presenter.repo.fetchSector(501).blockingFirst());
        order.getBinding().btnMake.performClick();
        // Sector 501 as destination draws the no-price refusal, and the wait also needs
        // layoutBlock hidden before the button and the animators are checked.
        Host.await(() -> shows(order, R.string.dialog_new_order_no_price) && order.getBinding().layoutBlock.getVisibility() == View.GONE);
        assertFalse(order.getBinding().btnMake.isEnabled());
        // hiding the progress ends its fade loop
        for (ObjectAnimator fade : ReflectionHelpers.<ObjectAnimator[]>getField(order, "progressAnimators")) {
            assertFalse(fade.isStarted());
        }

        // With sector 293 the server refuses with the no-comment dialog instead, and the form must
        // stay open.
        pick(controller, order.getBinding().edtDestination, ASectors.class, presenter.repo.fetchSector(293).blockingFirst());
        order.getBinding().btnMake.performClick();
        Host.await(() -> shows(order, R.string.dialog_new_order_no_comment));
        assertFalse(order.isFinishing());
    }

    /** The picker opens over the form, which stops, gets the picker's answer and starts again. */
    private static void pick(ActivityController<NewOrderActivity> controller, View field, Class<?> picker, Serializable picked) {
        field.performClick();
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        // The click must open the expected picker class, so a wrong picker fails here and not
        // later.
        assertEquals(picker.getName(), request.getComponent().getClassName());
        // The form is paused and stopped before receiveResult, like a real return from a picker,
        // and restart and resume then let it apply the result.
        controller.pause().stop();
        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("EXTRA_SELECTED", picked));
        controller.restart().resume();
    }

    /**
     * True only while the newest dialog is showing and its standard message view holds the given
     * string; Host.await polls it, so with no dialog yet it just returns false.
     */
    private static boolean shows(Activity activity, int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                && activity.getString(message).equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
