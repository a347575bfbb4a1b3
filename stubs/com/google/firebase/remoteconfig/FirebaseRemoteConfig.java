// Stand-in for Firebase Remote Config: this host has no remote source, so values come from the defaults XML resource.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Reads {@code <defaultsMap><entry><key/><value/></entry>...} from res/xml of the running
     * application.
     */
    public synchronized void setDefaults(int xmlResourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResourceId);
        try {
            String key = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if ("key".equals(parser.getName())) {
                    key = parser.nextText().trim();
                } else if ("value".equals(parser.getName())) {
                    read.put(key, parser.nextText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e(TAG, "unreadable defaults resource " + xmlResourceId, e);
            return;
        } finally {
            parser.close();
        }
        defaults.clear();
        defaults.putAll(read);
    }

    /**
     * Completes at once: there is no remote source to fetch from.
     */
    public Task<Void> fetch() {
        return Task.forResult(null);
    }

    /**
     * Nothing is ever fetched here, so there is nothing to activate.
     */
    public boolean activateFetched() {
        return false;
    }

    /**
     * 0 when the key is missing or its value is not a number.
     */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(defaults.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
