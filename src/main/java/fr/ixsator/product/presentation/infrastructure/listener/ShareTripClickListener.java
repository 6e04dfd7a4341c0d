/*
 * Shares a trip's arrival details from a menu item. It logs an analytics event, asks
 * ShareOptionIntentFactory for a share intent built from the arrival name, city and time captured
 * at construction, and opens the system app chooser with that intent.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;

public class ShareTripClickListener implements MenuItem.OnMenuItemClickListener {

    private final ShareOptionIntentFactory intentFactory;
    private final String arrivalName;
    private final String arrivalCityName;
    private final String arrivalTime;
    private final AnalyticsTracker analyticsTracker;

    private final Context context;

    public ShareTripClickListener(ShareOptionIntentFactory intentFactory, String arrivalName, String arrivalCityName, String arrivalTime, AnalyticsTracker analyticsTracker, Context context) {
        this.intentFactory = intentFactory;
        this.arrivalName = arrivalName;
        this.arrivalCityName = arrivalCityName;
        this.arrivalTime = arrivalTime;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The event is tracked before the intent is built, so it is already logged if building or
        // launching then throws.
        analyticsTracker.trackEvent("Click on Share Trip");

        Intent intent = intentFactory.createShareIntent(arrivalName, arrivalCityName, arrivalTime);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity. The
        // chooser is given an empty title.
        context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // Returning true marks the menu click as handled.
        return true;
    }
}
