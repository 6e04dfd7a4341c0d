/*
 * Puts each widget kind on a Robolectric home screen with addWidget, then reads its list rows from
 * the widget's RemoteViewsService factory through rows(). text() renders each row and tap() clicks
 * it, sending the list's PendingIntent template filled in with the row's intent. Each test first
 * calls AppDriver.startProviders, then seeds favourites, history or a user through the application
 * component's repositories before adding the widget, so the first update already reflects them.
 * Outcomes are checked on the intent of the activity started and on its extras.
 */
package fr.ixsator.product.presentation.view.appwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService;
import fr.ixsator.product.presentation.infrastructure.service.WidgetWhereDoYouGoViewsService;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.UserAccountActivity;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;

/** The home-screen widgets, put on the home screen and shown as a launcher does. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest extends AppJobTest {

    /**
     * One fixed id is bound to the provider, passed in the update broadcast and read back with
     * getViewFor.
     */
    private static final int WIDGET_ID = 7;

    private static ApplicationComponent component() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** The stop of that name, as the search finds it. */
    private static TripPoint stop(String name) {
        // Searches logical stops around fixed coordinates and takes the first hit. An empty result
        // throws IndexOutOfBoundsException.
        return component().tripPointsProvider().searchTripPoints(name, Collections.singletonList(TripPointType.LOGICAL_STOP),
                49.43, 2.08, false).getTripPoints().get(0);
    }

    /**
     * Puts a widget of that kind on the home screen: the launcher binds it, then the system hands a new provider the
     * enabled and update broadcasts (here directly: the first update shows the list, whose service Robolectric binds
     * while running the main looper, which must not run inside one of its own broadcast deliveries). Robolectric hands
     * an explicit broadcast to every receiver whose filter matches too, where Android gives it to the named one only:
     * the other kind of widget is taken off the receivers first.
     */
    private static View addWidget(Class<? extends AppWidgetProvider> kind) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unregisters every widget provider receiver not of the requested kind, so the explicit
        // broadcasts below reach one kind only.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver instanceof AppWidgetProvider && !kind.isInstance(receiver.broadcastReceiver)) {
                app.unregisterReceiver(receiver.broadcastReceiver);
            }
        }
        ComponentName provider = new ComponentName(app, kind);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(WIDGET_ID, provider);
        // A new provider instance for each broadcast, as a receiver gets for each delivery.
        kind.getDeclaredConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        // The update names only WIDGET_ID, so the provider updates just this widget.
        kind.getDeclaredConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID}));
        // Running the main looper here, outside any broadcast delivery, is where the list's
        // service gets bound.
        AppDriver.idle();
        // Returns the view inflated from the RemoteViews the provider last set for this id.
        return shadowOf(manager).getViewFor(WIDGET_ID);
    }

    /** The rows that the widget's list service gives, as the launcher reads them after each change. */
    private static RemoteViewsService.RemoteViewsFactory rows(Class<? extends RemoteViewsService> service) {
        Application app = RuntimeEnvironment.getApplication();
        // Creates the service and asks it for the factory, using an intent naming that service.
        // onCreate is called as the host does before it reads any count or row.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service).create().get()
                .onGetViewFactory(new Intent(app, service));
        factory.onCreate();
        return factory;
    }

    private static String text(RemoteViews row) {
        Application app = RuntimeEnvironment.getApplication();
        // Inflates the row into a throwaway FrameLayout parent and flattens the result to text
        // with AppDriver.describe.
        return AppDriver.describe(row.apply(app, new FrameLayout(app)));
    }

    /** Taps a row as the launcher does: the list's template intent, filled in with the row's extras. */
    private static void tap(View list, RemoteViews row) throws Exception {
        // Reads the RemoteViews' private action list by reflection. The first action holding a
        // response with a non-null fill-in intent is the row's click.
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        for (Object action : (List<?>) actions.get(row)) {
            try {
                // Actions without these fields throw NoSuchFieldException and are skipped.
                Field response = action.getClass().getDeclaredField("mResponse");
                response.setAccessible(true);
                Field fill = response.getType().getDeclaredField("mFillIntent");
                fill.setAccessible(true);
                Intent fillIn = (Intent) fill.get(response.get(action));
                if (fillIn != null) {
                    ((PendingIntent) list.getTag()).send(RuntimeEnvironment.getApplication(), 0, fillIn);
                    AppDriver.idle();
                    return;
                }
            } catch (NoSuchFieldException notAClick) {
                // another kind of action
            }
        }
        // Reached when no action on the row carried a fill-in intent.
        throw new AssertionError("no tap on this row");
    }

    @Test
    public void theFavouritesWidgetListsTheFavouriteStopsWithTheirNextPassagesAndOpensTheStop() throws Exception {
        AppDriver.startProviders();
        component().favoritesLocalRepository().saveTripPoint(stop("Gare Centrale"));
        View widget = addWidget(FavoriteWidget.class);
        RemoteViewsService.RemoteViewsFactory rows = rows(WidgetRemoteViewsService.class);
        assertEquals(2, rows.getCount());
        // Each poll calls onDataSetChanged, as a launcher does after a change. Polling stops once
        // the first row shows a direction ("vers "), meaning next passages have arrived from the
        // server.
        AppDriver.waitFor(() -> {
            rows.onDataSetChanged();
            return text(rows.getViewAt(0)).contains("vers ");
        }, 20000);
        String shown = text(rows.getViewAt(0));
        assertTrue(shown, shown.contains("Gare Centrale") && shown.contains("vers Université") && shown.contains("T1"));

        // The refresh button asks the server again and the list to reload.
        Application app = RuntimeEnvironment.getApplication();
        // Clearing first means the check below sees only broadcasts caused by the refresh click.
        shadowOf(app).clearBroadcastIntents();
        widget.findViewById(R.id.appwidget_favorites_header_refresh).performClick();
        AppDriver.idle();
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(update -> AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(update.getAction())));

        tap(widget.findViewById(R.id.appwidget_favorite_list), rows.getViewAt(0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StopDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The stop travels to the details screen as its int id under the EXTRA__TRIP_POINT extra.
        // The -1 default would fail the check if the extra were absent.
        assertEquals(101, opened.getIntExtra("EXTRA__TRIP_POINT", -1));
    }

    @Test
    public void theWhereDoYouGoWidgetOffersHomeRecentAndFavouritePlacesAndOpensTheTripToPlan() throws Exception {
        AppDriver.startProviders();
        Application app = RuntimeEnvironment.getApplication();
        // A saved user lets the server-side favourites and the home place show in the widget.
        component().userRepository().saveUser("ana@ixville.test", "secret", "1", "token", "refresh", new ArrayList<Integer>(), null);
        component().favoritesServerRepository().saveSpecificTripPointFavorite(stop("Stade"), 1, SpecificFavoriteType.HOME);
        component().favoritesServerRepository().saveTripPointFavorite(stop("Musée"), 2);
        component().tripPointSearchHistoryRepository().add(stop("Gare Centrale"));

        View widget = addWidget(WhereDoYouGoWidget.class);
        String shown = AppDriver.describe(widget);
        // The header states whether home and work are set: home was saved above, work never was.
        assertTrue(shown, shown.contains(app.getString(R.string.where_do_you_go_widget__home_added))
                && shown.contains(app.getString(R.string.where_do_you_go_widget__work_missing)));
        RemoteViewsService.RemoteViewsFactory rows = rows(WidgetWhereDoYouGoViewsService.class);
        // The home stop is not among the rows. The rows are the searched stop from history, then
        // the favourite, then a closing row offering somewhere else.
        assertEquals(3, rows.getCount());
        assertEquals("Gare Centrale\n", text(rows.getViewAt(0)));
        assertEquals("Musée\n", text(rows.getViewAt(1)));
        assertEquals(app.getString(R.string.where_do_you_go_widget__maybe_elsewhere) + "\n", text(rows.getViewAt(2)));

        tap(widget.findViewById(R.id.appwidget_where_do_you_go_list), rows.getViewAt(1));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Musée", ((TripPointViewModel) opened.getParcelableExtra("EXTRA__TRIP_POINT")).getName());
        // The main screen gets the chosen place and leave to start planning a trip to it.
        assertTrue(opened.getBooleanExtra("EXTRA__MAY_START_PLANNING_TRIP", false));
        // The work place is not set yet: the account opens to set it.
        widget.findViewById(R.id.appwidget_where_do_you_go_work).performClick();
        AppDriver.idle();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAccountActivity.class.getName(), opened.getComponent().getClassName());
        // The account screen opens carrying the WIDGET extra; the -1 default fails the check if it
        // is missing.
        assertEquals(1, opened.getIntExtra("WIDGET", -1));
    }
}
