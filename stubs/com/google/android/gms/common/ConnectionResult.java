// Stand-in for Play services' ConnectionResult.
package com.google.android.gms.common;

/**
 * Holds only a message, while Play services' ConnectionResult also carries an error code.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;

    private final String errorMessage;

    public ConnectionResult(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
