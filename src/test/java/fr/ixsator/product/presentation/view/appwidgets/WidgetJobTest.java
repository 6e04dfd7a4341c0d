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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.service.WidgetRemoteViewsService;
import fr.ixsator.product.presentation.view.activity.StopDetailsActivity;

/** J44: the home-screen widgets, put on the home screen and shown as a launcher does. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    private static final int WIDGET_ID = 7;

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    private static ApplicationComponent component() {
        return ((ProductApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** The stop of that name, as the search finds it. */
    private static TripPoint stop(String name) {
        return component().tripPointsProvider().searchTripPoints(name, Collections.singletonList(TripPointType.LOGICAL_STOP),
                49.43, 2.08, false).getTripPoints().get(0);
    }

    /** Puts a widget of that kind on the home screen: the launcher binds it, then it is enabled and updated. */
    private static View addWidget(Class<? extends AppWidgetProvider> kind) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(app, kind);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        shadowOf(manager).bindAppWidgetId(WIDGET_ID, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET_ID}));
        AppDriver.idle();
        return shadowOf(manager).getViewFor(WIDGET_ID);
    }

    /** The rows that the widget's list service gives, as the launcher reads them after each change. */
    private static RemoteViewsService.RemoteViewsFactory rows(Class<? extends RemoteViewsService> service) {
        Application app = RuntimeEnvironment.getApplication();
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(service).create().get()
                .onGetViewFactory(new Intent(app, service));
        factory.onCreate();
        return factory;
    }

    private static String text(RemoteViews row) {
        Application app = RuntimeEnvironment.getApplication();
        return AppDriver.describe(row.apply(app, new FrameLayout(app)));
    }

    /** Taps a row as the launcher does: the list's template intent, filled in with the row's extras. */
    private static void tap(View list, RemoteViews row) throws Exception {
        Field actions = RemoteViews.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        for (Object action : (List<?>) actions.get(row)) {
            try {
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
        throw new AssertionError("no tap on this row");
    }

    @Test
    public void j44_theFavouritesWidgetListsTheFavouriteStopsWithTheirNextPassagesAndOpensTheStop() throws Exception {
        AppDriver.startProviders();
        component().favoritesLocalRepository().saveTripPoint(stop("Gare Centrale"));
        View widget = addWidget(FavoriteWidget.class);
        RemoteViewsService.RemoteViewsFactory rows = rows(WidgetRemoteViewsService.class);
        assertEquals(2, rows.getCount());
        AppDriver.waitFor(() -> {
            rows.onDataSetChanged();
            return text(rows.getViewAt(0)).contains("vers ");
        }, 20000);
        String shown = text(rows.getViewAt(0));
        assertTrue(shown, shown.contains("Gare Centrale, Ixville") && shown.contains("vers Université") && shown.contains("T1"));

        tap(widget.findViewById(R.id.appwidget_favorite_list), rows.getViewAt(0));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StopDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(101, opened.getIntExtra("EXTRA__TRIP_POINT", -1));
    }
}
