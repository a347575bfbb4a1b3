/*
 * Marker interface with no members, used as the bound for message processors.
 */
package net.zalsalio.generics.firebase.messaging.abstraction;

public interface IMessage {
}
