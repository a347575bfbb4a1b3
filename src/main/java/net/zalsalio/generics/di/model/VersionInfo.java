/*
 * Reads the app's version name and code from the package manager once, in the constructor, and
 * keeps them as immutable fields for the getters.
 */
package net.zalsalio.generics.di.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's version name and code, read once from its own package info.
 */
public class VersionInfo {

    private final String versionName;
    private final int versionCode;

    public VersionInfo(Context context) {
        PackageInfo info;
        try {
            // Flags 0 ask only for basic package info. The app's own package is expected to be
            // found, so the checked exception is rethrown unchecked.
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        versionName = info.versionName;
        versionCode = info.versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
