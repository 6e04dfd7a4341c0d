/*
 * Home-screen widget that offers quick trip starts. updateWidget builds each instance: a list
 * filled by WidgetWhereDoYouGoViewsService, and then either home and work shortcuts or a sign-in
 * prompt, depending on whether the controller reports a connected user. A shortcut opens trip
 * planning in MainActivity when that place is known, or the user account screen when it is not.
 * List item clicks return as a broadcast to onReceive, which routes by item type to trip planning,
 * to a search-elsewhere screen or to MainActivity. onReceive injects the controller before
 * super.onReceive dispatches to onUpdate, so the controller is ready when the views are built.
 */
package fr.ixsator.product.presentation.view.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import dagger.android.AndroidInjection;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.service.WidgetWhereDoYouGoViewsService;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetController;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.SignInActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;

import javax.inject.Inject;

public class WhereDoYouGoWidget extends AppWidgetProvider {

    @Inject
    WhereDoYouGoWidgetController whereDoYouGoWidgetController;

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        if (intent.getAction().equals("android.appwidget.action.APPWIDGET_UPDATE")) {
            // Both the list and the container are invalidated for every widget id in the update,
            // so any collection bound to either one reloads its data.
            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
                    intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS), R.id.appwidget_where_do_you_go_list);

            AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(
                    intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS), R.id.appwidget_where_do_you_go_container);
        }


        if (intent.getAction().equals("fr.ixsator.product.FAVORITE_LIST_CLICK")) {
            WidgetListItemViewType itemType = WidgetListItemViewType.fromId(intent.getIntExtra("EXTRA__SELECTED_ITEM", -1));

            // Recent items and favorite stops share one path because both carry a trip point. Both
            // empty-state rows and the somewhere-else row open the free search.
            switch (itemType) {
                case RECENT_ITEM:
                case FAVORITE_STOP:
                    openTripPoint(context, intent);
                    break;
                case NO_FAVORITE_AND_RECENT:
                case SOMEWHERE_ELSE:
                    openSearchElsewhere(context);
                    break;
                default:
                    // Unlike openTripPoint, this adds NEW_TASK without CLEAR_TASK, so an existing
                    // task is not cleared.
                    Intent defaultIntent = new Intent(context, MainActivity.class);
                    defaultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(defaultIntent);
                    break;
            }
        }

        // Runs after the click handling so that the base class's dispatch to onUpdate happens with
        // the controller already injected.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.where_do_you_go_widget);

        views.setTextViewText(R.id.appwidget_where_do_you_go_header_app_name, context.getString(R.string.app_name) + " : " + context.getString(R.string.appwidget_where_do_you_go_header_label));

        Intent favoriteListIntent = new Intent(context, WidgetWhereDoYouGoViewsService.class);
        views.setRemoteAdapter(R.id.appwidget_where_do_you_go_list, favoriteListIntent);

        // Exactly one of the two containers is left visible: home and work shortcuts for a
        // connected user, otherwise the sign-in prompt.
        if (whereDoYouGoWidgetController.isUserConnected()) {
            PendingIntent pendingHomeListIntent;

            if (whereDoYouGoWidgetController.hasHome()) {
                views.setTextViewText(R.id.appwidget_where_do_you_go_home_label, context.getString(R.string.where_do_you_go_widget__home_added));
                // Home uses request code 0 and work uses 1. PendingIntent matching ignores extras,
                // so with FLAG_UPDATE_CURRENT two trip intents sharing a code would collapse into
                // one and both buttons would open the same place.
                pendingHomeListIntent = createTripPendingIntent(context, whereDoYouGoWidgetController.getHome(), 0);
            } else {
                views.setTextViewText(R.id.appwidget_where_do_you_go_home_label, context.getString(R.string.where_do_you_go_widget__home_missing));
                // Code 0 matches the home trip intent, but this one targets UserAccountActivity, a
                // different component, so the two stay separate PendingIntents.
                pendingHomeListIntent = createActivityIntent(context, 0, UserAccountActivity.class);
            }
            views.setOnClickPendingIntent(R.id.appwidget_where_do_you_go_home, pendingHomeListIntent);

            PendingIntent pendingWorkListIntent;
            if (whereDoYouGoWidgetController.hasWork()) {
                views.setTextViewText(R.id.appwidget_where_do_you_go_work_label, context.getString(R.string.where_do_you_go_widget__work_added));
                pendingWorkListIntent = createTripPendingIntent(context, whereDoYouGoWidgetController.getWork(), 1);
            } else {
                views.setTextViewText(R.id.appwidget_where_do_you_go_work_label, context.getString(R.string.where_do_you_go_widget__work_missing));
                pendingWorkListIntent = createActivityIntent(context, 1, UserAccountActivity.class);
            }
            views.setOnClickPendingIntent(R.id.appwidget_where_do_you_go_work, pendingWorkListIntent);
            views.setViewVisibility(R.id.appwidget_where_do_you_go_home_work, View.VISIBLE);
            views.setViewVisibility(R.id.appwidget_where_do_you_go_no_user, View.GONE);
        } else {
            // Request code 3 keeps the sign-in intent apart from the home (0) and work (1) account
            // intents, which also come from createActivityIntent.
            views.setOnClickPendingIntent(R.id.appwidget_where_do_you_go_no_user_button, createActivityIntent(context, 3, SignInActivity.class));
            views.setViewVisibility(R.id.appwidget_where_do_you_go_home_work, View.GONE);
            views.setViewVisibility(R.id.appwidget_where_do_you_go_no_user, View.VISIBLE);
        }

        Intent favoriteItemIntent = new Intent(context, WhereDoYouGoWidget.class);
        favoriteItemIntent.setAction("fr.ixsator.product.FAVORITE_LIST_CLICK");
        // Each list row supplies its own item type and trip point through a fill-in intent merged
        // into this template; onReceive reads those extras.
        PendingIntent pendingItemIntent = PendingIntent.getBroadcast(context, 0, favoriteItemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.appwidget_where_do_you_go_list, pendingItemIntent);

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    private PendingIntent createActivityIntent(Context context, int intentValue, Class activityClass) {
        Intent customIntent = new Intent(context, activityClass);
        customIntent.putExtra("WIDGET", intentValue);
        // The same value serves as the WIDGET extra and as the request code, so each value yields
        // its own PendingIntent. With flags 0, an existing match keeps its old extras, but those
        // equal the request code and so cannot be stale.
        return PendingIntent.getActivity(context, intentValue, customIntent, 0);
    }

    /**
     * Carries the same search-type and may-start-planning extras as openTripPoint, so a home or
     * work tap and a list click open MainActivity the same way. The only difference is that this
     * intent runs later, through a PendingIntent.
     */
    private PendingIntent createTripPendingIntent(Context context, TripPointViewModel tripPoint, int requestCode) {
        Intent tripPointIntent = new Intent(context, MainActivity.class);
        tripPointIntent.putExtra("EXTRA__TRIP_POINT", tripPoint);
        tripPointIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        tripPointIntent.putExtra("EXTRA__SEARCH_TYPE_ID", 1);
        tripPointIntent.putExtra("EXTRA__MAY_START_PLANNING_TRIP", true);
        return PendingIntent.getActivity(context, requestCode, tripPointIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void openTripPoint(Context context, Intent intent) {
        Intent tripPointIntent = new Intent(context, MainActivity.class);
        // The cast selects the Parcelable overload of putExtra, so the trip point is forwarded as
        // the parcelable the row supplied.
        tripPointIntent.putExtra("EXTRA__TRIP_POINT", (TripPointViewModel) intent.getParcelableExtra("EXTRA__TRIP_POINT"));
        tripPointIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        tripPointIntent.putExtra("EXTRA__SEARCH_TYPE_ID", 1);
        tripPointIntent.putExtra("EXTRA__MAY_START_PLANNING_TRIP", true);
        context.startActivity(tripPointIntent);
    }

    private void openSearchElsewhere(Context context) {
        Intent searchElewhereIntent = new Intent(context, MainActivity.class);
        searchElewhereIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the flag extra is sent; MainActivity decides from it to open the search-elsewhere
        // screen, and no trip point is passed.
        searchElewhereIntent.putExtra("SEARCH_ELSEWHERE_TO_GO", true);
        context.startActivity(searchElewhereIntent);
    }

}
