/*
 * Receives Firebase push messages and routes them. A topic sender is first recorded with
 * Subscriber. Then the JSON in the "payload" data entry is parsed, its "entity" field selects a
 * MessageEntity, and that constant converts the object and hands it to its processor. Parse errors
 * and unknown entities go to crash reporting instead of being thrown.
 */
package net.zalsalio.generics.firebase.messaging;

import android.util.Log;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ot.taxi48c.app.App;

import javax.inject.Inject;

import net.zalsalio.generics.firebase.messaging.abstraction.IMessage;
import net.zalsalio.generics.firebase.messaging.exceptions.MessageConverterException;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "MessagingService";
    @Inject
    Subscriber mSubscriber;
    @Inject
    Gson gson;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before any message arrives, because onMessageReceived uses
        // mSubscriber and gson.
        App.component.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        String topic = message.getFrom();
        // For a sender of "/topics/news" the prefix is stripped and "news" is recorded; direct
        // messages skip this step.
        if (topic.contains("/topics/")) {
            topic = topic.replace("/topics/", "");
            mSubscriber.addSubscriptionFromMessage(topic);
        }

        Log.d(TAG, "From: " + message.getFrom());
        if (message.getData().size() > 0) {
            Log.d(TAG, "IMessage payload: " + message.getData());
            String payload = message.getData().get("payload");
            if (payload == null) {
                Log.w(TAG, "Strange message w/o DATA");
                return ;
            }

            try {
                JsonObject jObj = gson.fromJson(payload, JsonObject.class);
                if (!jObj.has("entity")) {
                    Log.w(TAG, "Strange message w/o ENTITY");
                }
                else {

                    // "message" becomes "MESSAGE" and maps to MessageEntity.MESSAGE; an unknown
                    // name throws IllegalArgumentException, which the outer catch handles.
                    MessageEntity messageEntity = MessageEntity.valueOf(jObj.get("entity").getAsString().toUpperCase());
                    try {


                        IMessage iMessage = messageEntity.valueOf(jObj);
                        messageEntity.getMessageProcessor().processMessage(iMessage, message, this);
                    }
                    catch (MessageConverterException mce) {
                        // A conversion failure is reported but not logged, and this message is not
                        // processed any further.
                        FirebaseCrash.report(mce);
                    }
                }
            }
            catch (JsonSyntaxException | IllegalArgumentException e) {
                FirebaseCrash.report(e);
                Log.e(TAG, "Strange message w/o data", e);
            }
        } else {
            Log.w(TAG, "Strange message w/o data");
        }

    }

}
