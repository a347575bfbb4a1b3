/*
 * Checked exception with no fields or constructors beyond the default one.
 */
package net.zalsalio.generics.firebase.messaging.exceptions;

public class MessageConverterException extends Exception {
}
