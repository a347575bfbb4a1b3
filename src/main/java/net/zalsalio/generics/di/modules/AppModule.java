/*
 * Dagger module that builds app-wide objects from one Context and hands them out through provider
 * methods. Scoped providers either return fields built in the constructor or create their object
 * once on first request per component, while Gson and GsonBuilder are made fresh for each
 * injection. The constructor also seeds Firebase Remote Config with in-app defaults and starts a
 * fetch.
 */
package net.zalsalio.generics.di.modules;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ot.taxi48c.R;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import net.zalsalio.generics.di.abstraction.PermissionChecker;
import net.zalsalio.generics.di.abstraction.Toaster;
import net.zalsalio.generics.di.impl.PermissionCheckerImpl;
import net.zalsalio.generics.di.impl.ToasterImpl;
import net.zalsalio.generics.di.model.VersionInfo;
import net.zalsalio.generics.events.system.EventSystem;
import net.zalsalio.generics.firebase.messaging.Subscriber;

@dagger.Module
public class AppModule {

    private final Context context;
    private final VersionInfo versionInfo;
    private final PermissionChecker permissionChecker;
    private final SharedPreferences sharedPreferences;
    private final File externalDir;
    private final Subscriber subscriber;
    private final Resources resources;
    private final String userId;


    public AppModule(Context context) {
        this.context = context;
        this.versionInfo = new VersionInfo(context);
        this.permissionChecker = new PermissionCheckerImpl(context.getPackageManager(), context.getPackageName());
        // Defaults are set before fetch, so values read before the fetch completes, or after it
        // fails, come from R.xml.defaults; fetched values are not activated here.
        FirebaseRemoteConfig.getInstance().setDefaults(R.xml.defaults);
        FirebaseRemoteConfig.getInstance().fetch();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Builds a path under the external storage root named after the package; the directory
        // itself is not created here.
        this.externalDir = new File(Environment.getExternalStorageDirectory() + "/" + context.getPackageName());
        // The subscriber gets its own GsonBuilder from providesGsonBuilder, not one shared with
        // injected consumers.
        this.subscriber = new Subscriber(context, providesGsonBuilder(), this.sharedPreferences);

        userId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        this.resources = context.getResources();
    }

    @Provides
    @Singleton
    public SharedPreferences providesSharedPrefs() {
        return sharedPreferences;
    }

    @Provides
    @Singleton
    public FirebaseRemoteConfig providesRemoteConfig() {
        // Returns the process-wide instance that the constructor already configured with defaults.
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @Singleton
    public Context getContext() {
        return context;
    }

    @Provides
    @Singleton
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    @Provides
    @Singleton
    public PermissionChecker providesPermissionChecker() {
        return permissionChecker;
    }

    @Singleton
    @Named("external")
    public File providesExternalDir() {
        return externalDir;
    }

    @Provides
    @Singleton
    public Subscriber providesSubscriber() {
        return subscriber;
    }

    @Provides
    Gson providesGson() {
        // Unscoped, so each injection gets a new Gson from a plain builder with no custom
        // settings.
        return providesGsonBuilder().create();
    }

    @Provides
    GsonBuilder providesGsonBuilder() {
        return new GsonBuilder();
    }

    @Provides
    @Singleton
    Toaster providesToaster() {
        // Scoped, so one ToasterImpl and its current-toast state are shared across the component.
        return new ToasterImpl(context);
    }


    @Provides
    @Singleton
    EventSystem providesEventSystem() {
        return new EventSystem();
    }

    @Provides
    @Singleton
    NotificationManager providesNotificationManager() {
        // Looked up once per component; the factory rejects a null result, so injection fails if
        // the service is unavailable.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    Resources providesResources() {
        return resources;
    }
}
