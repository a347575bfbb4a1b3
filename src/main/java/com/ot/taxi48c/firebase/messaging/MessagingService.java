/*
 * Receives Firebase push messages, records the topic they came from with the injected Subscriber,
 * and then decodes the JSON in the data map's payload entry. The payload's entity field picks a
 * MessageType, which parses the JSON into a Message and supplies the processor that handles it.
 * Messages without data, payload or entity are logged and dropped, while malformed JSON and
 * unknown entities are reported to FirebaseCrash.
 */
package com.ot.taxi48c.firebase.messaging;

import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ot.taxi48c.app.App;

import javax.inject.Inject;

import net.zalsalio.generics.firebase.messaging.Subscriber;

public class MessagingService extends FirebaseMessagingService {
    private static final String TAG = "MessagingService";

    @Inject
    Subscriber mSubscriber;

    @Inject
    Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fields must be injected here, before onMessageReceived reads mSubscriber or gson.
        App.component.inject(MessagingService.this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        String from = remoteMessage.getFrom();
        // A topic sender looks like "/topics/news", which becomes "news" once the prefix is
        // stripped.
        if (from.contains("/topics/")) {
            String topic = from.replace("/topics/", "");
            mSubscriber.addSubscriptionFromMessage(topic);
        }


        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "IMessage payload: " + remoteMessage.getData());

            String encodedPayload = remoteMessage.getData().get("payload");
            if (encodedPayload == null) {
                Log.w(TAG, "Strange message w/o DATA");
                return;
            }
            try {
                JsonObject data = gson.fromJson(encodedPayload, JsonObject.class);

                if (!data.has("entity")) {
                    Log.w(TAG, "Strange message w/o ENTITY");
                    return;
                }
                // For example, "gps" or "Gps" both become "GPS". Enum.valueOf throws
                // IllegalArgumentException for a name with no matching constant, caught below.
                String entityName = data.get("entity").getAsString().toUpperCase();
                MessageType messageType = MessageType.valueOf(entityName);

                // The parsed message is marked nullable and goes to the processor exactly as it is
                // returned.
                Message message = messageType.valueOf(data);

                MessageProcessor messageProcessor = messageType.getMessageProcessor();
                // The raw MessageProcessor type lets this generic call accept the plain Message.
                messageProcessor.processMessage(message, remoteMessage, this);

            } catch (JsonSyntaxException | IllegalArgumentException e) {
                // JSON syntax errors and unknown entities are caught here and sent to crash
                // reporting.
                FirebaseCrash.report(e);
                Log.e(TAG, "Strange message w/o data", e);
            }
        } else {
            Log.w(TAG, "Strange message w/o data");
        }
    }


}
