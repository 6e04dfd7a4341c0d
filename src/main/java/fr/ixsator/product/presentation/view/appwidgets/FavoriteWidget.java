/*
 * Home-screen widget that lists favorite stops. onUpdate builds a RemoteViews for each widget
 * instance: a header, a list filled by WidgetRemoteViewsService, a click template for list items,
 * and a refresh button. The item clicks and the refresh button both send broadcasts back to this
 * provider. onReceive injects dependencies and then dispatches on the action: a refresh updates
 * the controller, synchronizes the widget and requests real-time data; a plain update only
 * invalidates the list data; a list click opens stop details or MainActivity. onEnabled,
 * onRestored and onUpdate each store the context and register this instance with the controller.
 */
package fr.ixsator.product.presentation.view.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import dagger.android.AndroidInjection;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl;
import fr.ixsator.product.presentation.infrastructure.tool.MyStopsWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;

import javax.inject.Inject;

public class FavoriteWidget extends AppWidgetProvider {

    /**
     * Set only in onEnabled, onRestored and onUpdate; synchronize reads it, so a synchronize call
     * before any of those passes a null context to the synchronizer.
     */
    private Context context;

    @Inject
    FavoriteExternalUseCasesImpl favoriteExternalUseCases;

    @Inject
    MyStopsWidgetController myStopsWidgetController;

    @Inject
    WidgetSynchronizer widgetSynchronizer;

    public void synchronize() {
        widgetSynchronizer.synchronizeWidget(context, FavoriteWidget.class, false);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        this.context = context;
        myStopsWidgetController.setWidget(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come first because every later branch, and the onUpdate or onEnabled call
        // dispatched by super.onReceive at the end, uses the injected fields.
        AndroidInjection.inject(this, context);
        if (intent.getAction().equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            // An update carrying this extra is treated like a press of the refresh button and runs
            // the same three steps in the same order.
            if (intent.getBooleanExtra("EXTRA__SHOULD_REFRESH_REALTIME", false)) {
                myStopsWidgetController.refreshWidget();
                widgetSynchronizer.synchronizeWidget(context, FavoriteWidget.class, false);
                favoriteExternalUseCases.requestRealTime();
            } else {
                // Without the extra, the list data is only invalidated, so the remote views
                // factory reloads its items while the header and buttons stay unchanged.
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
                        intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS), R.id.appwidget_favorite_list);
            }
        }
        if (intent.getAction().equals("fr.ixsator.product.ON_CLICK_REFRESH_BUTTON")) {
            myStopsWidgetController.refreshWidget();
            widgetSynchronizer.synchronizeWidget(context, FavoriteWidget.class, false);
            favoriteExternalUseCases.requestRealTime();
        }
        if (intent.getAction().equals("fr.ixsator.product.FAVORITE_LIST_CLICK")) {
            // The item type and the extras read below come from the fill-in intent of the clicked
            // row, merged into the template set in updateWidget.
            WidgetListItemViewType itemType = WidgetListItemViewType.fromId(intent.getIntExtra("EXTRA__SELECTED_ITEM", -1));

            switch (itemType) {
                case FAVORITE_STOP:
                    Intent activityDetailIntent = new Intent(context, StopDetailsActivity.class);
                    activityDetailIntent.putExtra("EXTRA__TRIP_POINT", intent.getIntExtra("EXTRA__TRIP_POINT", -1));
                    // NEW_TASK is required because the activity is started from a broadcast
                    // receiver context rather than from an activity.
                    activityDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(activityDetailIntent);
                    break;
                case ADD_FAVORITE:
                    // A sub-action id of 0, which is also the value when the extra is absent,
                    // opens the stop search; any other value opens the favorites list.
                    if (intent.getIntExtra("EXTRA__SUB_ACTION_ID", 0) == 0) {
                        //---- Search a stop
                        Intent searchIntent = new Intent(context, MainActivity.class);
                        searchIntent.putExtra("EXTRA__DISPLAY_SCHEDULES_STOP_SEARCH", true);
                        // CLEAR_TASK makes MainActivity start in a fresh task, so it reads the
                        // extra at launch instead of resuming an existing screen.
                        searchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(searchIntent);
                    } else {
                        //---- Show all favorite stops
                        Intent favoritesIntent = new Intent(context, MainActivity.class);
                        favoritesIntent.putExtra("EXTRA__FAVOURITES_SHOWN_AFTER_MAP_INIT", true);
                        favoritesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(favoritesIntent);
                    }
                    break;
                default:
                    break;
            }
        }

        // Called last so that the base class's dispatch to onUpdate, onEnabled or onRestored runs
        // after injection and after the custom handling above.
        super.onReceive(context, intent);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        this.context = context;
        myStopsWidgetController.setWidget(this);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.context = context;
        myStopsWidgetController.setWidget(this);
        for (int widgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, widgetId);
        }
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        // A fresh RemoteViews is built on each call and replaces the whole widget layout for this
        // id.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.favorite_widget);
        views.setTextViewText(R.id.appwidget_favorites_header_app_name, context.getString(R.string.app_name) + " : " + context.getString(R.string.favorite_my_stops_header));

        Intent intent = new Intent(context, WidgetRemoteViewsService.class);
        views.setRemoteAdapter(R.id.appwidget_favorite_list, intent);

        Intent favoriteListIntent = new Intent(context, FavoriteWidget.class);
        favoriteListIntent.setAction("fr.ixsator.product.FAVORITE_LIST_CLICK");
        // FLAG_UPDATE_CURRENT keeps a single template PendingIntent; the per-row extras come only
        // from each item's fill-in intent.
        PendingIntent pendingPersonalIntent = PendingIntent.getBroadcast(context, 0, favoriteListIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.appwidget_favorite_list, pendingPersonalIntent);

        views.setOnClickPendingIntent(R.id.appwidget_favorites_header_refresh, createBroadcastIntent(context, "fr.ixsator.product.ON_CLICK_REFRESH_BUTTON"));

        appWidgetManager.updateAppWidget(widgetId, views);
    }

    private PendingIntent createBroadcastIntent(Context context, String action) {
        Intent intent = new Intent(context, FavoriteWidget.class);
        intent.setAction(action);
        // The fixed request code and FLAG_UPDATE_CURRENT make repeated calls for the same action
        // reuse and update one PendingIntent rather than create new ones.
        return PendingIntent.getBroadcast(context, 9000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
