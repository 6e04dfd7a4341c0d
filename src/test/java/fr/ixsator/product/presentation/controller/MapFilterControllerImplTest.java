/*
 * Drives MapFilterControllerImpl through an in-memory MapOptionFilterPreference backed by the
 * options map. The tests write option values straight into that map, and the controller reads them
 * on each filter call. Stops are built from a transport mode and a list of provider ids, and other
 * points from a category. Trip points pass only when both the stored selections and the active
 * filter items allow them. Structuring lines pass only when the transit layer option is on and
 * both their operator and their mode are selected.
 */
package fr.ixsator.product.presentation.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterPreference;
import fr.ixsator.product.data.infrastructure.preferences.MapOptionFilterTypePreferenceType;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.StructuringLine;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPointImpl;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.view.adapter.type.MapFilterItemType;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Which map markers and structuring lines the map options and the active filter items let through. */
public class MapFilterControllerImplTest {

    /**
     * Holds option values by type. A type that was never put is read back as null, because
     * clazz.cast(null) returns null.
     */
    private final Map<MapOptionFilterTypePreferenceType, Object> options = new HashMap<>();
    /**
     * getOption casts the stored value to the requested class, so a value of the wrong type fails
     * with ClassCastException. setOption writes into the same map, so anything the controller
     * saves is read back by the test and by later calls.
     */
    private final MapFilterControllerImpl controller = new MapFilterControllerImpl(new MapOptionFilterPreference() {
        @Override
        public <T> T getOption(MapOptionFilterTypePreferenceType type, Class<T> clazz) {
            return clazz.cast(options.get(type));
        }

        @Override
        public void setOption(MapOptionFilterTypePreferenceType type, Object value) {
            options.put(type, value);
        }
    });

    private void select(MapOptionFilterTypePreferenceType type, String... ids) {
        // Selections are stored as sets of id strings, so their order and any duplicates are
        // dropped.
        options.put(type, new HashSet<>(Arrays.asList(ids)));
    }

    /**
     * The anonymous subclass supplies the provider ids through getProviderIds. With no ids given,
     * the list is empty, as for noOperatorBus.
     */
    private static TripPoint stop(TransportModeType mode, Integer... providerIds) {
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .publicTransportPoint(new PublicTransportPointImpl(mode, null, "") {
                    @Override
                    public List<Integer> getProviderIds() {
                        return Arrays.asList(providerIds);
                    }
                }).build();
    }

    private static TripPoint place(CategoryType category) {
        // A POI with id 1, a fixed name and coordinates 0,0. Only its category matters to the
        // filter.
        return new TripPoint.TripPointBuilder(TripPointType.POI)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(1, "p", 0, 0).category(category).build()).build();
    }

    @Test
    public void stopsNeedTheirModeOperatorAndItemAndOtherPointsTheirCategoryAndItem() {
        select(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, "1", "3");
        // Only provider 7 is selected. The expected lists show that otherOperatorBus (provider 8)
        // is dropped, while noOperatorBus, which has no provider at all, is kept.
        select(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED, "7");
        // City passes on its category under both item sets, while taxi never passes.
        select(MapOptionFilterTypePreferenceType.CATEGORIES_SELECTED, "10", "2");
        TripPoint bus = stop(TransportModeType.BUS, 7);
        TripPoint otherOperatorBus = stop(TransportModeType.BUS, 8);
        TripPoint noOperatorBus = stop(TransportModeType.BUS);
        TripPoint tram = stop(TransportModeType.TRAM, 7);
        TripPoint train = stop(TransportModeType.TRAIN, 7);
        TripPoint parking = place(CategoryType.PARKING);
        TripPoint city = place(CategoryType.CITY);
        TripPoint taxi = place(CategoryType.TAXI);
        List<TripPoint> all = Arrays.asList(bus, otherOperatorBus, noOperatorBus, tram, train, parking, city, taxi);

        // By default only the "all transports" item is on: no train, and no car parks.
        assertEquals(Arrays.asList(bus, noOperatorBus, city), controller.filterTripPoints(all));

        // With the TRAIN and PRIVATE_VEHICLE items active, the bus stops drop out, the train stop
        // and the car park come in, and city stays.
        controller.setActiveFilterItemTypes(Arrays.asList(MapFilterItemType.TRAIN, MapFilterItemType.PRIVATE_VEHICLE));
        assertEquals(Arrays.asList(train, parking, city), controller.filterTripPoints(all));
    }

    @Test
    public void structuringLinesNeedTheTransitLayerAndBothTheirOperatorAndModeSelected() {
        select(MapOptionFilterTypePreferenceType.TRANSPORT_MODE_SELECTED, "1");
        select(MapOptionFilterTypePreferenceType.TRANSPORT_PROVIDERS_SELECTED, "7");
        // The fifth builder argument, 7, is the operator matched against the selected provider
        // "7". Line B differs only in operator (8), and line C differs only in mode (TRAM).
        StructuringLine kept = new StructuringLine(new Line.LineBuilder(1, "A", "A", "A", 7, "", "", TransportModeType.BUS, "").build(), null, null);
        List<StructuringLine> lines = Arrays.asList(kept,
                new StructuringLine(new Line.LineBuilder(2, "B", "B", "B", 8, "", "", TransportModeType.BUS, "").build(), null, null),
                new StructuringLine(new Line.LineBuilder(3, "C", "C", "C", 7, "", "", TransportModeType.TRAM, "").build(), null, null));

        // With the layer off, even the line that matches both selections is filtered out.
        options.put(MapOptionFilterTypePreferenceType.TRANSIT_MAP_LAYER_ACTIVATED, false);
        assertTrue(controller.filterStructuringLines(lines).isEmpty());

        options.put(MapOptionFilterTypePreferenceType.TRANSIT_MAP_LAYER_ACTIVATED, true);
        // With the layer on, only the line matching both operator and mode remains.
        assertEquals(Collections.singletonList(kept), controller.filterStructuringLines(lines));
    }
}
