package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tracking.AnalyticsTracker;

/**
 * Menu action that shares a trip through the system chooser.
 */
public class ShareTripClickListener implements MenuItem.OnMenuItemClickListener {

    private final ShareOptionIntentFactory intentFactory;
    private final String title;
    private final String message;
    private final String url;
    private final AnalyticsTracker analyticsTracker;

    private final Context context;

    public ShareTripClickListener(ShareOptionIntentFactory intentFactory, String title, String message, String url, AnalyticsTracker analyticsTracker, Context context) {
        this.intentFactory = intentFactory;
        this.title = title;
        this.message = message;
        this.url = url;
        this.analyticsTracker = analyticsTracker;
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Tracked before the intent is built, so the click is counted even if the launch fails.
        analyticsTracker.trackEvent("Click on Share Trip");

        Intent intent = intentFactory.createShareIntent(title, message, url);
        // NEW_TASK is required when context is not an Activity; without it startActivity throws.
        context.startActivity(Intent.createChooser(intent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // Consumes the menu click.
        return true;
    }
}
