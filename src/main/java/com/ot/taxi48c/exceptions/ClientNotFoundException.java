/*
 * A checked exception with no message or fields, so callers must declare or catch it.
 */
package com.ot.taxi48c.exceptions;

public class ClientNotFoundException extends Exception {
}
