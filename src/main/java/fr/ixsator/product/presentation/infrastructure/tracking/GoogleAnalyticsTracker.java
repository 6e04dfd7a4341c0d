package fr.ixsator.product.presentation.infrastructure.tracking;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fr.ixsator.android_v2.oisemobilite.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends screen views and events to one Google Analytics tracker whose id comes from a string
 * resource.
 */
public class GoogleAnalyticsTracker implements AnalyticsTracker {
    private final GoogleAnalytics googleAnalytics;
    private final Tracker tracker;

    public GoogleAnalyticsTracker(Context context) {
        googleAnalytics = GoogleAnalytics.getInstance(context);
        String str = context.getString(R.string.generated__google_analytics_tracker_id);
        tracker = googleAnalytics.newTracker(str);
    }

    @Override
    public void trackScreen(String screenName) {
        // Every screen name carries the package prefix and a space, e.g. "Home" is sent as
        // "fr.ixsator.android_v2.oisemobilite Home".
        tracker.setScreenName("fr.ixsator.android_v2.oisemobilite" + " " + screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /** An event hit: its type, a category shared by every user action, and the action. */
    @Override
    public void trackEvent(String action) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "event");
        hit.put("&ec", "action");
        hit.put("&ea", action);
        tracker.send(hit);
    }

    @Override
    public void setTrackingEnabled(boolean enable) {
        // The three collection features are always switched together, never one alone, and the
        // app-wide opt-out stops every hit of every tracker while tracking is refused.
        googleAnalytics.setAppOptOut(!enable);
        tracker.enableAdvertisingIdCollection(enable);
        tracker.enableAutoActivityTracking(enable);
        tracker.enableExceptionReporting(enable);
    }
}
