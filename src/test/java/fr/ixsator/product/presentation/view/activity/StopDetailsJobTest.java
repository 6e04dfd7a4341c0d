package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/** J21: the stop details screen, opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StopDetailsJobTest extends AppJobTest {

    @Test
    public void j21_theStopShowsItsLinesSchedulesAndInfosAndIsKeptSharedAndSearchedFrom() {
        StopDetailsActivity screen = (StopDetailsActivity) AppDriver.open(from -> new Navigator(null).openStopDetail(from, 103));
        AppDriver.waitForText(screen, "PLACE DU MARCHÉ, IXVILLE", "T1", "Université", "B2", "Stade");

        ((TabLayout) screen.findViewById(R.id.stop_detail_activity_bottom_sheet__sliding_tabs)).getTabAt(1).select();
        AppDriver.waitForText(screen, "Travaux place du Marché");
        AppDriver.waitFor(() -> AppDriver.describe(MainMapJobTest.laidOut(screen.findViewById(R.id.stop_details__list_details)))
                .contains(screen.getString(R.string.accessibility_amenties__wheelchair)), 15000);
        ((TabLayout) screen.findViewById(R.id.stop_detail_activity_bottom_sheet__sliding_tabs)).getTabAt(0).select();
        AppDriver.waitForText(screen, "Université");

        shadowOf(screen).clickMenuItem(R.id.stop_detail_action_favourites_item);
        AppDriver.waitFor(() -> ((ProductApplication) screen.getApplication()).getApplicationComponent().favoritesLocalRepository()
                .getFavorites().getTripPoints().stream().anyMatch(p -> p.getGeoLocalizablePoint().getId() == 103), 20000);

        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__share_item);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("PLACE DU MARCHÉ"));

        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__leave_from_there_item);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Place du Marché", ((TripPointViewModel) search.getParcelableExtra("EXTRA__TRIP_POINT")).getName());
        assertEquals(SearchTypeAdapter.DEPARTURE.getCode(), search.getIntExtra("EXTRA__SEARCH_TYPE_ID", -1));
    }
}
