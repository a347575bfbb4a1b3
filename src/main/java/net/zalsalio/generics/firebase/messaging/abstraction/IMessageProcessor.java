/*
 * Receives one typed message along with its raw Firebase RemoteMessage and an Android Context.
 */
package net.zalsalio.generics.firebase.messaging.abstraction;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public interface IMessageProcessor<T extends IMessage> {
    void processMessage(T message, RemoteMessage raw, Context context);
}
