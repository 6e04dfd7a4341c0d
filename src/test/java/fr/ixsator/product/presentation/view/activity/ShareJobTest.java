package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

/**
 * J38: the share texts of the app, a stop, a station, a trip and a position, each with its link, from the share factory
 * that the stop screen is given (the stop and station screens share only once their schedules are shown).
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends AppJobTest {

    private static String text(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void j38_everyShareTextCarriesItsLink() {
        StopDetailsActivity screen = (StopDetailsActivity) AppDriver.open(from -> new Navigator(null).openStopDetail(from, 103));
        ShareOptionIntentFactory factory = screen.shareOptionIntentFactory;

        assertTrue(text(factory.createShareAppIntent()).contains("https://play.google.com/store/apps/details?id=fr.ixsator"));
        String stop = text(factory.createStopShareIntent(1, 103, "Place du Marché"));
        assertTrue(stop, stop.contains("Place du Marché") && stop.matches(".*127\\.0\\.0\\.1:8765/links\\?.*link=.*/stop\\?lang=\\w+%26operator=1%26id=103"));
        String station = text(factory.createStationShareIntent(1, 505, StationType.AIRPORT, "Aéroport"));
        assertTrue(station, station.contains("Aéroport") && station.matches(".*/links\\?.*link=.*/station\\?lang=\\w+%26operator=1%26type=" + StationType.AIRPORT.getCode() + "%26id=505"));
        assertTrue(text(factory.createShareIntent("Gare Centrale", "Ixville", "08:42")).contains("Gare Centrale (Ixville) : 08:42"));
        String position = text(factory.createPositionShareIntent("Gare Centrale", "Ixville", "08:42", "49.43", "2.08", "fr", "15"));
        assertTrue(position, position.endsWith("position?lat=49.43&lon=2.08&lang=fr&zoom=15"));
    }
}
