/*
 * Checks how SearchTripPointsViewModel flattens groups of trip points into the single row list a
 * search list shows. Each non-empty group gets a header row followed by one row per point. Found
 * results from a text query appear as plain rows with no header.
 */
package fr.ixsator.product.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.model.type.TripPointSearchItemType;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchTripPointsViewModelTest {

    private static TripPointSearchItemViewModel row(SearchTripPointsViewModel model, int index) {
        return model.getTripPoints().get(index);
    }

    @Test
    public void eachGroupComesUnderItsHeaderAndAnEmptyGroupIsLeftOut() {
        TripPoint recent = new TripPoint.TripPointBuilder(TripPointType.ADDRESS).build();
        TripPoint nearby1 = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).build();
        TripPoint nearby2 = new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).build();

        // The arguments are recent points, an empty middle group, nearby points and the search
        // context. The expected count is 1 header + 1 recent + 0 for the empty group + 1 header +
        // 2 nearby = 5. So an empty group adds no header.
        SearchTripPointsViewModel model = new SearchTripPointsViewModel(Collections.singletonList(recent),
                Collections.<TripPoint>emptyList(), Arrays.asList(nearby1, nearby2), TripPointSearchContext.ITINERARY);

        assertEquals(5, model.getTripPoints().size());
        assertEquals(TripPointSearchItemType.RECENT_SECTION, row(model, 0).getTripPointSearchItemType());
        // Header rows carry no trip point, only their section type.
        assertNull(row(model, 0).getTripPoint());
        assertSame(recent, row(model, 1).getTripPoint());
        assertEquals(TripPointSearchItemType.NEAR_BY_SECTION, row(model, 2).getTripPointSearchItemType());
        // Row 4 is the second nearby point. A LOGICAL_STOP in the nearby group is typed
        // NEAR_BY_STOP_PLACE, and the row keeps the very object given.
        assertEquals(TripPointSearchItemType.NEAR_BY_STOP_PLACE, row(model, 4).getTripPointSearchItemType());
        assertSame(nearby2, row(model, 4).getTripPoint());
    }

    @Test
    public void foundPointsAreListedWithoutHeader() {
        List<TripPoint> found = Collections.singletonList(new TripPoint.TripPointBuilder(TripPointType.POI).build());

        // The constructor that takes the query text lists each found point directly: one point
        // gives exactly one row, with NO_TYPE.
        SearchTripPointsViewModel model = new SearchTripPointsViewModel("gare", found, TripPointSearchContext.SEARCH_CONTEXT);

        assertEquals(1, model.getTripPoints().size());
        assertEquals(TripPointSearchItemType.NO_TYPE, row(model, 0).getTripPointSearchItemType());
    }
}
