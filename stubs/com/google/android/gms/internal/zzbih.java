// Stand-in for Play services' internal package-manager wrapper that common.util.zzd uses.
package com.google.android.gms.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class zzbih {
    private final Context context;

    private zzbih(Context context) {
        this.context = context;
    }

    public static zzbih zza(Context context) {
        return new zzbih(context);
    }

    public ApplicationInfo zza(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo zzb(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
