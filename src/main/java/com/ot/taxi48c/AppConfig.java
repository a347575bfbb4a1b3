/*
 * Builds the app's Retrofit instance on construction and stores it in the injected
 * RetrofitProvider. The constructor first fills its fields through App.component, then registers
 * Gson adapters for Timestamp and Time. It then builds Retrofit from the service's client URL, the
 * customised Gson, an RxJava2 call adapter and the provider's OkHttp client. The static
 * getOkHttpClient configures an OkHttp builder on its own and touches no instance state.
 */
package com.ot.taxi48c;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.model.Service;
import com.ot.taxi48c.utils.Dates;

import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.zalsalio.generics.di.abstraction.RetrofitProvider;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppConfig {

    @SuppressWarnings("FieldCanBeLocal")
    @Inject
    RetrofitProvider retrofitProvider;
    @SuppressWarnings("FieldCanBeLocal")
    @Inject
    GsonBuilder builder;
    @Inject
    Service service;

    public AppConfig () {

        // Must run first: builder, service and retrofitProvider are all null until injection
        // assigns them.
        App.component.inject(this);

        // Adapters are registered before builder.create() below, so the Gson used by the converter
        // has them; a Gson created before registration would not.
        builder.registerTypeAdapter(Timestamp.class, new TimestampSerializer());
        builder.registerTypeAdapter(Time.class, new TimeSerializer());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(service.getClientUrl())
                .addConverterFactory(GsonConverterFactory.create(builder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(retrofitProvider.getClient())
                .build();

        retrofitProvider.setRetrofit(retrofit);
    }

    public static OkHttpClient getOkHttpClient(OkHttpClient.Builder builder) {
        // Level NONE adds the interceptor but logs nothing.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.addInterceptor(interceptor);

        // A fresh in-memory CookieManager per call, so each client built here keeps its own
        // cookies and accepts cookies from any server.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        builder.cookieJar(new JavaNetCookieJar(cookieManager));

        return builder.build();
    }

    /**
     * Converts Timestamp to and from strings with the shared Dates.yyyyMMddHHmmss format.
     */
    private static class TimestampSerializer implements JsonSerializer<Timestamp>, JsonDeserializer<Timestamp> {

        @Override
        public Timestamp deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return new Timestamp(Dates.yyyyMMddHHmmss.parse(json.getAsString()).getTime());
            } catch (ParseException e) {
            }

            // A string that fails to parse becomes a null field instead of failing the whole
            // response.
            return null;
        }

        @Override
        public JsonElement serialize(Timestamp src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Dates.yyyyMMddHHmmss.format(src));
        }
    }

    private static class TimeSerializer implements JsonSerializer<Time>, JsonDeserializer<Time> {

        @Override
        public Time deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Same pattern as for Timestamp, with the HHmmss format; parse failures print a
                // stack trace and yield null.
                return new Time(Dates.HHmmss.parse(json.getAsString()).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public JsonElement serialize(Time src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Dates.HHmmss.format(src));
        }
    }
}
