/*
 * Turns a logical stop's trip points into view models for a stop detail screen: flat list rows (a
 * header per physical stop, one row per line direction, an optional bottom toggle row), map
 * markers, a deduplicated icon list and amenity info rows. The main translate(tripPoint,
 * tripPointList, …) first mutates the caller's list, dropping points without lines and moving the
 * selected stop to index 0. It then builds every piece from that same list, so the map marker at
 * index 0 is the selected stop. The instance field hasToShowBottomButtonToSeeInactiveRoute is
 * shared across calls and never reset to false. The switchSame… methods and
 * addDisruptionsToCurrentModel adjust a model that is already built.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.LinesHours;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.Stop;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.LineDirectionType;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopBottomViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopHeaderViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopLineViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopMapViewModel;
import fr.ixsator.product.presentation.model.PhysicalStopViewModel;
import fr.ixsator.product.presentation.model.StopDetailAmenityItemViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopDetailInfoItemViewModel;
import fr.ixsator.product.presentation.model.StopHourDetailsViewModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.StopScheduleViewModel;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;
import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;
import fr.ixsator.product.presentation.view.custom.Iconable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class StopDetailModelMapper {

    /**
     * Read once from a boolean resource in the constructor. When true, the bottom toggle row is
     * never added, whatever the inactive-route flag says.
     */
    private final boolean forceShowInactiveRoutes;
    private final UnitProvider unitProvider;
    private final DateTimeManager dateTimeManager;
    private final StringFormatter stringFormatter;
    private final DistanceCalculator distanceCalculator;
    private final TimeUnitConverter timeUnitConverter;
    private final Context context;
    /**
     * Set to true by translate(list, …) whenever a built line row has no passing times. Nothing
     * here sets it back to false, so once true it stays true for every later call on this
     * instance, including the pass that hides inactive routes.
     */
    private boolean hasToShowBottomButtonToSeeInactiveRoute;

    @Inject
    public StopDetailModelMapper(DateTimeManager dateTimeManager, StringFormatter stringFormatter, UnitProvider unitProvider, DistanceCalculator distanceCalculator, TimeUnitConverter timeUnitConverter, Context context) {
        this.hasToShowBottomButtonToSeeInactiveRoute = false;
        this.dateTimeManager = dateTimeManager;
        this.stringFormatter = stringFormatter;
        this.unitProvider = unitProvider;
        this.distanceCalculator = distanceCalculator;
        this.timeUnitConverter = timeUnitConverter;
        this.context = context;
        // Needs a non-null Context, because the resource is read here rather than lazily.
        this.forceShowInactiveRoutes = context.getResources().getBoolean(R.bool.generated__stop_detail_always_show_inactive_routes);
    }

    /**
     * Gathers the amenities of every trip point into one LinkedHashSet in encounter order: a
     * single header before the first amenity, then one item per accessibility type. Items that are
     * equal under their equals() are kept once. The result always holds exactly one header,
     * because it comes either from the loop or from the empty-set branch.
     */
    private List<StopDetailInfoItemViewModel> buildStopDetailInfoItemViewModelList(final List<TripPoint> tripPointList) {
        final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModelList;
        final Set<StopDetailInfoItemViewModel> amenityItemViewModels;
        // Ensures that only one amenities header is added, even when several points have
        // amenities.
        boolean headerAmenitiesCreated;

        stopDetailInfoItemViewModelList = Lists.newArrayList();
        amenityItemViewModels = Sets.newLinkedHashSet();
        headerAmenitiesCreated = false;

        for (final TripPoint tripPoint : tripPointList) {
            final PublicTransportPoint publicTransportPoint;
            final List<AccessibilityDrawableType> accessibilityDrawableTypes;

            publicTransportPoint = tripPoint.getPublicTransportPoint();
            accessibilityDrawableTypes = createAmenitiesList(publicTransportPoint.getAccessibilityTypes());

            // A point with no accessibility types adds nothing, not even the header, so the
            // empty-set branch below can still fire.
            if (!accessibilityDrawableTypes.isEmpty()) {
                if (!headerAmenitiesCreated) {
                    final StopDetailInfoHeaderItemViewModel stopDetailInfoHeaderItemViewModel;
                    final String amenitiesHeader;

                    amenitiesHeader = context.getString(R.string.stop_detail__infos_amenities_header);
                    stopDetailInfoHeaderItemViewModel = new StopDetailInfoHeaderItemViewModel(amenitiesHeader);
                    amenityItemViewModels.add(stopDetailInfoHeaderItemViewModel);

                    headerAmenitiesCreated = true;
                }

                for (final AccessibilityDrawableType accessibilityDrawableType : accessibilityDrawableTypes) {
                    final StopDetailAmenityItemViewModel stopDetailAmenityItemViewModel;

                    stopDetailAmenityItemViewModel = new StopDetailAmenityItemViewModel(accessibilityDrawableType);
                    amenityItemViewModels.add(stopDetailAmenityItemViewModel);
                }
            }
        }

        // If amenities is empty, we display NO_AMENITIES !
        if (amenityItemViewModels.isEmpty()) {
            final StopDetailInfoHeaderItemViewModel stopDetailInfoHeaderItemViewModel;
            final StopDetailAmenityItemViewModel stopDetailAmenityItemViewModel;
            final String amenitiesHeader;

            // Create header
            amenitiesHeader = context.getString(R.string.stop_detail__infos_amenities_header);
            stopDetailInfoHeaderItemViewModel = new StopDetailInfoHeaderItemViewModel(amenitiesHeader);
            amenityItemViewModels.add(stopDetailInfoHeaderItemViewModel);

            // Create NO_AMENITIES item
            stopDetailAmenityItemViewModel = new StopDetailAmenityItemViewModel(AccessibilityDrawableType.NO_AMENITIES);
            amenityItemViewModels.add(stopDetailAmenityItemViewModel);
        }

        // Add all!
        stopDetailInfoItemViewModelList.addAll(amenityItemViewModels);

        // Order collection! =)
        Collections.sort(stopDetailInfoItemViewModelList, new Comparator<StopDetailInfoItemViewModel>() {
            @Override
            public int compare(StopDetailInfoItemViewModel o1, StopDetailInfoItemViewModel o2) {
                if (o1.getStopDetailInfoType().equals(StopDetailInfoType.HEADER))
                    return -1;
                else if (o2.getStopDetailInfoType().equals(StopDetailInfoType.HEADER))
                    return 1;
                return 0;
            }
        });

        return stopDetailInfoItemViewModelList;

    }

    /**
     * Returns the int produced by the injected DistanceCalculator unchanged; this method does no
     * unit conversion or rounding of its own.
     */
    private int calculateDistance(final double lat1, final double lon1, final double lat2, final double lon2) {

        return distanceCalculator.distanceBetween(lat1, lon1, lat2, lon2);
    }

    /**
     * Maps each accessibility type one-to-one, in order, through
     * AccessibilityDrawableType.fromType. Duplicates are kept, and an empty input gives an empty
     * list.
     */
    private List<AccessibilityDrawableType> createAmenitiesList(final List<AccessibilityType> accessibilityTypes) {
        final List<AccessibilityDrawableType> accessibilityDrawableTypes;

        accessibilityDrawableTypes = new ArrayList<AccessibilityDrawableType>();

        for (final AccessibilityType accessibilityType : accessibilityTypes) {
            final AccessibilityDrawableType accessibilityDrawableType;

            accessibilityDrawableType = AccessibilityDrawableType.fromType(accessibilityType);
            accessibilityDrawableTypes.add(accessibilityDrawableType);
        }

        return accessibilityDrawableTypes;
    }

    /**
     * Puts the amenity icons first and appends the transport-mode icon last, unless it is DEFAULT.
     * Example: amenities [A, B] with mode BUS give [A, B, BUS]. With DEFAULT the result is just
     * [A, B].
     */
    private List<Iconable> createIconableList(final TransportModeDrawableType transportModeDrawableType,
                                              final List<AccessibilityDrawableType> accessibilityDrawableTypes) {
        final List<Iconable> iconableList;

        iconableList = Lists.newArrayList();

        iconableList.addAll(accessibilityDrawableTypes);

        if (transportModeDrawableType != TransportModeDrawableType.DEFAULT) {
            iconableList.add(transportModeDrawableType);
        }

        return iconableList;
    }

    /**
     * Concatenates each point's icon list, then passes the result through a LinkedHashSet so that
     * only the first occurrence of each icon is kept, in its original order. Example: points
     * giving [A, BUS] and [A, TRAM] produce [A, BUS, TRAM].
     */
    private List<Iconable> createIconableList(final List<TripPoint> tripPointList) {
        final List<Iconable> iconableList;

        iconableList = Lists.newArrayList();

        final Set<Iconable> iconableSet;

        iconableSet = new LinkedHashSet<>();

        for (final TripPoint tripPoint : tripPointList) {
            final PublicTransportPoint publicTransportPoint;
            final List<AccessibilityDrawableType> accessibilityDrawableTypes;
            final List<Iconable> tripPointIconableList;

            publicTransportPoint = tripPoint.getPublicTransportPoint();
            final TransportModeDrawableType transportModeDrawableType = TransportModeDrawableType.fromTransportModeType(publicTransportPoint.getTransportModeType());
            accessibilityDrawableTypes = createAmenitiesList(publicTransportPoint.getAccessibilityTypes());
            tripPointIconableList = createIconableList(transportModeDrawableType, accessibilityDrawableTypes);
            iconableList.addAll(tripPointIconableList);
        }

        // Deduplicates into the set, then clears and refills the same list, so the returned list
        // is in first-seen order.
        iconableSet.addAll(iconableList);
        iconableList.clear();

        iconableList.addAll(iconableSet);

        return iconableList;
    }

    /**
     * Passes DEFAULT so the mode icon is left out. translateForStopSchedule hands the mode over
     * separately as its own argument.
     */
    private List<Iconable> createIconableListWithoutTransPortMode(final List<AccessibilityDrawableType> accessibilityDrawableTypes) {
        final TransportModeDrawableType transportModeDrawableType;
        final List<Iconable> iconableList;

        transportModeDrawableType = TransportModeDrawableType.DEFAULT;
        iconableList = createIconableList(transportModeDrawableType, accessibilityDrawableTypes);

        return iconableList;
    }

    /**
     * Builds one row per direction of every line. A line whose direction list is null or empty
     * contributes no rows. A direction without passing times becomes an empty-times row only when
     * showInactiveRoutes is true. translate(list, …) passes the geo point id as physicalStopId.
     */
    private List<PhysicalStopLineViewModel> createPhysicalStopLineViewModelList(final String logicalStopName, final LinesHours linesHours, final int physicalStopId, final boolean showInactiveRoutes) {
        final List<SingleLineHours> lineList;
        final List<PhysicalStopLineViewModel> physicalStopLineViewModelList;

        lineList = linesHours.getSingleLineHours();
        physicalStopLineViewModelList = new ArrayList<>();

        for (final SingleLineHours singleLineHours : lineList) {
            final int lineId;
            final String lineName;
            final String lineNumber;
            final String lineColor;
            final String networkName;
            final String transportModeCode;
            final List<SingleLineDirectionHours> singleLineDirectionHoursList;

            lineId = singleLineHours.getLineId();
            lineName = singleLineHours.getName();
            lineNumber = singleLineHours.getNumber();
            lineColor = singleLineHours.getColor();
            networkName = singleLineHours.getNetwork();
            // The mode is turned from its raw value into a code here, and each row converts that
            // code back into a TransportModeType through fromCode.
            transportModeCode = TransportModeType.fromValue(singleLineHours.getTransportMode()).getCode();
            singleLineDirectionHoursList = singleLineHours.getDirections();

            if (singleLineDirectionHoursList != null && !singleLineDirectionHoursList.isEmpty()) {
                for (final SingleLineDirectionHours singleLineDirectionHours : singleLineDirectionHoursList) {
                    final String headDirection;
                    final LineDirectionType lineDirectionType;
                    final int directionId;
                    final List<NextPassingTimeHours> nextPassingTimeList;
                    final PhysicalStopLineViewModel physicalStopLineViewModel;
                    final List<NextPassingTimeEntity> translatedNextPassingTimeList;

                    headDirection = singleLineDirectionHours.getName();
                    // A missing direction type falls back to FIRST_DIRECTION, and its getValue()
                    // becomes the row's direction id.
                    lineDirectionType = singleLineDirectionHours.getDirectionType() == null ? LineDirectionType.FIRST_DIRECTION : singleLineDirectionHours.getDirectionType();
                    directionId = lineDirectionType.getValue();
                    nextPassingTimeList = singleLineDirectionHours.getNextPassingTimes();

                    // Without passing times, an empty viewModel is displayed only when inactive routes are shown.
                    if (nextPassingTimeList != null && !nextPassingTimeList.isEmpty()) {
                        translatedNextPassingTimeList = translateNextPassingTime(nextPassingTimeList);
                        physicalStopLineViewModel = new PhysicalStopLineViewModel(lineId, physicalStopId, logicalStopName, lineNumber, lineColor, lineName, headDirection, directionId, translatedNextPassingTimeList, TransportModeType.fromCode(transportModeCode), networkName);
                    } else if (showInactiveRoutes) {
                        final List<NextPassingTimeEntity> nextPassingTimeEntityList = Lists.newArrayList();
                        physicalStopLineViewModel = new PhysicalStopLineViewModel(lineId, physicalStopId, logicalStopName, lineNumber, lineColor, lineName, headDirection, directionId, nextPassingTimeEntityList, TransportModeType.fromCode(transportModeCode), networkName);
                    } else {
                        // Skips the add, so in the pass that hides inactive routes a line can end
                        // up with fewer rows than it has directions, or with none.
                        continue;
                    }

                    physicalStopLineViewModelList.add(physicalStopLineViewModel);
                }
            }
        }

        return physicalStopLineViewModelList;
    }

    /**
     * Subtracts the current time from the goal date in milliseconds and hands the difference to
     * timeUnitConverter. The result is negative when the goal date is before the current time.
     */
    private long getTime(final Date goalDate) {
        final Date currentDate;
        final long time;
        long timeConverted;

        currentDate = dateTimeManager.getNow();
        time = goalDate.getTime() - currentDate.getTime();
        timeConverted = timeUnitConverter.convert(time);

        return timeConverted;
    }

    /**
     * The parameter shadows the field of the same name. The result is true only when a row without
     * passing times was seen and the resource does not force inactive routes to be shown.
     */
    private boolean hasToShowBottomButtonToSeeInactiveRoute(final boolean hasToShowBottomButtonToSeeInactiveRoute) {
        return hasToShowBottomButtonToSeeInactiveRoute && !forceShowInactiveRoutes;
    }

    /**
     * Mutates the caller's list, which therefore must support removal. Removing through the
     * iterator avoids the ConcurrentModificationException that a list.remove call inside a
     * for-each loop would throw.
     */
    private void removeTripPointWithoutLineAndHours(final List<TripPoint> tripPointList) {
        for (final Iterator<TripPoint> iterator = tripPointList.iterator(); iterator.hasNext(); ) {
            TripPoint tripPoint = iterator.next();

            if (tripPoint.getLinesHours().getSingleLineHours().isEmpty()) {
                iterator.remove();
            }
        }
    }

    // Moves the selected stop (or the first one if not found) to the head of the list
    private void sortPhysicalStopListToDisplayStopSelected(final List<TripPoint> tripPointList, final int stopSelected) {
        // Zero or negative ids, or an empty list, leave the order untouched. When no point
        // matches, indexPoint stays 0 and the list is unchanged.
        if (stopSelected > 0 && !tripPointList.isEmpty()) {
            int indexPoint = 0;
            final TripPoint tripPointSelected;
            for (int index = 0; index < tripPointList.size(); index++) {
                final TripPoint tripPoint = tripPointList.get(index);
                if (tripPoint.getGeoLocalizablePoint().getId() == stopSelected) {
                    indexPoint = tripPointList.indexOf(tripPoint);
                    break;
                }
            }
            // Removes the found point and reinserts it at index 0, so the others keep their
            // relative order. Example: [P1, P2, P3] with P3's id selected gives index 2 and [P3,
            // P1, P2].
            tripPointSelected = tripPointList.get(indexPoint);
            tripPointList.remove(indexPoint);
            tripPointList.add(0, tripPointSelected);
        }
    }

    /**
     * Produces one entity per passing time, in input order. The three display strings are
     * formatted from the departure date and its offset from now, taken from getTime. The real-time
     * argument is always false.
     */
    private List<NextPassingTimeEntity> translateNextPassingTime(final List<NextPassingTimeHours> nextPassingTimeList) {
        final List<NextPassingTimeEntity> nextPassingTimeEntityList;

        nextPassingTimeEntityList = new ArrayList<>();

        for (final NextPassingTimeHours nextPassingTimeHours : nextPassingTimeList) {
            final RestrictionType restrictionType;
            final Date date;
            final long time;
            final String formatDate;
            final String formatTime;
            final String formatTimeLabel;
            final int position;
            final boolean isPast;
            final boolean isOnRealTime = false;

            date = nextPassingTimeHours.getDepartureDate();
            time = getTime(date);
            formatDate = unitProvider.formatDate(date, time, true);
            formatTime = unitProvider.formatTime(date, time, true);
            formatTimeLabel = unitProvider.formatTimeLabel(date, time, true);
            position = nextPassingTimeHours.getPosition();
            isPast = dateTimeManager.isPast(date);
            restrictionType = nextPassingTimeHours.getRestrictionType();

            // The argument time < 0 is true when the departure is earlier than the current time.
            // Example: a departure 5 minutes ago gives a negative difference, so this argument is
            // true.
            final NextPassingTimeEntity nextPassingTimeEntity = new NextPassingTimeEntity(date, formatDate, formatTime, formatTimeLabel, "", isOnRealTime, time < 0, false, restrictionType);

            nextPassingTimeEntityList.add(nextPassingTimeEntity);
        }

        return nextPassingTimeEntityList;
    }

    /**
     * A null list leaves the model unchanged. Otherwise a disruptions header followed by the
     * disruptions is inserted at index 0 of the model's info list, above the amenities. An empty
     * non-null list still adds the header. The list returned by the getter must be mutable.
     */
    public void addDisruptionsToCurrentModel(final List<StopDetailInfoItemViewModel> disruptionsList, final StopHourDetailsViewModel stopHourDetailsViewModel) {
        if (disruptionsList != null) {
            List<StopDetailInfoItemViewModel> localList = new ArrayList<>();
            StopDetailInfoHeaderItemViewModel disruptionsHeader = new StopDetailInfoHeaderItemViewModel(context.getString(R.string.stop_detail__infos_disruptions_header));
            localList.add(disruptionsHeader);
            localList.addAll(disruptionsList);
            stopHourDetailsViewModel.getStopDetailInfoItemViewModels().addAll(0, localList);
        }
    }

    /**
     * Builds a new model from whatever the original's getters return, with the visibility flag
     * forced to true and the inactive-routes flag forced to false.
     */
    public StopHourDetailsViewModel switchSameModelForInfo(final StopHourDetailsViewModel stopHourDetailsViewModel) {
        final String logicalStopName;
        final String cityName;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes;
        final List<PhysicalStopMapViewModel> physicalStopMapViewModelList;
        final List<Iconable> global;
        final StopHourDetailsViewModel stopHourDetailsViewModelBis;
        final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels;


        logicalStopName = stopHourDetailsViewModel.getLogicalStopName();
        cityName = stopHourDetailsViewModel.getCityName();
        physicalStopViewModelListWithoutInactivesRoutes = stopHourDetailsViewModel.getPhysicalStopViewModelListWithoutInactivesRoutes();
        physicalStopViewModelListWithInactivesRoutes = stopHourDetailsViewModel.getPhysicalStopViewModelListWithInactivesRoutes();
        physicalStopMapViewModelList = stopHourDetailsViewModel.getPhysicalStopMapViewModels();
        global = stopHourDetailsViewModel.getGlobalCircularIconList();
        stopDetailInfoItemViewModels = stopHourDetailsViewModel.getStopDetailInfoItemViewModels();
        stopHourDetailsViewModelBis = new StopHourDetailsViewModel(cityName, logicalStopName, physicalStopViewModelListWithoutInactivesRoutes, physicalStopViewModelListWithInactivesRoutes, physicalStopMapViewModelList, global, stopDetailInfoItemViewModels, true, false);

        return stopHourDetailsViewModelBis;
    }

    /**
     * Same as switchSameModelForInfo, except that the inactive-routes flag comes from the argument
     * instead of being forced to false.
     */
    public StopHourDetailsViewModel switchSameModelWithInactiveRoute(final StopHourDetailsViewModel stopHourDetailsViewModel, final boolean showInactivesRoutes) {
        final String logicalStopName;
        final String cityName;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes;
        final List<PhysicalStopMapViewModel> physicalStopMapViewModelList;
        final List<Iconable> global;
        final StopHourDetailsViewModel stopHourDetailsViewModelBis;
        final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels;


        logicalStopName = stopHourDetailsViewModel.getLogicalStopName();
        cityName = stopHourDetailsViewModel.getCityName();
        physicalStopViewModelListWithoutInactivesRoutes = stopHourDetailsViewModel.getPhysicalStopViewModelListWithoutInactivesRoutes();
        physicalStopViewModelListWithInactivesRoutes = stopHourDetailsViewModel.getPhysicalStopViewModelListWithInactivesRoutes();
        physicalStopMapViewModelList = stopHourDetailsViewModel.getPhysicalStopMapViewModels();
        global = stopHourDetailsViewModel.getGlobalCircularIconList();
        stopDetailInfoItemViewModels = stopHourDetailsViewModel.getStopDetailInfoItemViewModels();
        stopHourDetailsViewModelBis = new StopHourDetailsViewModel(cityName, logicalStopName, physicalStopViewModelListWithoutInactivesRoutes, physicalStopViewModelListWithInactivesRoutes, physicalStopMapViewModelList, global, stopDetailInfoItemViewModels, true, showInactivesRoutes);

        return stopHourDetailsViewModelBis;
    }

    /**
     * Gives a model with only the stop name and city filled in: every list is empty, and both the
     * visibility and the inactive-routes flags are false.
     */
    public StopHourDetailsViewModel translate(final TripPoint tripPoint) {
        final String logicalStopName;
        final String cityName;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes;
        final List<PhysicalStopMapViewModel> physicalStopMapViewModelList;
        final List<Iconable> global;
        final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels;
        final StopHourDetailsViewModel stopHourDetailsViewModel;
        final boolean isVisible;
        final boolean showInactivesRoutes;

        logicalStopName = tripPoint.getGeoLocalizablePoint().getName();
        cityName = tripPoint.getGeoLocalizablePoint().getCityName();
        physicalStopViewModelListWithoutInactivesRoutes = Lists.newArrayList();
        physicalStopViewModelListWithInactivesRoutes = Lists.newArrayList();
        physicalStopMapViewModelList = Lists.newArrayList();
        global = Lists.newArrayList();
        stopDetailInfoItemViewModels = Lists.newArrayList();
        isVisible = false;
        showInactivesRoutes = false;

        stopHourDetailsViewModel = new StopHourDetailsViewModel(cityName, logicalStopName, physicalStopViewModelListWithoutInactivesRoutes, physicalStopViewModelListWithInactivesRoutes, physicalStopMapViewModelList, global, stopDetailInfoItemViewModels, isVisible, showInactivesRoutes);

        return stopHourDetailsViewModel;
    }

    /**
     * Order matters here. Filtering and sorting must run first, because every later step reads the
     * same mutated tripPointList, and translateForMap marks index 0 as the selected stop.
     */
    public StopHourDetailsViewModel translate(final TripPoint tripPoint, final List<TripPoint> tripPointList, final UserLocation userLocation, final int stopSelected, final boolean showInactivesRoutes) {
        final String logicalStopName;
        final String cityName;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes;
        final List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes;
        final List<PhysicalStopMapViewModel> physicalStopMapViewModelList;
        final List<Iconable> global;
        final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels;
        final StopHourDetailsViewModel stopHourDetailsViewModel;
        final GeoLocalizablePoint geoLocalizablePointTox;
        final boolean isVisible;

        geoLocalizablePointTox = tripPoint.getGeoLocalizablePoint();
        logicalStopName = geoLocalizablePointTox.getName();
        cityName = geoLocalizablePointTox.getCityName();
        isVisible = true;
        // Points whose line-hours list is empty are removed from the caller's list itself, not
        // from a copy.
        removeTripPointWithoutLineAndHours(tripPointList);
        sortPhysicalStopListToDisplayStopSelected(tripPointList, stopSelected);
        // The pass that shows inactive routes runs first. It creates the empty-times rows and sets
        // the shared flag. The hiding pass never creates such rows, so its bottom row depends on
        // that flag. Example: one direction with no times gives an empty row and Bottom(true) in
        // the first list, and no row but Bottom(false) in the second.
        physicalStopViewModelListWithInactivesRoutes = translate(tripPointList, userLocation, true);
        physicalStopViewModelListWithoutInactivesRoutes = translate(tripPointList, userLocation, false);
        physicalStopMapViewModelList = translateForMap(tripPointList);
        global = createIconableList(tripPointList);
        stopDetailInfoItemViewModels = buildStopDetailInfoItemViewModelList(tripPointList);

        stopHourDetailsViewModel = new StopHourDetailsViewModel(cityName, logicalStopName, physicalStopViewModelListWithoutInactivesRoutes, physicalStopViewModelListWithInactivesRoutes, physicalStopMapViewModelList, global, stopDetailInfoItemViewModels, isVisible, showInactivesRoutes);

        return stopHourDetailsViewModel;
    }

    /**
     * Flattens every point into a header row followed by its line rows. The list holds one bottom
     * toggle row at most, always last. userLocation must be non-null, because its coordinates feed
     * the distance shown in each header.
     */
    public List<PhysicalStopViewModel> translate(final List<TripPoint> tripPointList, final UserLocation userLocation, final boolean showInactivesRoutes) {
        final List<PhysicalStopViewModel> physicalStopViewModelList;

        physicalStopViewModelList = new ArrayList<>();

        for (final TripPoint tripPoint : tripPointList) {
            final GeoLocalizablePoint geoLocalizablePoint;
            final PublicTransportPoint publicTransportPoint;
            final LinesHours linesHours;
            final List<AccessibilityDrawableType> accessibilityDrawableTypes;
            final List<PhysicalStopLineViewModel> physicalStopLineViewModelList;
            final String cityName;
            final String logicalStopNameLowerCase;
            final String logicalStopName;
            final TransportModeType transportModeType;
            final List<Iconable> iconableList;
            final int distance;
            final int logicalStopId;
            final PhysicalStopHeaderViewModel physicalStopHeaderViewModel;

            geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
            publicTransportPoint = tripPoint.getPublicTransportPoint();
            linesHours = tripPoint.getLinesHours();
            cityName = geoLocalizablePoint.getCityName();
            logicalStopName = geoLocalizablePoint.getName();
            // The name is lowercased before capitalizeWords. Example: "GARE ROUTIERE" becomes
            // "gare routiere" before formatting.
            logicalStopNameLowerCase = stringFormatter.capitalizeWords(logicalStopName.toLowerCase());
            transportModeType = publicTransportPoint.getTransportModeType();
            final TransportModeDrawableType transportModeDrawableType = TransportModeDrawableType.fromTransportModeType(transportModeType);
            accessibilityDrawableTypes = createAmenitiesList(publicTransportPoint.getAccessibilityTypes());
            iconableList = createIconableList(transportModeDrawableType, accessibilityDrawableTypes);
            distance = calculateDistance(userLocation.getLatitude(), userLocation.getLongitude(), geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
            logicalStopId = geoLocalizablePoint.getId();
            physicalStopLineViewModelList = createPhysicalStopLineViewModelList(logicalStopNameLowerCase, linesHours, logicalStopId, showInactivesRoutes);


            physicalStopHeaderViewModel = new PhysicalStopHeaderViewModel(logicalStopId, logicalStopNameLowerCase, transportModeType, iconableList, distance);

            physicalStopViewModelList.add(physicalStopHeaderViewModel);

            for (final PhysicalStopLineViewModel physicalStopLineViewModel : physicalStopLineViewModelList) {
                final List<NextPassingTimeEntity> nextPassingTimeEntityList;

                nextPassingTimeEntityList = physicalStopLineViewModel.getPassingTimeEntityList();

                // An empty passing-time list marks an inactive route and switches on the shared
                // instance flag.
                if (nextPassingTimeEntityList.isEmpty()) {
                    hasToShowBottomButtonToSeeInactiveRoute = true;
                }

                physicalStopViewModelList.add(physicalStopLineViewModel);
            }

        }

        // The field is checked only after the loop. Because it is never reset, a true value left
        // by an earlier call on this instance also adds the bottom row.
        if (hasToShowBottomButtonToSeeInactiveRoute(hasToShowBottomButtonToSeeInactiveRoute)) {
            physicalStopViewModelList.add(new PhysicalStopBottomViewModel(showInactivesRoutes));
        }

        return physicalStopViewModelList;
    }

    /**
     * The physical stop id comes from the geo point, as in the list's headers, and the logical
     * stop id from the parent stop.
     */
    public PhysicalStopMapEntity translateForMap(TripPoint tripPoint) {
        final GeoLocalizablePoint geoLocalizablePoint;
        final Stop stop;
        final int logicalStopId;
        final int physicalStopid;
        final double latitude;
        final double longitude;
        final String logicalStopName;
        final String cityName;

        geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
        stop = tripPoint.getStop();
        logicalStopId = stop.getId();
        physicalStopid = geoLocalizablePoint.getId();
        latitude = geoLocalizablePoint.getLatitude();
        longitude = geoLocalizablePoint.getLongitude();
        logicalStopName = geoLocalizablePoint.getName();
        cityName = geoLocalizablePoint.getCityName();

        return new PhysicalStopMapEntity(logicalStopId, physicalStopid, latitude, longitude, logicalStopName, cityName);
    }


    /**
     * Produces one marker per point, in list order. Only index 0 is marked as selected, which
     * after the sort in translate is the chosen stop. An empty list gives an empty list.
     */
    public List<PhysicalStopMapViewModel> translateForMap(List<TripPoint> tripPoints) {
        final List<PhysicalStopMapViewModel> physicalStopMapViewModels;

        physicalStopMapViewModels = new ArrayList<>();

        for (int index = 0; index < tripPoints.size(); index++) {
            final TripPoint tripPoint;
            final boolean selected;
            final PhysicalStopMapEntity physicalStopMapEntity;
            final PhysicalStopMapViewModel physicalStopMapViewModel;

            tripPoint = tripPoints.get(index);
            selected = index == 0;
            physicalStopMapEntity = translateForMap(tripPoint);

            physicalStopMapViewModel = new PhysicalStopMapViewModel(physicalStopMapEntity, selected);
            physicalStopMapViewModels.add(physicalStopMapViewModel);
        }


        return physicalStopMapViewModels;
    }

    /**
     * A null tripPoint returns StopScheduleViewModel.DEFAULT. Otherwise the icon list holds only
     * amenities, and the transport mode is passed separately as its own drawable type.
     */
    public StopScheduleViewModel translateForStopSchedule(final TripPoint tripPoint, final LineDetailsViewModel lineDetailsViewModel, final int index, final List<StopLineViewModel> stopLineViewModels) {
        final StopScheduleViewModel stopScheduleViewModel;

        stopScheduleViewModel = tripPoint != null ? new StopScheduleViewModel(tripPoint.getGeoLocalizablePoint().getId(), tripPoint.getStop().getId(), tripPoint.getPublicTransportPoint().getCode(), tripPoint.getGeoLocalizablePoint().getCityName(), createIconableListWithoutTransPortMode(createAmenitiesList(tripPoint.getPublicTransportPoint().getAccessibilityTypes())), lineDetailsViewModel, index, stopLineViewModels, TransportModeDrawableType.fromTransportModeType(tripPoint.getPublicTransportPoint().getTransportModeType())) : StopScheduleViewModel.DEFAULT;
        return stopScheduleViewModel;
    }

}
