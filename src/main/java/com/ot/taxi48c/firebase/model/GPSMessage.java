/*
 * Turns a push payload carrying a car's coordinates into a GPSMessage and passes it on to the
 * app's provider. valueOf reads lat, lon and id from the JSON object. The nested Processor has its
 * provider field filled by injection in its constructor, and then publishes each parsed message it
 * receives.
 */
package com.ot.taxi48c.firebase.model;

import android.content.Context;
import android.location.Location;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ot.taxi48c.app.App;
import com.ot.taxi48c.di.abstraction.AppProvider;
import com.ot.taxi48c.firebase.messaging.Message;
import com.ot.taxi48c.firebase.messaging.MessageProcessor;

import javax.inject.Inject;

public class GPSMessage implements Message {
    public Location location;
    public Integer car;

    /**
     * Expects lat and lon as numbers and id as an integer. Gson's get returns null for an absent
     * key, so a payload missing any of them throws a NullPointerException.
     */
    public static Message valueOf(JsonObject json) {
        GPSMessage message = new GPSMessage();
        message.location = new Location("");

        message.location.setLatitude(json.get("lat").getAsDouble());
        message.location.setLongitude(json.get("lon").getAsDouble());
        message.car = json.get("id").getAsInt();

        return message;
    }

    public static class Processor implements MessageProcessor<GPSMessage> {


        @Inject AppProvider provider;

        public Processor() {
            // Injection has to happen here, because processMessage uses provider and the component
            // is the only thing that sets it.
            App.component.inject(this);
        }

        @Override
        public void processMessage(GPSMessage message, RemoteMessage msg, Context context) {
            provider.publishGpsMessage(message);
        }
    }
}
