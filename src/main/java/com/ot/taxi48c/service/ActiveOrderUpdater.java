/*
 * Background service that polls the server for the client's active order. It stores the order,
 * keeps GPS topic subscriptions in line with the order's car, notifies the user when the status
 * changes and sends a local broadcast. onCreate builds an endless RxJava loop: the first pass
 * fetches at once, and each later pass waits on the shared lock for the configured interval or
 * until force() wakes it. The response code decides whether to save the order, clear it, reset the
 * client or stop the service. Stopping runs onDestroy, which disposes the loop.
 */
package com.ot.taxi48c.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ot.taxi48c.R;
import com.ot.taxi48c.api.Api;
import com.ot.taxi48c.api.ServiceResponse;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.db.Repo;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.model.Client;
import com.ot.taxi48c.model.Order;
import com.ot.taxi48c.ui.main.AMain;
import com.ot.taxi48c.utils.Mapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;
import net.zalsalio.generics.firebase.messaging.Subscriber;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class ActiveOrderUpdater extends Service {

    public static final String EXTRA_ACTIVE = "EXTRA_ACTIVE";
    public static final String EXTRA_TEXT1 = "EXTRA_TEXT1";
    public static final String EXTRA_TEXT2 = "EXTRA_TEXT2";
    public static final String EXTRA_FORCE = "EXTRA_FORCE";
    /**
     * Action of the local broadcast, which carries no extras, sent after each processed response.
     */
    public static final String INTENT_UPDATE_ACTIVE_ORDER = "com.ot.taxi48c.service.INTENT_UPDATE_ACTIVE_ORDER";
    public static final String INTENT_SEND_NOTIFICATION = "INTENT_SEND_NOTIFICATION";
    /**
     * Remote config key for the poll interval in seconds; onCreate multiplies that value by 1000
     * to get milliseconds.
     */
    public static final String KEY_UPDATE = "client_order_update_interval";
    /**
     * Milliseconds to wait between polls once onCreate has run. The field is static, so every
     * instance shares it.
     */
    private static long interval = 10;
    /**
     * Shared monitor: the poll loop waits on it and force() notifies it, so any caller can cut a
     * wait short.
     */
    public static final Object lock = new Object();
    Disposable poller = null;

    @Inject
    NotificationManager notificationManager;

    @Inject
    RetrofitProvider retrofitProvider;

    @Inject
    Subscriber subscriber;

    @Inject
    AppProvider appProvider;

    @Inject
    Repo repo;

    /**
     * True only for the first pass of the loop, which then skips the wait so the first fetch
     * happens right after start.
     */
    private boolean instant = true;

    /**
     * Wakes every thread waiting on lock. When no poll is waiting, the notification has no effect.
     */
    public static void force() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run before the loop starts, because the loop uses retrofitProvider, appProvider,
        // subscriber and repo.
        App.component.inject(this);

        // Example: a remote value of 10 gives 10000 ms. A value of 0 makes lock.wait(0) block
        // until force() is called, and a negative value makes wait throw, which the callable turns
        // into false.
        interval = App.instance().getRemoteConfig().getLong(KEY_UPDATE) * 1000;

        if (poller != null) {
            poller.dispose();
        }

        instant = true;

        // fromCallable emits once per subscription, and repeat() resubscribes after each
        // completion, so each cycle waits, fetches and handles one response. An error reaching the
        // subscriber is only logged and ends the chain for good, because repeat resubscribes only
        // after completion.
        poller = Observable.fromCallable(() -> {

            try {
                // An interrupted or failed wait is caught below and reported as false.
                if (!instant) {
                    synchronized (lock) {
                        lock.wait(interval);
                    }
                }

                instant = false;

                return true;
            } catch (Exception e) {
                return false;
            }
        })
                .flatMap(b -> {
                    if (b) {
                        return retrofitProvider.getRetrofit().create(Api.class).fetchActiveOrder();
                    } else {
                        // A synthetic 400 response with an empty JSON body, which the subscriber
                        // treats as a signal to stop the service.
                        return Observable.just(Response.<ServiceResponse<Order>>error(HttpURLConnection.HTTP_BAD_REQUEST, ResponseBody.create(MediaType.parse("application/json"), "")));
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .repeat()
                .subscribe(response -> {
                            // Code 200 stores the payload order and 404 clears the active order.
                            // Code 403 stops the service and resets the client to Client.DEFAULT,
                            // and 400 stops the service. Other codes are ignored, and the loop
                            // polls again.
                            switch (response.code()) {
                                case HttpURLConnection.HTTP_OK:
                                    processNewOrder(ServiceResponse.from(response).payload);
                                    sendActiveOrderUpdate();
                                    break;
                                case HttpURLConnection.HTTP_NOT_FOUND:
                                    processNewOrder(null);
                                    sendActiveOrderUpdate();
                                    break;
                                case HttpURLConnection.HTTP_FORBIDDEN:
                                    stopSelf();
                                    appProvider.setClient(Client.DEFAULT);
                                    break;
                                case HttpURLConnection.HTTP_BAD_REQUEST:
                                    stopSelf();
                                default:
                                    //nothing yet
                            }
                        }, e ->

                                Log.e("ActiveOrderUpdate", e.getMessage(), e)

                );

    }

    /**
     * Reads the previously stored order before overwriting it. The subscription changes and the
     * notification below depend on this order of calls.
     */
    private void processNewOrder(@Nullable Order order) {

        Order prevOrder = appProvider.getActiveOrder();

        //unsubscribing from the old car topic if the new order has no car or another one
        if (prevOrder != null && prevOrder.car != null && (order == null || !prevOrder.car.equals(order.car))) {
            // Leaves the old car's topic when the order is gone or its car has changed; the cars
            // are compared with equals.
            subscriber.unsubscribe("gps_car_" + prevOrder.car);
        }

        //subscribing to new topic for new car
        if (order != null && order.car != null) {
            // Subscribes on every poll that has a car, even when the car is unchanged.
            subscriber.subscribeTo("gps_car_" + order.car);
        }

        //send notification if state was updated
        if (prevOrder != null && order != null && prevOrder.getState() != order.getState()) {
            // Needs both orders, so the first order seen after start and an order cleared by a 404
            // give no notification. Example: a stored state of 1 and a new state of 3 posts one
            // notification.
            postOrderNotification(this, repo, order);
        }

        //saving
        appProvider.setActiveOrder(order);

        if (order != null) {
            // blockingFirst holds the polling thread until the save emits, so the next wait starts
            // only after the order is stored.
            repo.saveOrder(order).blockingFirst();

            // A finished order ends polling: stopSelf leads to onDestroy, which disposes the loop,
            // while the finished order stays set as active.
            if (order.isFinished()) {
                FirebaseAnalytics.getInstance(this).logEvent("ORDER_COMPLETE_SERVICE_STOPPED", null);
                stopSelf();
            }
        }


        sendActiveOrderUpdate();
    }

    /**
     * The secondary text is requested only after the primary text arrives. The AtomicReference
     * carries the title into the later lambda, because captured locals must be effectively final.
     * The notification is posted when the secondary text emits.
     */
    private void postOrderNotification(Context context, Repo db, Order order) {
        AtomicReference<String> title = new AtomicReference<>("");

        Mapper.getPrimaryOrderText(context, db, order)
                .flatMap(s -> {
                    title.set(s);
                    return Mapper.getSecondaryText(context, db, order);
                })
                .subscribe(bodyString -> makeNotification(this, title.get(), bodyString));
    }

    private void sendActiveOrderUpdate() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(INTENT_UPDATE_ACTIVE_ORDER));
    }

    /**
     * Router.startOrderUpdater's EXTRA_FORCE makes a running poll fetch at once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which the system passes when it restarts a sticky service, skips the
        // forced fetch.
        if (intent != null && intent.getBooleanExtra(EXTRA_FORCE, false)) {
            force();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // poller is set in onCreate, so it is non-null here for a service that was created.
        poller.dispose();
        poller = null;
    }

    /**
     * The fixed App.NOTIFICATION_ID makes each notification replace the previous one. The pattern
     * {1000, 1000} means wait 1000 ms, then vibrate for 1000 ms.
     */
    public void makeNotification(Context context, String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(context.getString(R.string.taxi48_client_title) + " " + title);
        builder.setContentText(message);
        builder.setSound(App.soundUri);
        builder.setSmallIcon(R.mipmap.taxi_notification);
        builder.setAutoCancel(true);
        builder.setVibrate(new long[]{1000, 1000});
        Intent notifyIntent = new Intent(context, AMain.class);
        // REORDER_TO_FRONT brings an existing AMain forward instead of stacking a new one, and
        // SINGLE_TOP reuses it when it is already on top.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with flags 0 means every notification shares one PendingIntent for this
        // intent.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, notifyIntent, 0));

        notificationManager.notify(App.NOTIFICATION_ID, builder.build());

    }
}
