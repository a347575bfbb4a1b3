package com.ot.taxi48c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import taxiserver.TaxiServer;

/**
 * The host's part in the tests: the stand-in taxi server at the taxi.url that surefire gives the
 * app, and waiting for the app's background work while its main looper runs.
 */
public final class Host {

    public static final TaxiServer server;

    static {
        try {
            server = TaxiServer.start(new URL(System.getProperty("taxi.url")).getPort());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Host() {
    }

    /**
     * Starts an activity and takes it to the resumed state. Frames are held, as the splash's
     * endless block animation would otherwise keep the main looper busy for ever.
     */
    public static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return open(activity, intent).get();
    }

    /** As start, keeping the controller that takes the activity through its later lifecycle. */
    public static <T extends Activity> ActivityController<T> open(Class<T> activity, Intent intent) {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** The app's Retrofit with the server's answer to the action q replaced by this status and body. */
    public static Retrofit answer(Retrofit online, String q, int code, String body) {
        return intercept(online, q, chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("answer").body(ResponseBody.create(MediaType.parse("application/json"), body)).build());
    }

    /** The app's Retrofit with calls of the action q handed to this interceptor instead of the server. */
    public static Retrofit intercept(Retrofit online, String q, Interceptor instead) {
        return online.newBuilder().client(((OkHttpClient) online.callFactory()).newBuilder().addInterceptor(chain ->
                q.equals(chain.request().url().queryParameter("q")) ? instead.intercept(chain) : chain.proceed(chain.request())).build()).build();
    }

    /**
     * Runs the main looper a frame at a time (a held frame would keep its layout barrier in the
     * queue and stall posted work) until the condition holds; fails after ten seconds.
     */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
