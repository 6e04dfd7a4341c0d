/*
 * Turns a list of domain trip results into the flat list of presentation entities for a trip
 * results list. translate walks each trip's sections in order. Each section becomes a
 * SectionResultEntity, and its operator name goes into an ordered set without duplicates. The loop
 * also tracks whether every public section is valid. Dates, times and duration are then formatted
 * with the injected DateTimeManager and UnitProvider, and each trip becomes either a carpooling
 * entity or an all-transport entity. One CARPOOLING header entity is placed before the first
 * carpooling trip of the whole input, so the output can hold one item more than the input.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.TripSectionResult;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.entity.SectionResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultAllTransportEntity;
import fr.ixsator.product.presentation.model.entity.TripResultCarpoolingEntity;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultHeaderEntity;
import fr.ixsator.product.presentation.model.type.TripResultHeaderType;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TripResultMapper {

    private static final String EMPTY_STRING = "";
    /**
     * Passed as the flag to formatDateTime for both the departure and the arrival descriptions.
     */
    private static final boolean UPPER_CASE = true;
    private final Context context;
    private final DateTimeManager dateTimeManager;
    private final UnitProvider unitProvider;
    private final TripPointModelMapper tripPointModelMapper;
    private final TripPointViewModelBuilder tripPointViewModelBuilder;

    private final OperatorProvider operatorProvider;

    @Inject
    public TripResultMapper(final Context context, final DateTimeManager dateTimeManager, final UnitProvider unitProvider, final TripPointModelMapper tripPointModelMapper, final TripPointViewModelBuilder tripPointModelBuilder, final OperatorProvider operatorProvider) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
        this.unitProvider = unitProvider;
        this.tripPointModelMapper = tripPointModelMapper;
        this.tripPointViewModelBuilder = tripPointModelBuilder;
        this.operatorProvider = operatorProvider;
    }

    /**
     * The header is added only when the counter is still 0. The caller checks before incrementing
     * the counter and before adding the carpooling entity, so the header lands directly in front
     * of the first carpooling trip.
     */
    private void addHeaderItemIfFirstCarpoolingInput(final int carpoolingIndex, final List<TripResultEntity> tripResults) {
        if (carpoolingIndex == 0) {
            tripResults.add(new TripResultHeaderEntity(TripResultHeaderType.CARPOOLING));
        }
    }

    /**
     * Always returns a new list, which is empty for an empty input. Example: input [bus trip,
     * carpool trip, carpool trip] gives [AllTransport, Header, Carpooling, Carpooling].
     */
    public final List<TripResultEntity> translate(List<TripResult> tripResults) {
        List<TripResultEntity> tripResultEntityList = new ArrayList<>();
        // Counts the carpooling trips emitted so far. Only its value 0 matters, because that is
        // what triggers the single header.
        int iteratorOverCarpooling = 0;

        for (TripResult tripResult : tripResults) {
            List<SectionResultEntity> sectionResultModelList = new ArrayList<>();

            // Insertion order is kept and repeats are dropped, so three sections run by the same
            // operator yield one name.
            Set<String> operatorList = new LinkedHashSet<>();
            // These defaults survive only when the trip has no sections. Otherwise each section
            // overwrites both points, so after the loop they hold the last section's departure and
            // arrival, which is what the carpooling entity receives.
            TripPointViewModel tripPointModelDeparture = tripPointViewModelBuilder.buildDefault();
            TripPointViewModel tripPointModelArrival = tripPointViewModelBuilder.buildDefault();
            String destinationOfCarpooling = EMPTY_STRING;

            // Starts true and is ANDed only with the validity of public sections, so non-public
            // sections never change it. Because it also stays true when no section is public, it
            // is combined with the next flag after the loop.
            boolean allSectionAreValidAndAtLeastOnSectionIsPublic = true;
            boolean atLeastOneSectionIsPublic = false;

            for (TripSectionResult tripSectionResult : tripResult.getSections()) {
                TransportModeType transportModeType = tripSectionResult.getTransportMode();
                tripPointModelDeparture = tripPointModelMapper.transformForODSchedule(tripSectionResult.getDeparturePoint());
                tripPointModelArrival = tripPointModelMapper.transformForODSchedule(tripSectionResult.getArrivalPoint());
                boolean isPublicSection = tripSectionResult.isPublic();
                if (isPublicSection) {
                    // Once a public section is invalid the flag stays false for the rest of the
                    // trip.
                    allSectionAreValidAndAtLeastOnSectionIsPublic &= tripSectionResult.isValid();
                    atLeastOneSectionIsPublic = true;
                }
                Line line = tripSectionResult.getLine();
                String lineColor = line.getColor();
                boolean isRealTime = tripSectionResult.isRealTime();
                destinationOfCarpooling = tripSectionResult.getDestinationName();
                int sectionDuration = tripSectionResult.getDuration();

                Date sectionStartTime = tripSectionResult.getStartTime();
                Date sectionArrivalTime = tripSectionResult.getEndTime();

                sectionResultModelList.add(new SectionResultEntity(
                        sectionDuration,
                        transportModeType,
                        line.getShortName(),
                        lineColor,
                        line.getLongName(),
                        String.valueOf(line.getLineId()),
                        tripPointModelDeparture,
                        tripPointModelArrival,
                        isPublicSection,
                        isRealTime,
                        tripSectionResult.getDirection(),
                        sectionStartTime,
                        sectionArrivalTime));

                // Carpool sections contribute their carpooling info. Every other section
                // contributes the operator name resolved from the line's operator id and name.
                operatorList.add(
                        tripSectionResult.getTransportMode() == TransportModeType.CAR_POOL
                                ? tripSectionResult.getCarpoolingInfo()
                                : operatorProvider.getOperatorName(context, line.getOperatorId(), line.getOperatorName()));
            }


            // Worked cases: [walk, valid bus, invalid train] gives false; [walk only] gives true &
            // false = false; [valid bus] gives true.
            boolean areAllSectionValidAndSectionIsPublic = allSectionAreValidAndAtLeastOnSectionIsPublic & atLeastOneSectionIsPublic;
            String departureTime = dateTimeManager.formatHourMinute(tripResult.getDepartureDate());
            String arrivalTime = dateTimeManager.formatHourMinute(tripResult.getArrivalDate());
            String departureDateDescriptionWithDay = dateTimeManager.formatDateTime(tripResult.getDepartureDate(), UPPER_CASE);
            String arrivalDateDescriptionWithDay = dateTimeManager.formatDateTime(tripResult.getArrivalDate(), UPPER_CASE);
            int tripDuration = tripResult.getDuration();

            // Carpooling trips receive the points and operators but not the section list.
            // All-transport trips receive the sections, the validity flag and the carpooling
            // request.
            if (tripResult.isCarpooling()) {
                addHeaderItemIfFirstCarpoolingInput(iteratorOverCarpooling, tripResultEntityList);
                iteratorOverCarpooling++;

                tripResultEntityList.add(new TripResultCarpoolingEntity(tripResult.getId(), tripResult.getTripKey(),
                        tripPointModelDeparture,
                        tripPointModelArrival,
                        departureTime,
                        arrivalTime,
                        departureDateDescriptionWithDay,
                        arrivalDateDescriptionWithDay,
                        unitProvider.formatDuration(tripDuration),
                        operatorList,
                        tripResult.getDepartureDate(),
                        tripResult.getArrivalDate()));
            } else {
                TripResultEntity model;
                model = new TripResultAllTransportEntity(
                        tripResult.getId(), tripResult.getTripKey(),
                        sectionResultModelList,
                        departureTime,
                        arrivalTime,
                        departureDateDescriptionWithDay,
                        arrivalDateDescriptionWithDay,
                        unitProvider.formatDuration(tripDuration),
                        areAllSectionValidAndSectionIsPublic,
                        operatorList,
                        tripResult.getCarpoolingRequest(),
                        tripResult.getDepartureDate(),
                        tripResult.getArrivalDate());

                tripResultEntityList.add(model);
            }

        }

        return tripResultEntityList;
    }
}
