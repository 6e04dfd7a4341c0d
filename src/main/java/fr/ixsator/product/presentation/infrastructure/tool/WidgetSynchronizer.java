package fr.ixsator.product.presentation.infrastructure.tool;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Asks the home-screen widgets of one kind to redraw, refreshing their real-time data or not.
 */
public interface WidgetSynchronizer {

    void synchronizeWidget(Context context, Class<? extends AppWidgetProvider> widgetClass, boolean refreshRealTime);
}
