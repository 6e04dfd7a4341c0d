/*
 * Turns each NextPassingTimeHours into a NextPassingTimeEntity by computing one departure
 * timestamp and passing it to the three UnitProvider formatters. A null element becomes the shared
 * empty entity rather than null. The list overload feeds every element through the single-item
 * method in order, so both always build entities the same way.
 */
package fr.ixsator.product.presentation.model.mapper;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns NextPassingTimeHours domain objects into display entities, formatting the passing
 * time, its unit and the unit's description through UnitProvider.
 */
public class NextPassingTimeMapper {

    /** A passing time of a stop's timetable names no destination. */
    private static final String NO_DESTINATION = "";

    //INJECT
    private final DateTimeManager dateTimeManager;
    private final UnitProvider unitProvider;

    //CONSTRUCTOR
    @Inject
    public NextPassingTimeMapper(DateTimeManager dateTimeManager, UnitProvider unitProvider) {
        this.dateTimeManager = dateTimeManager;
        this.unitProvider = unitProvider;
    }


    /**
     * Returns NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME instead of null for a null input, so
     * callers and the list overload never receive a null entity.
     */
    public NextPassingTimeEntity translateNextPassingTime(NextPassingTimeHours nextPassingTime, boolean hasToDisplayRemainingTimeInMinutes) {
        if(nextPassingTime == null){
            return NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME;
        }
        else{
            // The timestamp is computed once and passed to all three formatters, so the time,
            // its unit and the unit's description are based on the same value.
            long departureTimestamp = dateTimeManager.getTimestamp(nextPassingTime.getDepartureDate());
            String passingTime = unitProvider.formatDate(nextPassingTime.getDepartureDate(), departureTimestamp, hasToDisplayRemainingTimeInMinutes);
            String passingTimeUnit = unitProvider.formatTime(nextPassingTime.getDepartureDate(), departureTimestamp, hasToDisplayRemainingTimeInMinutes);
            String passingTimeUnitDescription = unitProvider.formatTimeLabel(nextPassingTime.getDepartureDate(), departureTimestamp, hasToDisplayRemainingTimeInMinutes);
            // The departure counts as passed only when getTimestamp gives a negative value, e.g.
            // -60000; a value of exactly 0 is still not passed.
            boolean isDeparturePassed = departureTimestamp < 0;
            RestrictionType restrictionType = nextPassingTime.getRestrictionType();
            // The destination is always NO_DESTINATION and the eighth argument is always false
            // here; only the departure date, formatted strings, real-time flag, passed flag and
            // restriction type vary with the input.
            return new NextPassingTimeEntity(
                    nextPassingTime.getDepartureDate(),
                    passingTime,
                    passingTimeUnit,
                    passingTimeUnitDescription,
                    NO_DESTINATION,
                    nextPassingTime.isRealTime(),
                    isDeparturePassed,
                    false,
                    restrictionType);
        }
    }

    /**
     * The output has the same size and order as the input, and null elements map to the empty
     * entity. A null list throws NullPointerException in the for-each.
     */
    public List<NextPassingTimeEntity> translateNextPassingTime(List<NextPassingTimeHours> listeNextPassingTimeHours, boolean hasToDisplayRemainingTimeInMinutes){
        List<NextPassingTimeEntity> nextPassingTimeEntities = new ArrayList<>();
        for(NextPassingTimeHours listeNextPassingTime : listeNextPassingTimeHours){
            NextPassingTimeEntity nextPassingTime = translateNextPassingTime(listeNextPassingTime, hasToDisplayRemainingTimeInMinutes);
            nextPassingTimeEntities.add(nextPassingTime);
        }
        return nextPassingTimeEntities;
    }


}
