package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

/**
 * The share texts of the app, a stop, a station, a trip and a position, each with its link, from the share
 * factory that the stop screen is given (the stop and station screens share only once their schedules are shown); a
 * shared stop or station link opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends AppJobTest {

    private static String text(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Opens the link that ends a share text as Android and Play services hand it to the app: a VIEW intent of its deep
     * link, to the screen that the manifest routes it to, with the link's data under the Dynamic Links key.
     */
    private static Activity openLink(String shareText) {
        Uri link = Uri.parse(shareText.substring(shareText.lastIndexOf(' ') + 1));
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getQueryParameter("link"))).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo screen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull(view.getDataString(), screen);
        view.setClassName(screen.activityInfo.packageName, screen.activityInfo.name);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link.toString(), view.getDataString(), 0, 0L, null, null),
                view, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return AppDriver.start(view);
    }

    @Test
    public void everyShareTextCarriesItsLinkAndTheStopAndStationLinksOpenTheirScreens() {
        StopDetailsActivity screen = (StopDetailsActivity) AppDriver.open(from -> new Navigator(null).openStopDetail(from, 103));
        ShareOptionIntentFactory factory = screen.shareOptionIntentFactory;

        assertTrue(text(factory.createShareAppIntent()).contains("https://play.google.com/store/apps/details?id=fr.ixsator"));
        String stop = text(factory.createStopShareIntent(103, 7, "Place du Marché"));
        assertTrue(stop, stop.contains("Place du Marché") && stop.matches(".*127\\.0\\.0\\.1:8765/links\\?.*link=.*/stop\\?lang=\\w+%26logId=103%26physId=7"));
        String station = text(factory.createStationShareIntent(506, 506, StationType.AIRPORT, "Aéroport"));
        assertTrue(station, station.contains("Aéroport") && station.matches(".*/links\\?.*link=.*/station\\?lang=\\w+%26physId=506%26type=" + StationType.AIRPORT.getCode() + "%26logId=506"));
        assertTrue(text(factory.createShareIntent("Gare Centrale", "Ixville", "08:42")).contains("Gare Centrale (Ixville) : 08:42"));
        String position = text(factory.createPositionShareIntent("Gare Centrale", "Ixville", "08:42", "49.43", "2.08", "fr", "15"));
        assertTrue(position, position.endsWith("position?lat=49.43&lon=2.08&lang=fr&zoom=15"));

        // The stop's link as its screen shares it, and the station's, open their screens with their schedules.
        AppDriver.waitForText(screen, "PLACE DU MARCHÉ, IXVILLE", "T1", "B2");
        shadowOf(screen).clickMenuItem(R.id.stop_detail_menu__share_item);
        AppDriver.waitForText(openLink(text(shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT))),
                "PLACE DU MARCHÉ, IXVILLE", "T1", "B2");
        AppDriver.waitForText(openLink(station), "Départs", "Arrivées");
    }
}
