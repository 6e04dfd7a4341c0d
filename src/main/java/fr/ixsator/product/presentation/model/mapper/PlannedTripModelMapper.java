/*
 * Converts saved planned trips into list entities. It chooses a display category by comparing
 * departure and arrival with the current time: distant, imminent, started or passed, and cancelled
 * overrides all of these. It formats labels to match that category, resolves an optional stop-over
 * point from the trip's sections, and maps the origin, destination and stop-over through
 * TripPointModelMapper. The collection overload drops every trip that maps to null.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.view.adapter.type.PlannedTripType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PlannedTripModelMapper {

    /**
     * Passed to formatDateTime so its output is upper-cased.
     */
    private static final boolean UPPER_CASE = true;

    /**
     * 60 × 1000 = 60000 milliseconds. It converts the resource's minute threshold into the same
     * unit as Date.getTime().
     */
    private static final int MILLISECOND_IN_MINUTE = 60 * 1000;


    //INJECT
    private final Context context;
    private final DateTimeManager dateTimeManager;
    private final UnitProvider unitProvider;
    private final TripPointModelMapper tripPointModelMapper;


    //CONSTRUCTOR
    @Inject
    public PlannedTripModelMapper(Context context, DateTimeManager dateTimeManager, UnitProvider unitProvider, TripPointModelMapper tripPointModelMapper) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
        this.unitProvider = unitProvider;
        this.tripPointModelMapper = tripPointModelMapper;
    }


    /**
     * Only the first STOPOVER section counts. If there is one, a non-null stopOver wins; otherwise
     * that section's departure point is used. With no STOPOVER section, a default trip point is
     * returned even when stopOver is non-null.
     */
    private TripPoint getStopOverTripPointIfExistOrDefault(List<TripDetailsSection> sections, TripPoint stopOver) {
        TripPoint result = new TripPoint.TripPointBuilder(TripPointType.DEFAULT).build();
        for (TripDetailsSection section : sections) {
            if (section.getSectionType() == SectionType.STOPOVER){
                result = stopOver == null ?  section.getDepartureTripPoint() : stopOver;
                break;
            }
        }
        return result;
    }


    /**
     * Returns null for a null trip, for null or empty sections, and for details without a Trip.
     * The collection overload skips those.
     */
    public PlannedTripEntity translate(PlannedTrip plannedTrip) {
        PlannedTripEntity result = null;
        if(plannedTrip != null){
            List<TripDetailsSection> sections = plannedTrip.getDetails().getSections();
            if(sections != null && !sections.isEmpty()){
                TripDetails details = plannedTrip.getDetails();
                Trip trip = details.getTrip();

                if(trip == null){
                    return null;
                }

                Date departure = details.getStartTime();
                Date arrival = details.getEndTime();

                String departureRelated = dateTimeManager.formatRelative(departure);

                TripPoint origin = trip.getOrigin();
                String arrivalRelated = dateTimeManager.formatRelative(arrival);

                TripPoint destination = trip.getDestination();
                TripPoint stopOver = getStopOverTripPointIfExistOrDefault(sections, trip.getIntermediate());
                // A stop-over point whose id is -1 is treated as absent.
                boolean haveIntermediateStopOver = stopOver.getGeoLocalizablePoint().getId() != -1;

                boolean departureRealTime = details.isDepartureRealTime();

                boolean arrivalRealTime = details.isArrivalRealTime();

                TripPointViewModel originVm = tripPointModelMapper.transform(origin);
                TripPointViewModel destinationVm = tripPointModelMapper.transform(destination);
                TripPointViewModel stopOverVm = tripPointModelMapper.transform(stopOver);

                GeoLocalizablePoint originGeo = origin.getGeoLocalizablePoint();
                GeoLocalizablePoint destinationGeo = destination.getGeoLocalizablePoint();
                GeoLocalizablePoint stopOverGeo = stopOver.getGeoLocalizablePoint();

                PlannedTripType plannedTripType;
                String departureLabel;
                String departureUnity;

                // timeStamp is used only by the imminent branch. currentTimeStamp is wall-clock
                // milliseconds read from the calendar, the unit the thresholds below use.
                long timeStamp = dateTimeManager.getTimestamp(departure);
                long currentTimeStamp = dateTimeManager.getCalendar().getTime().getTime();

                // With a resource value of 60, the threshold is now + 3,600,000 ms. A departure
                // two hours ahead is distant, one 30 minutes ahead is imminent, and one at or
                // before now falls to the last branch.
                if (departure.getTime() > currentTimeStamp + (context.getResources().getInteger(R.integer.max_minute_to_display_in_hour_format) * MILLISECOND_IN_MINUTE)) {
                    plannedTripType = PlannedTripType.DISTANT_DEPARTURE;
                    // Today's distant departures show hour and minute. Later days show the day of
                    // month and the month name.
                    if (dateTimeManager.isToday(departure)) {
                        departureLabel = dateTimeManager.formatHourMinute(departure);
                        departureUnity = dateTimeManager.formatDateTime(departure, UPPER_CASE);
                    } else  {
                        departureLabel = dateTimeManager.formatDayOfMonth(departure);
                        departureUnity = dateTimeManager.formatMonthName(departure);
                    }
                } else if (departure.getTime() > currentTimeStamp) {
                    plannedTripType = PlannedTripType.IMMINENT_DEPARTURE;
                    // Shows a count derived from timeStamp, followed by the minutes suffix.
                    departureLabel = unitProvider.formatCount(timeStamp);
                    departureUnity = context.getString(R.string.app_setting__minutes_suffix);
                } else {
                    // A departed trip is started while now is before arrival, and its labels show
                    // the arrival time. Once arrival has passed, they show the departure day and
                    // month.
                    if(currentTimeStamp < arrival.getTime()){
                        plannedTripType = PlannedTripType.STARTED_TRIP;
                        departureLabel = dateTimeManager.formatHourMinute(arrival);
                        departureUnity = dateTimeManager.formatDateTime(arrival, UPPER_CASE);
                    }
                    else{
                        departureLabel = dateTimeManager.formatDayOfMonth(departure);
                        departureUnity = dateTimeManager.formatMonthName(departure);
                        plannedTripType = PlannedTripType.PASSED_TRIP;
                    }
                }

                // Cancellation replaces only the type. The labels keep whatever the time-based
                // branch above produced.
                if (plannedTrip.getState() == TripStateType.TRIP_CANCELLED_STATE) {
                    plannedTripType = PlannedTripType.CANCELED_TRIP;
                }

                ServerTripId serverTripId = plannedTrip.getDetails().getServerTripId();

                result = new PlannedTripEntity(
                        plannedTrip.getUuid(),
                        serverTripId,
                        plannedTripType,
                        departureLabel,
                        departureUnity,
                        departure,
                        departureRelated,
                        arrival,
                        arrivalRelated,
                        originGeo.getName(),
                        originGeo.getCityName(),
                        destinationGeo.getName(),
                        destinationGeo.getCityName(),
                        stopOverGeo.getName(),
                        stopOverGeo.getCityName(),
                        originVm,
                        destinationVm,
                        stopOverVm,
                        haveIntermediateStopOver,
                        departureRealTime,
                        arrivalRealTime);
            }
        }
        return result;
    }

    /**
     * A null collection gives an empty list. Trips that translate to null are skipped, so the
     * result can be shorter than the input while keeping its order.
     */
    public List<PlannedTripEntity> translate(Collection<PlannedTrip> plannedTrips) {
        List<PlannedTripEntity> results = new ArrayList<>();

        if (plannedTrips != null) {
            for (PlannedTrip data : plannedTrips) {
                PlannedTripEntity plannedTripEntity = translate(data);
                if (plannedTripEntity != null) {
                    results.add(plannedTripEntity);
                }
            }
        }

        return results;
    }

}
