/*
 * Converts between trip-planning input and schedule display data. The two Trip overloads assemble
 * a domain Trip through a fresh TripBuilder from origin, destination, date type and algorithm; one
 * of them also sets an intermediate point and a stop-over duration. The DirectTrip overloads turn
 * schedule results into ODScheduleTripEntity rows. They format every date, time and duration
 * through DateTimeManager and read the minute labels from Android string resources through the
 * Context.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.ODScheduleTripEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripMapper {
    private final DateTimeManager dateTimeManager;
    private final Context context;

    @Inject
    public TripMapper(Context context, DateTimeManager dateTimeManager) {
        super();
        this.context = context;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Trip with an intermediate point and its stop-over duration, used when planning via a stop.
     */
    public Trip translate(TripPoint origin, TripPoint destination, TripPoint intermediate, PlanTripDateType dateType,
                          PlanTripAlgorithmType algorithmType, int stopOverDuration) {
        return new TripBuilder()
                .setOrigin(origin)
                .setDestination(destination)
                .setIntermediate(intermediate)
                .setStopOverDuration(stopOverDuration)
                .setAlgorithm(algorithmType)
                .setDateType(dateType)
                .build();
    }

    /**
     * Same as the overload above without intermediate and stop-over duration; those stay at
     * whatever TripBuilder uses when they are not set.
     */
    public Trip translate(TripPoint origin, TripPoint destination, PlanTripDateType dateType, PlanTripAlgorithmType algorithmType) {
        return new TripBuilder()
                .setOrigin(origin)
                .setDestination(destination)
                .setAlgorithm(algorithmType)
                .setDateType(dateType)
                .build();
    }

    /**
     * For departure and arrival separately, a non-null real time replaces the planned one in both
     * the time and the date text. The matching boolean marks the shown value as real-time. The
     * day-month label uses the planned departure time even when a real departure is known.
     */
    public ODScheduleTripEntity translate(DirectTrip trip) {
        int id = trip.getId();
        boolean realDeparture = trip.getRealDepartureTime() != null;
        boolean realArrival = trip.getRealArrivalTime() != null;
        String departureDay = dateTimeManager.formatDayMonth(trip.getDepartureTime());
        String departureTime = dateTimeManager.formatHourMinute(realDeparture ? trip.getRealDepartureTime() : trip.getDepartureTime());
        String departureDate = dateTimeManager.formatDateTime(realDeparture ? trip.getRealDepartureTime() : trip.getDepartureTime(), true);
        String arrivalTime = dateTimeManager.formatHourMinute(realArrival ? trip.getRealArrivalTime() : trip.getArrivalTime());
        String arrivalDate = dateTimeManager.formatDateTime(realArrival ? trip.getRealArrivalTime() : trip.getArrivalTime(), true);
        TransportModeType transportModeType = trip.getTransportMode();
        String lineNumber = trip.getLineNumber();
        String lineColor = trip.getLineColor();
        String operatorName = trip.getOperatorName();
        String tripDuration = dateTimeManager.formatMinutes(trip.getDuration());
        // formatPeriod is given both the singular and the plural minute strings from resources.
        String fullTripDuration = dateTimeManager.formatPeriod(trip.getDuration(), context.getString(R.string.minute), context.getString(R.string.minutes));
        String lineName = trip.getLineName();
        boolean disrupted = trip.isDisrupted();
        int lineId = trip.getLineId();
        String note = trip.getNote();
        // The line id is passed as text, e.g. 1 becomes "1".
        return new ODScheduleTripEntity(id, departureDay, departureTime, departureDate, arrivalTime, arrivalDate, transportModeType, lineNumber, String.valueOf(lineId), operatorName, tripDuration, fullTripDuration, lineName, lineColor, disrupted, realDeparture, realArrival, note);
    }

    /**
     * Maps each trip in input order, one entity per trip; an empty list gives an empty list.
     */
    public List<ODScheduleTripEntity> translate(List<DirectTrip> trips) {
        List<ODScheduleTripEntity> odScheduleTripEntityList = new ArrayList<>();
        for (DirectTrip trip: trips) {
            odScheduleTripEntityList.add(translate(trip));
        }
        return odScheduleTripEntityList;
    }
}
