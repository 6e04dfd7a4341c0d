package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.AppJobTest;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.view.fragment.SectionPublicView;

/** The disruptions of a line by direction, opened from a trip's section on that line, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LineDisruptionsJobTest extends AppJobTest {

    @Test
    public void theLineDisruptionsShowByDirection() {
        // the bus section of a trip's details rides B2, which is disrupted: the user taps its disruption icon
        TripDetailsActivity details = TripDetailsJobTest.details();
        ((SectionPublicView) TripDetailsJobTest.section(details, SectionPublicView.class)).sectionDisruption.performClick();
        Intent line = shadowOf(details).getNextStartedActivity();
        assertEquals(2, line.getIntExtra(Navigator.EXTRA_LINE_ID, 0));
        Activity screen = AppDriver.start(line);
        String shown = AppDriver.waitForText(screen, "Travaux place du Marché");
        System.out.println(shown);
        assertTrue(shown.contains("Stade"));
    }
}
