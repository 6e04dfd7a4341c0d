package fr.ixsator.product.presentation.infrastructure.tool;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Asks every home-screen widget of a kind to update: with real time asked again, or only its list
 * read again.
 */
public class WidgetSynchronizerImpl implements WidgetSynchronizer {

    @Override
    public void synchronizeWidget(Context context, Class<? extends AppWidgetProvider> widgetClass, boolean refreshRealTime) {
        int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
        Intent update = new Intent(context, widgetClass)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
                .putExtra("EXTRA__SHOULD_REFRESH_REALTIME", refreshRealTime);
        context.sendBroadcast(update);
    }
}
