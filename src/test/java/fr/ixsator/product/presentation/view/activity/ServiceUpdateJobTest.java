/*
 * Opens the service-update list through the Navigator and checks two disruption texts. It then
 * rebuilds the intent that a notification for disruption 902 would fire and follows the screen
 * that intent leads to. The second test expects the first screen to forward to
 * DisruptionDetailsActivity by itself.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.IntentFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** The service updates (disruptions of the network), opened as the app's navigator opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServiceUpdateJobTest extends AppJobTest {

    @Test
    public void theDisruptionsOfTheNetworkShow() {
        Activity screen = AppDriver.open(from -> new Navigator(null).openServiceUpdate(from));
        // waitForText returns the screen's text once the first title appears, so the second
        // disruption is checked against that same snapshot.
        String shown = AppDriver.waitForText(screen, "Travaux place du Marché");
        System.out.println(shown);
        assertTrue(shown.contains("Tram T1 : fréquence réduite le soir"));
    }

    @Test
    public void aDisruptionOpenedByItsIdAsItsNotificationOpensItShowsItsDetails() {
        // getSavedIntent reads the intent wrapped in the PendingIntent without sending it, so the
        // test starts what the notification would open.
        Intent opened = shadowOf(new IntentFactory().createServiceUpdatePendingIntent(RuntimeEnvironment.getApplication(), 902)).getSavedIntent();
        Activity screen = AppDriver.start(opened);
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the first intent found, because
        // getNextStartedActivity removes what it returns and a later call would miss it.
        AppDriver.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 20000);
        assertEquals(DisruptionDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        AppDriver.waitForText(AppDriver.start(next[0]), "Tram T1 : fréquence réduite le soir");
    }
}
