package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.repository.FavoritesLocalRepository;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** A line is added to and removed from the favourites on its screen: kept on the device signed out, on the server signed in. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest extends AppJobTest {

    /**
     * Returns only once the screen shows T1 and Université, so the clicks that follow act on a
     * filled screen.
     */
    private static Activity lineOne() {
        Activity screen = AppDriver.open(from -> new Navigator(null).goToLineDetails(from, 1, 1));
        AppDriver.waitForText(screen, "T1", "Université");
        return screen;
    }

    /**
     * Clicks the favourites menu item as the user would; idle lets the posted work run before the
     * caller checks anything.
     */
    private static void toggle(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.line_detail_action_favourites_item);
        AppDriver.idle();
    }

    private static String serverFavourites() throws Exception {
        return AppDriver.http("POST", "api/user/v1/GetFavorites", "{}", "Token",
                UserAccountJobTest.component().userRepository().getUser().getAccessToken());
    }

    /** Whether the screen marks line 1 as a favourite (the tint of its menu item). */
    private static boolean marked(Activity screen) {
        // The id is passed as the string "1", together with the LINE type.
        return ((LineDetailsActivity) screen).favoriteVisualController.isFavoriteItem(FavoriteType.LINE, "1");
    }

    /** The "Favoris" tab lists line 1 in its colour, and its row opens the line's timetable. */
    private static void listedInFavouritesTab() {
        // launch starts the app, and follow waits up to 20 s for the main screen it leads to.
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_favourites).performClick();
        AppDriver.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.favorites_fragment__list);
            if (list != null) { // laid out on its own: the main screen's stacked views leave the tab no height here
                list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 400, 800);
            }
            // The wait succeeds once any line macaron exists, so the list must be laid out on each
            // poll for its rows to be created.
            return main.findViewById(R.id.line_macaron_big__container) != null;
        }, 20000);
        RecyclerView list = main.findViewById(R.id.favorites_fragment__list);
        // findContainingItemView climbs from the macaron up to its row in the list.
        View row = list.findContainingItemView(main.findViewById(R.id.line_macaron_big__container));
        assertTrue(AppDriver.describe(row).contains("T1"));
        // The macaron's background must carry a filter equal to one built with #E2001A in SRC_ATOP
        // mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#E2001A"), PorterDuff.Mode.SRC_ATOP),
                row.findViewById(R.id.line_macaron_big__container).getBackground().getColorFilter());
        // Earlier started screens are cleared, so the next one read is the one the schedules
        // button starts.
        shadowOf(main).clearNextStartedActivities();
        row.findViewById(R.id.bottom_panel_item_schedules).performClick();
        // The default of 0 makes a missing extra fail the check against 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra(Navigator.EXTRA_LINE_ID, 0));
        AppDriver.settle();
    }

    @Test
    public void aLineIsKeptOnTheDeviceWhileSignedOut() {
        Activity screen = lineOne();
        FavoritesLocalRepository local = UserAccountJobTest.component().favoritesLocalRepository();
        toggle(screen);
        AppDriver.waitFor(() -> marked(screen), 10000);
        assertEquals(1, local.getFavorites().getLines().size());
        assertEquals(1, local.getFavorites().getLines().get(0).getLineId());
        listedInFavouritesTab();
        toggle(screen);
        AppDriver.waitFor(() -> !marked(screen), 10000);
        assertTrue(local.getFavorites().getLines().isEmpty());
    }

    @Test
    public void aLineIsKeptOnTheServerWhileSignedIn() throws Exception {
        // Once signed in, the favourite goes to the server and the local repository stays empty.
        UserAccountJobTest.signedIn("Tramway42");
        Activity screen = lineOne();
        toggle(screen);
        AppDriver.waitFor(() -> marked(screen), 10000);
        assertTrue(serverFavourites().contains("\"Number\": \"T1\""));
        assertTrue(UserAccountJobTest.component().favoritesLocalRepository().getFavorites().getLines().isEmpty());
        toggle(screen);
        AppDriver.waitFor(() -> !marked(screen), 10000);
        // After removal, no line number remains on the server at all.
        assertFalse(serverFavourites().contains("\"Number\""));
    }

    /** A trip kept on the server (from another device) is listed in the "Favoris" tab and removed there. */
    @Test
    public void aTripKeptOnTheServerIsRemovedFromTheFavouritesTab() throws Exception {
        UserAccountJobTest.signedIn("Tramway42");
        // Adds a trip from Gare Centrale to Stade for this user straight on the server, before the
        // app is opened.
        AppDriver.http("POST", "api/user/v1/AddFavorite", "{\"Data\":{\"Type\":10,\"Trip\":{\"origin\":{\"geoLocalizablePoint\":"
                + "{\"id\":101,\"name\":\"Gare Centrale\",\"latitude\":49.43,\"longitude\":2.08,\"pointType\":\"STOP_PLACE\"}},"
                + "\"destination\":{\"geoLocalizablePoint\":{\"id\":205,\"name\":\"Stade\",\"latitude\":49.423,\"longitude\":2.104,"
                + "\"pointType\":\"STOP_PLACE\"}}}}}", "Token", UserAccountJobTest.component().userRepository().getUser().getAccessToken());
        MainActivity main = AppDriver.follow(AppDriver.launch(), MainActivity.class, 20000);
        main.findViewById(R.id.action_favourites).performClick();
        View[] star = new View[1];
        AppDriver.waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.favorites_fragment__list);
            list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 400, 800);
            View from = main.findViewById(R.id.favorite_itineraries_name_from);
            // The trip row is found from its origin name view, then its favourite icon inside that
            // same row.
            star[0] = from == null ? null : list.findContainingItemView(from).findViewById(R.id.bottom_panel_item_favorite_icon);
            return star[0] != null;
        }, 20000);
        // The trip is confirmed on the server before the tap, so its later absence can only come
        // from the tap.
        assertTrue(serverFavourites().contains("Gare Centrale"));
        star[0].performClick();
        AppDriver.waitFor(() -> {
            // serverFavourites throws checked exceptions, which the wait's lambda cannot throw;
            // wrapping them in an AssertionError fails the test and keeps the cause.
            try {
                return !serverFavourites().contains("Gare Centrale");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10000);
    }
}
