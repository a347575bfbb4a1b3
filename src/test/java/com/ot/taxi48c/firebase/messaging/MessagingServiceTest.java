/*
 * Sends pushes straight into MessagingService.onMessageReceived and reads the last log line under
 * the "MessagingService" tag to see how each push was handled. The first test shows that a GPS
 * push for the active order's car moves that car, but only once the main screen is up and the
 * order is known. The second test shows that malformed or unknown payloads are only logged, and
 * some are also logged under the "FirebaseCrash" tag, with nothing reaching the GPS publisher.
 */
package com.ot.taxi48c.firebase.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static java.util.Collections.singletonMap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.RemoteMessage;
import com.ot.taxi48c.Host;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.firebase.model.GPSMessage;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.ui.main.AMain;

import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    private final MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
    /**
     * The AppProvider is taken from a separately built InstanceIdService; the test sets the client
     * and the order through it and expects MessagingService to act on that same state.
     */
    private final AppProvider appProvider = Robolectric.buildService(InstanceIdService.class).create().get().appProvider;

    /**
     * Every push arrives from the gps_car_11 topic; if nothing has been logged under the tag yet,
     * the lookup fails with index -1.
     */
    private String push(Map<String, String> data) {
        service.onMessageReceived(new RemoteMessage("/topics/gps_car_11", data));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MessagingService");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void gpsPushMovesCarOnMainScreen() {
        shadowOf(App.instance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The client is parsed with the service's own Gson, so the JSON field names must match
        // what that instance maps.
        appProvider.setClient(service.gson.fromJson("{\"id\":1,\"uid\":\"td-push\",\"phone\":\"069000802\"}", Client.class));
        Host.start(AMain.class, null);
        // a car's position that comes before the screen knows the order moves nothing
        push(singletonMap("payload", "{\"entity\":\"gps\",\"lat\":47.03,\"lon\":28.85,\"id\":11}"));
        // frames are held, so a frame's time passes to let the main thread take the message
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The order names car 11, which matches the id in the pushes; its starting coordinates
        // differ from the pushed ones, so the later position can only have come from a push.
        appProvider.setActiveOrder(service.gson.fromJson("{\"id\":7,\"status\":1,\"car\":11,\"car_latitude\":47.02,\"car_longtitude\":28.84}", Order.class));

        // Data without a "payload" key gives this log line.
        assertEquals("Strange message w/o DATA", push(singletonMap("text", "hi")));
        push(singletonMap("payload", "{\"entity\":\"gps\",\"lat\":47.05,\"lon\":28.86,\"id\":11}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The pushed latitude and longitude are read back exactly, with zero tolerance.
        LatLng car = appProvider.getActiveOrder().getCarPosition();
        assertEquals(47.05, car.latitude, 0);
        assertEquals(28.86, car.longitude, 0);
        // Handling a push from a topic leaves the subscriber registered to that topic.
        assertTrue(service.mSubscriber.isSubscribedTo("gps_car_11"));
    }

    @Test
    public void strangePayloadsAreOnlyLogged() {
        // The observer is attached before any push, so assertNoValues at the end covers every push
        // in this test.
        TestObserver<GPSMessage> gps = appProvider.getGpsMessagePublisher().test();
        // The three payloads are valid JSON with no entity, text that is not JSON, and an entity
        // the service does not handle; the last two give the same log line.
        assertEquals("Strange message w/o ENTITY", push(singletonMap("payload", "{\"lat\":47.05}")));
        assertEquals("Strange message w/o data", push(singletonMap("payload", "{lat")));
        assertEquals("Strange message w/o data", push(singletonMap("payload", "{\"entity\":\"weather\"}")));
        // Two of these three pushes are also logged under the crash tag.
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseCrash").size());

        // the library's own service, started as a service is, takes the same push
        Robolectric.buildService(net.zalsalio.generics.firebase.messaging.MessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("/topics/news", singletonMap("payload", "{\"entity\":\"weather\"}")));
        // The library service's push from "news" subscribes this test's service's subscriber to
        // that topic and adds one more crash log.
        assertTrue(service.mSubscriber.isSubscribedTo("news"));
        assertEquals(3, ShadowLog.getLogsForTag("FirebaseCrash").size());
        // An empty data map logs "w/o data" in lower case, unlike the "w/o DATA" line for data
        // that lacks only the payload key.
        assertEquals("Strange message w/o data", push(Collections.emptyMap()));
        gps.assertNoValues();
    }
}
