/*
 * Handles one parsed message of type T, with the raw RemoteMessage and a Context also supplied.
 */
package com.ot.taxi48c.firebase.messaging;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface MessageProcessor<T extends Message> {
    void processMessage(T message, RemoteMessage rawMessage, Context context);
}
