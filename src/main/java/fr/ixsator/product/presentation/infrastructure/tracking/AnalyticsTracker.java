package fr.ixsator.product.presentation.infrastructure.tracking;

/**
 * Contract of {@link GoogleAnalyticsTracker}, the class the app creates for it.
 */
public interface AnalyticsTracker {

    void trackScreen(String screenName);

    void trackEvent(String action);

    void setTrackingEnabled(boolean enable);
}
