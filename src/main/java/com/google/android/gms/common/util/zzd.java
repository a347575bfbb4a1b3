/*
 * Looks up another package's details through zzbih and reads two things from them: the integer
 * under the com.google.android.gms.version meta-data key, and whether the application carries the
 * stopped flag.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.Hide;
import com.google.android.gms.internal.zzbih;

@Hide
public final class zzd {

    public static int zza(Context context, String packageName) {
        PackageInfo packageInfo = getPackageInfo(context, packageName);
        // Any missing link, from an unknown package to a package with no meta-data bundle, yields
        // -1, which getInt also returns when the key is absent.
        return (packageInfo == null || packageInfo.applicationInfo == null || packageInfo.applicationInfo.metaData == null) ? -1 : packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
    }

    public static boolean zzb(Context context, String packageName) {
        try {
            return (zzbih.zza(context).zza(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as not stopped.
            return false;
        }
    }

    @Nullable
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // zza reads applicationInfo.metaData from this result.
            return zzbih.zza(context).zzb(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
