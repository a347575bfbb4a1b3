/*
 * Answers permission checks through PackageManager for the one package name it was given at
 * construction.
 */
package net.zalsalio.generics.di.impl;

import android.content.pm.PackageManager;

import net.zalsalio.generics.di.abstraction.PermissionChecker;

public class PermissionCheckerImpl implements PermissionChecker {

    private final PackageManager packageManager;
    private final String packageName;

    public PermissionCheckerImpl(PackageManager packageManager, String packageName) {
        this.packageManager = packageManager;
        this.packageName = packageName;
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        // Any result other than PERMISSION_GRANTED counts as not granted.
        return packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean arePermissionsGranted(String... permissions) {
        // Stops at the first denied permission: for ("A", "B") with A denied, B is never checked.
        // An empty argument list returns true.
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }
        return true;
    }
}
