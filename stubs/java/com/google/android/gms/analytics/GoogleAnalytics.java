package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for the Google Analytics class of the same name (see stubs/README.md); its classes are
 * not served. No hit leaves the device: the trackers write them to the Android log.
 */
public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    boolean appOptOut;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(this, trackingId);
    }

    public void setAppOptOut(boolean optOut) {
        appOptOut = optOut;
    }
}
