/*
 * Opens the service updates screen through the navigator, waits until a disruption is listed, taps
 * its row and follows the click to the details screen. It then checks the details text and the
 * options menu. The waits come before the row search because the list fills asynchronously, and
 * the row only exists once its text is shown.
 */
package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

/** A disruption of the service updates list opens its details. */
@RunWith(RobolectricTestRunner.class)
public class DisruptionDetailsJobTest extends AppJobTest {

    @Test
    public void aDisruptionOfTheListShowsItsDetails() {
        // AppDriver.open runs the navigator call and returns the screen that call started.
        Activity updates = AppDriver.open(from -> new Navigator(null).openServiceUpdate(from));
        AppDriver.waitForText(updates, "Travaux place du Marché");
        RecyclerView list = updates.findViewById(R.id.service_update_activity__disruption_list);
        View item = null;
        // The last row whose description contains the title wins; if no row matches, item stays
        // null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.describe(list.getChildAt(i)).contains("Travaux place du Marché")) {
                item = list.getChildAt(i);
            }
        }
        item.performClick();
        // Waits up to 5000 ms for the details screen started by the click.
        DisruptionDetailsActivity details = AppDriver.follow(updates, DisruptionDetailsActivity.class, 5000);
        String shown = AppDriver.waitForText(details, "Travaux place du Marché", "Arrêt Place du Marché déplacé de 50 m.");
        System.out.println(shown);
        // Besides the title and message, the details must also show B2.
        assertTrue(shown.contains("B2"));
        // the unfinished share button is not offered
        android.view.Menu menu = new android.widget.PopupMenu(details, details.getWindow().getDecorView()).getMenu();
        details.onCreateOptionsMenu(menu);
        assertNull(menu.findItem(R.id.disruption_detail_menu__share));
    }
}
