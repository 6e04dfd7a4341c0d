/*
 * Turns domain journeys and a line's trip points into JourneyViewModel objects for display, with
 * one row per stop holding that stop's passing times. The four-argument translate takes its rows
 * from the first journey (its stop hours, or the trip points when those are missing or fewer), and
 * fills each row's times through the per-stop translate, one entry per journey. It then finds the
 * first and last timed rows and the next departure. The per-stop translate reads the rows already
 * built, so a stop visited twice gets a different time on each visit. The three-argument translate
 * merges several journeys into one model, and translateList keeps them apart.
 */
package fr.ixsator.product.presentation.model.mapper;

import com.google.common.collect.Lists;

import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.LineDirectionType;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.entity.GeometrySectionEntity;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class JourneyModelMapper {

    /**
     * Turns each matched stop hour's raw passing time into the display entity, following the
     * remaining-minutes flag.
     */
    private final NextPassingTimeMapper nextPassingTimeMapper;

    /**
     * Builds the trip point part of every row.
     */
    private final TripPointModelMapper tripPointModelMapper;

    @Inject
    public JourneyModelMapper(NextPassingTimeMapper nextPassingTimeMapper, TripPointModelMapper tripPointModelMapper) {
        this.nextPassingTimeMapper = nextPassingTimeMapper;
        this.tripPointModelMapper = tripPointModelMapper;
    }

    /**
     * Tells whether a row already exists whose order equals this stop hour's position, so a stop
     * hour that was already placed is not matched again.
     */
    private boolean containsStopHourOrder(List<StopHourViewModel> stopHours, JourneyStopHour journeyStopHour) {
        for (StopHourViewModel stopHour : stopHours) {
            if (stopHour.getOrder() == journeyStopHour.getPosition()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans each row's first time and returns the index of the first row holding a non-empty,
     * future time, or -1. A row is accepted only while the last past-time row seen is also the
     * last non-empty row seen. For example, rows [past, future] give 1: row 0 sets both trackers
     * to 0, so at row 1 they are equal.
     */
    private int getNextDepartureIndex(List<StopHourViewModel> originalList) {
        int nextVehicleIndex = -1;
        int previousIndexTimeWithPastTimeChecker = -1;
        int previousIndexTimeWithoutEmptyTimeChecker = -1;
        ListIterator<StopHourViewModel> listIterator = originalList.listIterator();
        while (listIterator.hasNext()) {
            StopHourViewModel stopHour = listIterator.next();
            // Each row must have at least one time or get(0) throws; a null first time is skipped
            // without touching either tracker.
            NextPassingTimeEntity nextPassingTimeEntity = stopHour.getNextPassingTimeList().get(0);
            if (nextPassingTimeEntity == null) {
                continue;
            }

            if (!nextPassingTimeEntity.isEmpty() && !nextPassingTimeEntity.isPastTime() && previousIndexTimeWithPastTimeChecker == previousIndexTimeWithoutEmptyTimeChecker) {
                // Right after next, previousIndex is the index of the row just read.
                nextVehicleIndex = listIterator.previousIndex();
                break;
            }

            if (nextPassingTimeEntity.isPastTime()) {
                previousIndexTimeWithPastTimeChecker = listIterator.previousIndex();
            }
            if (!nextPassingTimeEntity.isEmpty()) {
                previousIndexTimeWithoutEmptyTimeChecker = listIterator.previousIndex();
            }
        }
        return nextVehicleIndex;
    }

    /**
     * Check for next departure when index provided. Otherwise will loop between
     * all list until not empty and not past time
     */
    private NextPassingTimeEntity getNextPassingTime(List<StopHourViewModel> originalList, int nextDepartureIndex) {
        // This is the fallback when getNextDepartureIndex found nothing: the tracker rule is
        // dropped, and the first non-empty future time is taken, or null if there is none.
        if (nextDepartureIndex < 0) {
            for (StopHourViewModel stopHour : originalList) {
                NextPassingTimeEntity nextPassingTimeEntity = stopHour.getNextPassingTimeList().get(0);
                if (nextPassingTimeEntity != null && !nextPassingTimeEntity.isEmpty() && !nextPassingTimeEntity.isPastTime()) {
                    return nextPassingTimeEntity;
                }
            }
            return null;
        }
        return originalList.get(nextDepartureIndex).getNextPassingTimeList().get(0);
    }

    /**
     * Matches by stop id only, so the first trip point at that stop is returned; a null result
     * makes the caller skip the stop hour.
     */
    private TripPoint getTripPointFromJourneyStopHour(JourneyStopHour journeyStopHour, List<TripPoint> tripPoints) {
        for (TripPoint tripPoint : tripPoints) {
            if (tripPoint.getStop().getId() == journeyStopHour.getTripPoint().getStop().getId()) {
                return tripPoint;
            }
        }
        return null;
    }

    /**
     * Only journeys.get(0) shapes the rows and the summary fields, but every journey in the list
     * adds one time per row; an empty journeys list throws.
     */
    public JourneyViewModel translate(List<TripPoint> tripPoints, List<Journey> journeys, GeometrySectionEntity geometry, boolean hasToDisplayRemainingTimeInMinutes) {
        int departureStopOrder = -1;
        int departureStopId = -1;
        int arrivalStopOrder = -1;
        int arrivalStopId = -1;

        List<StopHourViewModel> stopHours = new ArrayList<>();
        Journey journey = journeys.get(0);
        // Trip points drive the rows when the journey has no stop hours or fewer stop hours than
        // trip points, so every stop gets a row, holding the empty placeholder where the journey
        // has no time.
        if (journey.getStopHours() == null || tripPoints.size() > journey.getStopHours().size()) {
            for (TripPoint tripPoint : tripPoints) {
                int order = tripPoint.getOrder();
                int stopCode = tripPoint.getStop().getId();
                String stopName = tripPoint.getStop().getName();
                String stopAddress = tripPoint.getGeoLocalizablePoint().getAddress();
                double stopLatitude = tripPoint.getStop().getLatitude();
                double stopLongitude = tripPoint.getStop().getLongitude();

                // stopHours holds only the rows added before this one, which lets the per-stop
                // translate skip positions that are already used.
                List<NextPassingTimeEntity> nextPassingTimes = translate(tripPoint, journeys, hasToDisplayRemainingTimeInMinutes, stopHours);

                StopHourViewModel sh = new StopHourViewModel(stopCode,
                        stopName, stopAddress,
                        stopLatitude, stopLongitude,
                        nextPassingTimes, tripPointModelMapper.transform(tripPoint), order);

                stopHours.add(sh);
            }
        } else {
            // Otherwise the rows follow the journey's own stop hours and take their order from
            // each stop hour's position.
            for (JourneyStopHour journeyStopHour : journey.getStopHours()) {
                TripPoint tripPoint = getTripPointFromJourneyStopHour(journeyStopHour, tripPoints);
                if (tripPoint == null) {
                    continue;
                }
                Integer order = journeyStopHour.getPosition();
                int stopCode = tripPoint.getStop().getId();
                String stopName = tripPoint.getStop().getName();
                String stopAddress = tripPoint.getGeoLocalizablePoint().getAddress();
                double stopLatitude = tripPoint.getStop().getLatitude();
                double stopLongitude = tripPoint.getStop().getLongitude();

                List<NextPassingTimeEntity> nextPassingTimes = translate(tripPoint, journeys, hasToDisplayRemainingTimeInMinutes, stopHours);

                StopHourViewModel sh = new StopHourViewModel(stopCode,
                        stopName, stopAddress,
                        stopLatitude, stopLongitude,
                        nextPassingTimes, tripPointModelMapper.transform(tripPoint), order);

                stopHours.add(sh);
            }
        }

        // departureStopId and arrivalStopId receive the stop ids of the first and last rows whose
        // first time differs from the empty placeholder's arrival time. The matching orders are
        // taken alongside them. All four stay -1 when no row has a time.
        for (StopHourViewModel stopHourViewModel : stopHours) {
            NextPassingTimeEntity stopHour;
            if (stopHourViewModel.getNextPassingTimeList() == null || stopHourViewModel.getNextPassingTimeList().isEmpty()) {
                continue;
            }
            stopHour = stopHourViewModel.getNextPassingTimeList().get(0);
            if (stopHour == null || NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME.getArrivalTime().equals(stopHour.getArrivalTime())) {
                continue;
            }

            if (departureStopId == -1) {
                departureStopOrder = stopHourViewModel.getOrder();
                departureStopId = stopHourViewModel.getStopId();
            }

            arrivalStopId = stopHourViewModel.getStopId();
            arrivalStopOrder = stopHourViewModel.getOrder();
        }

        // The next departure is worked out on the complete row list, after the first and last
        // timed stops are known.
        int nextDepartureIndex = getNextDepartureIndex(stopHours);
        NextPassingTimeEntity nextPassingTime = getNextPassingTime(stopHours, nextDepartureIndex);

        return new JourneyViewModel(
                String.valueOf(journey.getId()),
                journey.getDirection() == null ? LineDirectionType.FIRST_DIRECTION.getValue() : journey.getDirection().getDirection(),
                journey.getVariantName(),
                journey.getName(),
                journey.getSortOrder(),
                journey.getJourneysInDay(),
                stopHours,
                departureStopId,
                arrivalStopId,
                nextDepartureIndex,
                (int) journey.getId(),
                journey.isAccessible(),
                journey.isWithAmenity(),
                nextPassingTime,
                geometry,
                departureStopOrder,
                arrivalStopOrder);
    }

    /**
     * Builds the model from the first journey, then appends each later journey's per-row times to
     * the first model's rows by index, so row i holds one time per journey. A later journey must
     * not yield more rows than the first, or get(i) throws. Stop ids and departure data come from
     * the first journey only, and an empty list returns null.
     */
    public JourneyViewModel translate(List<TripPoint> tripPoints, List<Journey> journeys, boolean hasToDisplayRemainingTimeInMinutes) {
        JourneyViewModel journeyViewModel = null;
        for (Journey duplicatedJourney : journeys) {
            if (journeyViewModel == null) {
                journeyViewModel = translate(tripPoints, Lists.newArrayList(duplicatedJourney), GeometrySectionEntity.NO_OP, hasToDisplayRemainingTimeInMinutes);
            } else {
                JourneyViewModel pendingJourney = translate(tripPoints, Lists.newArrayList(duplicatedJourney), GeometrySectionEntity.NO_OP, hasToDisplayRemainingTimeInMinutes);
                for (int i = 0; i < pendingJourney.getStopHours().size(); i++) {
                    journeyViewModel.getStopHours().get(i).getNextPassingTimeList().addAll(pendingJourney.getStopHours().get(i).getNextPassingTimeList());
                }
            }
        }
        return journeyViewModel;
    }

    /**
     * Returns one entry per journey in list order: the time of that journey's first stop hour at
     * this trip point whose position no earlier row uses, or else the empty placeholder. For
     * example, a stop at positions 2 and 7 gets 2 for its first row and 7 for its second, because
     * a row with order 2 was added before.
     */
    public List<NextPassingTimeEntity> translate(TripPoint tripPoint, List<Journey> journeys, boolean hasToDisplayRemainingTimeInMinutes, List<StopHourViewModel> stopHours) {

        List<NextPassingTimeEntity> nextPassingTimeList = new ArrayList<>();
        for (Journey journey : journeys) {
            NextPassingTimeEntity sh = NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME;
            if (journey.getStopHours() != null) {
                for (JourneyStopHour journeyStopHour : journey.getStopHours()) {
                    // Trip points are compared with equals here, unlike the stop-id match used to
                    // pick rows.
                    if (journeyStopHour.getTripPoint().equals(tripPoint) && !containsStopHourOrder(stopHours, journeyStopHour)) {
                        sh = nextPassingTimeMapper.translateNextPassingTime(journeyStopHour.getNextPassingTime(),
                                hasToDisplayRemainingTimeInMinutes);
                        break;
                    }
                }
            }
            nextPassingTimeList.add(sh);
        }

        return nextPassingTimeList;
    }

    /**
     * Each journey gets its own model built from a one-element list, so times are never merged
     * across journeys.
     */
    public List<JourneyViewModel> translateList(List<TripPoint> tripPoints, List<Journey> journeys, boolean hasToDisplayRemainingTimeInMinutes) {

        List<JourneyViewModel> journeyVM = new ArrayList<>();
        for (Journey journey : journeys) {

            JourneyViewModel journeyViewModel = translate(tripPoints, Lists.newArrayList(journey), GeometrySectionEntity.NO_OP, hasToDisplayRemainingTimeInMinutes);
            journeyVM.add(journeyViewModel);
        }

        return journeyVM;
    }
}
