/*
 * Application subclass that, on creation, sets up crash reporting, the default font, the Dagger
 * component and Firebase Remote Config. It then publishes itself in the static instance field for
 * code that has no Activity. version() and versionCode() read through that instance, so they need
 * onCreate to have run first. gson() builds a fresh Gson on each call, while getUID and
 * isTelephonyAvailable query system services on demand.
 */
package com.ot.taxi48c.app;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.ot.taxi48c.AppConfig;
import com.ot.taxi48c.R;
import com.ot.taxi48c.di.AppComponent;
import com.ot.taxi48c.di.DaggerAppComponent;
import com.ot.taxi48c.di.modules.DatabaseModule;
import com.ot.taxi48c.di.modules.RuntimeModule;
import com.ot.taxi48c.serializers.BooleanIntSerializer;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

import javax.inject.Inject;

import net.zalsalio.generics.di.modules.AppModule;
import net.zalsalio.generics.di.modules.RetrofitModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class App extends MultiDexApplication {

    /**
     * Instance of Application, holding Application Context. Use when you need context but Activity is not available
     */
    public static App instance;
    /**
     * Sound URI of default notification signal
     */
    public static final Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    /**
     * Notification ID
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * DI component of the application
     */
    public static AppComponent component;
    /**
     * Random object, shared across app
     */
    private final Random random = new Random();
    /**
     * Filled by component.inject in onCreate through App_MembersInjector, which writes the field
     * directly, so the field cannot be private.
     */
    @Inject
    SharedPreferences preferences;
    @Inject
    FirebaseRemoteConfig remoteConfig;

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Provides application context. Use when you have no acces to Activity or
     * you explicitly need Application Context.
     *
     * @return Application Context
     */
    public static App instance() {
        return instance;
    }

    /**
     * Returns shared random object.
     *
     * @return singleton Random
     */
    public Random getRandom() {
        return random;
    }

    /**
     * Builds a new Gson on each call. Dates use the pattern yyyy-MM-dd HH:mm:ss, and both boolean
     * and Boolean go through BooleanIntSerializer, so the primitive and boxed forms are converted
     * alike.
     */
    public static Gson gson() {
        return new Gson()
                .newBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(boolean.class, new BooleanIntSerializer())
                .registerTypeAdapter(Boolean.class, new BooleanIntSerializer())
                .create();
    }

    @Override
    @SuppressWarnings("all")
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Lato-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build());
        // The component needs this Application for AppModule and DatabaseModule. remoteConfig used
        // below is set only once the inject call that follows has run.
        component = DaggerAppComponent
                .builder()
                .appModule(new AppModule(this))
                .retrofitModule(new RetrofitModule())
                .runtimeModule(new RuntimeModule())
                .databaseModule(new DatabaseModule(this))
                .build();
        component.inject(this);

        // Assigned only after injection, so App.instance() returns null to anything that runs
        // during component creation or injection.
        instance = this;
        // Developer mode is off, and values come from R.xml.defaults until fetched ones are
        // activated.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.defaults);

        // Replaces the injected preferences with the private file named prefs, so this field
        // refers to that file from here on.
        preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        new AppConfig();
    }

    /**
     * Returns versionName, or an empty string when the package lookup throws
     * NameNotFoundException.
     */
    public static String version() {
        String version = "";
        try {
            version = App.instance().getPackageManager().getPackageInfo(App.instance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return version;
        }
        return version;
    }

    /**
     * Same lookup as version(), returning versionCode, or 0 when the lookup fails.
     */
    public static int versionCode() {
        int code = 0;
        try {
            code = App.instance().getPackageManager().getPackageInfo(App.instance().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return code;
        }
        return code;
    }

    public String getUID() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    /**
     * GSM and CDMA count as telephony; PHONE_TYPE_NONE and any other type, such as SIP, return
     * false.
     */
    public boolean isTelephonyAvailable(){
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();
        switch (phoneType)
        {
            case (TelephonyManager.PHONE_TYPE_CDMA): return true;
            case (TelephonyManager.PHONE_TYPE_GSM): return true;
            case (TelephonyManager.PHONE_TYPE_NONE): return false;
        }
        return false;
    }
}
