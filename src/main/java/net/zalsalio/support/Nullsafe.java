/*
 * Null-coalescing helper: get(null, b) returns b; otherwise it returns the first argument.
 */
package net.zalsalio.support;

public final class Nullsafe {
    private Nullsafe() {}

    public static <T> T get(T toCheck, T fallback) {
        return toCheck == null ? fallback : toCheck;
    }
}
