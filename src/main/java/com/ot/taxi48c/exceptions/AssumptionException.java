/*
 * An unchecked AssertionError carrying a message, so catch (Exception) blocks do not catch it.
 */
package com.ot.taxi48c.exceptions;

public class AssumptionException extends AssertionError {
    public AssumptionException(String message) {
        super(message);
    }
}
