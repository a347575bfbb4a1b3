/*
 * Checks whether runtime permissions are granted, one at a time or as a set.
 */
package net.zalsalio.generics.di.abstraction;

public interface PermissionChecker {

    boolean isPermissionGranted(String permission);

    boolean arePermissionsGranted(String... permissions);
}
