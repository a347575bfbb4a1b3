/*
 * Names the kinds of entity a push payload can carry. MessagingService upper-cases the payload's
 * "entity" string and maps it onto a constant with Enum.valueOf; that constant then converts the
 * JSON and supplies the processor.
 */
package net.zalsalio.generics.firebase.messaging;

import com.google.gson.JsonObject;

import net.zalsalio.generics.firebase.messaging.abstraction.IMessage;
import net.zalsalio.generics.firebase.messaging.abstraction.IMessageProcessor;
import net.zalsalio.generics.firebase.messaging.exceptions.MessageConverterException;

public enum MessageEntity
{
    MESSAGE
    {
        @Override
        public IMessage valueOf(JsonObject json) {
            return null;
        }

        @Override
        public IMessageProcessor getMessageProcessor() {
            return null;
        }
    };



    public abstract IMessageProcessor getMessageProcessor();

    /**
     * Overloads the static valueOf(String) that every enum has; the JsonObject parameter tells the
     * two apart.
     */
    public abstract IMessage valueOf(JsonObject object) throws MessageConverterException;

}
