/*
 * Maps a push payload's entity name to a parser and a processor. A constant's name must match the
 * upper-cased entity value, and GPS is the only constant. valueOf may return null, and
 * getMessageProcessor builds a new processor on each call.
 */
package com.ot.taxi48c.firebase.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.ot.taxi48c.firebase.model.GPSMessage;

enum MessageType {
    GPS {
        @Nullable
        @Override
        public Message valueOf(JsonObject object) {
            return GPSMessage.valueOf(object);
        }

        @NonNull
        @Override
        public MessageProcessor getMessageProcessor() {
            return new GPSMessage.Processor();
        }
    };

    @Nullable
    public abstract Message valueOf(JsonObject object);

    @NonNull
    public abstract MessageProcessor getMessageProcessor();
}
