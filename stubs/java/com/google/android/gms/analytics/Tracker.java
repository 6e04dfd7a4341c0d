package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics class of the same name (see stubs/README.md): keeps the screen
 * name and writes each hit, with it, to the Android log unless the app has opted out.
 */
public final class Tracker {

    private static final String TAG = "Analytics";

    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        if (analytics.appOptOut) {
            return;
        }
        Map<String, String> params = new HashMap<>(hit);
        params.put("&tid", trackingId);
        if (screenName != null) {
            params.put("&cd", screenName);
        }
        Log.i(TAG, params.toString());
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        // No advertising id is read here.
    }

    public void enableAutoActivityTracking(boolean enabled) {
        // Screens are only sent when the app sends them; the choice is written to the log.
        Log.i(TAG, "autoActivityTracking " + enabled);
    }

    public void enableExceptionReporting(boolean enabled) {
        // Crashes are reported by the app's own crash reporter.
    }
}
