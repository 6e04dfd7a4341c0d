package fr.ixsator.product.presentation.view.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.presentation.AppDriver;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

/** J23: the departures and arrivals of a train station. */
@RunWith(RobolectricTestRunner.class)
public class StationSchedulesJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Test
    public void j23_theStationShowsItsDeparturesAndArrivals() {
        TripPointViewModel station = new TripPointViewModel(505, 505, 0, 505, "Gare d'Ixville", "Ixville", 49.4298, 2.0795,
                CategoryType.TRAIN_STATION, PointType.POI, "", "", 0, 0, 0, 0, 0, null);
        Activity screen = AppDriver.open(from -> new Navigator(null).openStationSchedules(from, station, StationType.TRAINSTATION, 505));
        String shown = AppDriver.waitForText(screen, "Gare d'Ixville");
        System.out.println(shown);
        assertTrue(shown.contains("T1"));
    }
}
