package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;
import fr.ixsator.product.presentation.view.fragment.SearchJobTest;

/** The stop details screen, opened from a stop found in the main screen's search, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StopDetailsJobTest extends AppJobTest {

    @Test
    public void theStopShowsItsLinesSchedulesAndInfosAndIsKeptSharedAndSearchedFrom() {
        // The user picks the stop in the schedules tab's search, then opens its details from the map's sheet.
        MainActivity main = SearchJobTest.search(0, "Marché");
        SearchJobTest.row(main, R.id.search_trip_point__results, "Place du Marché").findViewById(R.id.search_list_item__container).performClick();
        View sheet = main.findViewById(R.id.main_activity__stop_info_bottom_sheet);
        AppDriver.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return AppDriver.describe(sheet).contains("Place du Marché");
        }, 15000);
        sheet.findViewById(R.id.main_activity__stop_info_stop_info).performClick();
        StopDetailsActivity screen = AppDriver.follow(main, StopDetailsActivity.class, 20000);
        AppDriver.waitForText(screen, "PLACE DU MARCHÉ, IXVILLE", "T1", "Université", "B2", "Stade");

        ((TabLayout) screen.findViewById(R.id.stop_detail_activity_bottom_sheet__sliding_tabs)).getTabAt(1).select();
        AppDriver.waitForText(screen, "Travaux place du Marché");
        AppDriver.waitFor(() -> AppDriver.describe(MainMapJobTest.laidOut(screen.findViewById(R.id.stop_details__list_details)))
                .contains(screen.getString(R.string.accessibility_amenties__wheelchair)), 15000);
        ((TabLayout) screen.findViewById(R.id.stop_detail_activity_bottom_sheet__sliding_tabs)).getTabAt(0).select();
        AppDriver.waitForText(screen, "Université");

        // picking the stop in the search kept it in the history only: the star makes it a favourite
        FavoritesLocalRepository favorites = ((ProductApplication) screen.getApplication()).getApplicationComponent().favoritesLocalRepository();
        assertTrue(favorites.getFavorites().getTripPoints().isEmpty());
        shadowOf(screen).clickMenuItem(R.id.stop_detail_action_favourites_item);
        AppDriver.waitFor(() -> favorites.getFavorites().getTripPoints().stream().anyMatch(p -> p.getGeoLocalizablePoint().getId() == 103), 20000);

        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__share_item);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("PLACE DU MARCHÉ"));

        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__leave_from_there_item);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Place du Marché", ((TripPointViewModel) search.getParcelableExtra("EXTRA__TRIP_POINT")).getName());
        assertEquals(SearchTypeAdapter.DEPARTURE.getCode(), search.getIntExtra("EXTRA__SEARCH_TYPE_ID", -1));
    }

    /** A stop that no line serves, opened on one of its stops as a line's stop list does: its details end loading. */
    @Test
    public void aStopServedByNoLineEndsLoadingWhenOneOfItsStopsIsPicked() {
        Activity screen = AppDriver.open(from -> new Navigator(null).navigateToStopDetails(from, 401, 401));
        AppDriver.waitForText(screen, "ANCIENNE HALTE, IXVILLE");
        AppDriver.waitFor(() -> screen.findViewById(R.id.web_request__progress).getVisibility() == View.GONE, 15000);
        // sharing it shares its name
        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__share_item);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("ANCIENNE HALTE"));
    }

    /** A stop the server does not know, turned after its error showed (the model is still empty): it loads and errs again. */
    @Test
    public void anUnknownStopShowsItsErrorAgainWhenTheScreenIsMadeAgain() {
        AppDriver.startProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StopDetailsActivity.class).putExtra("EXTRA__TRIP_POINT", 999);
        ActivityController<StopDetailsActivity> controller = Robolectric.buildActivity(StopDetailsActivity.class, intent).setup();
        AppDriver.waitFor(() -> controller.get().findViewById(R.id.web_request_server_error_container).getVisibility() == View.VISIBLE, 15000);
        controller.recreate();
        AppDriver.waitFor(() -> controller.get().findViewById(R.id.web_request_server_error_container).getVisibility() == View.VISIBLE, 15000);
    }

    /** The stop's answer comes in before the location service has connected (as on a slow device): the stop shows. */
    @Test
    public void theStopShowsWhenItsAnswerComesBeforeTheLocation() throws Exception {
        AppDriver.startProviders();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StopDetailsActivity.class).putExtra("EXTRA__TRIP_POINT", 103);
        ActivityController<StopDetailsActivity> controller = Robolectric.buildActivity(StopDetailsActivity.class, intent).create();
        Thread.sleep(2000);
        controller.start().postCreate(null).resume().visible();
        AppDriver.waitForText(controller.get(), "PLACE DU MARCHÉ, IXVILLE", "T1", "Université");
    }
}
