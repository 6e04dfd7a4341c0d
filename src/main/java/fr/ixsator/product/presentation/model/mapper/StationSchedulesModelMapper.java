/*
 * Sorts a station's schedules into per-direction pages and wraps them in the activity's view
 * model, along with the station's name, its kind and the pager position. translate walks the
 * schedules once, asks directionOf for each schedule's page, and asks stationTypeOf for airport or
 * train station. No state is kept between calls.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.presentation.model.StationSchedulesActivityViewModel;
import fr.ixsator.product.presentation.model.StationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.type.StationDirectionType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A station's schedules: one page of departures and one of arrivals, in the order the server gave.
 * A schedule whose direction is not the arrivals' id is a departure.
 */
public class StationSchedulesModelMapper {

    /**
     * Passed for one item field that the schedule gives no value for, and used as the name of a
     * null station.
     */
    private static final String NONE = "";
    /**
     * Every item is built with no delay.
     */
    private static final int NO_DELAY = 0;

    @Inject
    public StationSchedulesModelMapper() {
    }

    public StationSchedulesActivityViewModel translate(List<StationSchedulesDetail> schedules, TripPoint station, int pagerPosition) {
        // Every direction gets its list before the loop, so a direction with no schedules still
        // has an empty page.
        Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> pages = new EnumMap<>(StationDirectionType.class);
        for (StationDirectionType direction : StationDirectionType.values()) {
            pages.put(direction, new ArrayList<StationSchedulesItemViewModel>());
        }
        for (StationSchedulesDetail schedule : schedules) {
            pages.get(directionOf(schedule.getDirection())).add(new StationSchedulesItemViewModel(schedule.getLineName(),
                    schedule.getLineNumber(), schedule.getDestination(), schedule.getDepartureTime(),
                    schedule.getAdditionalInformation(), NONE, schedule.isRealTime(), NO_DELAY));
        }
        // A null station gives an empty name and, through stationTypeOf, the train station type.
        String stationName = station != null ? station.getGeoLocalizablePoint().getName() : NONE;
        return new StationSchedulesActivityViewModel(stationName, stationTypeOf(station), pages, pagerPosition, true);
    }

    private static StationDirectionType directionOf(String direction) {
        try {
            // The direction comes as text and is trimmed before parsing, so " 1 " is read as 1. A
            // null direction counts as departures.
            return direction == null ? StationDirectionType.DEPARTURES : StationDirectionType.fromId(Integer.parseInt(direction.trim()));
        } catch (NumberFormatException e) {
            return StationDirectionType.DEPARTURES;
        }
    }

    private static StationType stationTypeOf(TripPoint station) {
        CategoryType category = station != null ? station.getGeoLocalizablePoint().getCategory() : null;
        // Only the two airport categories give AIRPORT. Any other category, or a null station,
        // gives TRAINSTATION.
        return category == CategoryType.AIRPORT || category == CategoryType.GENERATED_AIRPORT ? StationType.AIRPORT : StationType.TRAINSTATION;
    }
}
