/*
 * Runs ActiveOrderUpdater through a Robolectric controller against the test server. The updater is
 * injected and seeded before create, so the test can subscribe to its publisher first. poll
 * repeatedly hands the service its own restart intent, which drives it through one update after
 * another until a condition holds. One test follows an order until the service stops itself, then
 * checks that a fresh updater forgets the order and its GPS topic. The other shows that a client
 * without registration is dropped.
 */
package com.ot.taxi48c.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.provider.Settings;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ot.taxi48c.Host;
import com.ot.taxi48c.Seed;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.ui.Router;

import io.reactivex.observers.TestObserver;

import java.util.Locale;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ActiveOrderUpdaterTest {

    private final ServiceController<ActiveOrderUpdater> controller = Robolectric.buildService(ActiveOrderUpdater.class);
    /**
     * get() returns the instance before onCreate, so injection, seeding and subscriptions happen
     * before the service starts working.
     */
    private final ActiveOrderUpdater updater = controller.get();

    /**
     * The device id is set first, and injection comes before seeding because Seed.database needs
     * the injected repo.
     */
    private Api registeredApi(String uid, String phone) {
        Settings.Secure.putString(App.instance().getContentResolver(), Settings.Secure.ANDROID_ID, uid);
        App.component.inject(updater);
        Seed.register(uid, phone);
        Seed.database(updater.repo);
        return Seed.api();
    }

    /**
     * Each round where the condition is false asks Router to start the updater, then hands the
     * recorded start intent back to the controller so onStartCommand actually runs.
     */
    private void poll(Callable<Boolean> condition) {
        Host.await(() -> {
            if (condition.call()) {
                return true;
            }
            Router.startOrderUpdater(updater);
            controller.withIntent(shadowOf(updater).getNextStartedService()).startCommand(0, 0);
            return false;
        });
    }

    @Test
    public void tracksOrderFromCarToDone() {
        // The Russian default locale is why the notification text below is built from the Russian
        // colour and model names.
        Locale.setDefault(new Locale("ru", "MD"));
        Api api = registeredApi("td-updater", "069000801");
        TestObserver<Order> published = updater.appProvider.getOrderPublisher().test();
        // After create, the first value published is Order.INVALID, before any order exists.
        controller.create();
        Host.await(() -> published.valueCount() == 1);
        assertSame(Order.INVALID, published.values().get(0));

        api.makeOrder("{\"street\":1,\"house\":\"1\",\"from\":101,\"to\":293}").blockingFirst();
        // Polling continues until the active order has a car assigned.
        poll(() -> updater.appProvider.getActiveOrder() != null && updater.appProvider.getActiveOrder().car != null);
        Order order = updater.appProvider.getActiveOrder();
        // Once a car is assigned, the app subscribes to that car's GPS topic.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("gps_car_" + order.car));
        Host.await(() -> shadowOf(updater.notificationManager).size() == 1);
        // The notification is posted with id 1, and its title joins the app title and the state
        // text with a space.
        Notification n = shadowOf(updater.notificationManager).getNotification(1);
        assertEquals(updater.getString(R.string.taxi48_client_title) + " " + updater.getString(R.string.order_state_given),
                n.extras.getString(Notification.EXTRA_TITLE));
        // The text is the colour name, a space, the model name, a comma and space, and then the
        // plate number, for example "red Logan, ABC 123".
        assertEquals(updater.repo.findColorById(order.color).blockingFirst().ru + " "
                        + updater.repo.findModelById(order.model).blockingFirst().getRu() + ", " + order.getGovNr(),
                n.extras.getString(Notification.EXTRA_TEXT));

        // Polling until the service stops itself leaves state 5 both in memory and in the newest
        // stored order.
        poll(() -> shadowOf(updater).isStoppedBySelf());
        assertEquals(5, updater.appProvider.getActiveOrder().getState());
        assertEquals(5, updater.repo.fetchOrders().blockingFirst().get(0).getState());

        controller.destroy();
        // A new updater created after destroy clears the active order, and the GPS topic
        // subscription is gone.
        ActiveOrderUpdater next = Robolectric.buildService(ActiveOrderUpdater.class).create().get();
        Host.await(() -> next.appProvider.getActiveOrder() == null);
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
    }

    @Test
    public void refusedAccessStopsAndForgetsClient() {
        // The client has no fields set, so the updater stops itself and resets the client to
        // Client.DEFAULT.
        App.component.inject(updater);
        updater.appProvider.setClient(new Client());
        controller.create();
        Host.await(() -> shadowOf(updater).isStoppedBySelf());
        assertSame(Client.DEFAULT, updater.appProvider.getClient());
    }
}
