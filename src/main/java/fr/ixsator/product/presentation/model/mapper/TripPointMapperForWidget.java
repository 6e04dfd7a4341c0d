/*
 * Turns lists of TripPoint into row models for a widget list. Stops become
 * WidgetListItemFavoriteStopViewModel rows with name, address, distance text and id, optionally
 * carrying a matching real-time TripPoint. Plain favorites and recent searches become
 * WidgetListItemWhereDoYouGoViewModel rows holding a name, a model from TripPointModelMapper and
 * an icon resource. Distance text is computed only while LocationManagerWrapper reports GPS or
 * network as enabled. Points that map to no row are left out of the returned lists.
 */
package fr.ixsator.product.presentation.model.mapper;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.model.WidgetListItemFavoriteStopViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemViewModel;
import fr.ixsator.product.presentation.model.WidgetListItemWhereDoYouGoViewModel;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.custom.IconSizeType;

import java.util.List;

import javax.inject.Inject;

public class TripPointMapperForWidget {

    /**
     * Shown in place of a distance when location is off.
     */
    private static final String NO_DISTANCE = "";
    private static final String NO_NAME = "";
    private static final int NO_ID = -1;

    private final UnitProvider unitProvider;
    private final DistanceCalculator distanceCalculator;
    private final TripPointModelMapper tripPointModelMapper;
    private final LocationManagerWrapper locationManagerWrapper;

    @Inject
    public TripPointMapperForWidget(UnitProvider unitProvider,
                                    DistanceCalculator distanceCalculator,
                                    TripPointModelMapper tripPointModelMapper,
                                    LocationManagerWrapper locationManagerWrapper) {
        this.unitProvider = unitProvider;
        this.distanceCalculator = distanceCalculator;
        this.tripPointModelMapper = tripPointModelMapper;
        this.locationManagerWrapper = locationManagerWrapper;
    }


    /**
     * When location is enabled, DistanceCalculator measures between the user's and the point's
     * coordinates and UnitProvider formats the result. currentLocation is read only in that
     * branch, so it is not dereferenced when location is off.
     */
    private String getDistanceAsString(TripPoint tripPoint, UserLocation currentLocation) {
        if (locationManagerWrapper.isGpsOrNetworkEnabled())
            return unitProvider.formatDistance(
                    distanceCalculator.distanceBetween(
                            currentLocation.getLatitude(),
                            currentLocation.getLongitude(),
                            tripPoint.getGeoLocalizablePoint().getLatitude(),
                            tripPoint.getGeoLocalizablePoint().getLongitude()));
        else
            return NO_DISTANCE;
    }

    /**
     * Matches by comparing geolocalizable point ids with == and returns the first match. A null
     * list or no match gives null.
     */
    private TripPoint getRealTimeForTripPoint(TripPoint tripPoint, List<TripPoint> tripPointsRt) {
        if (tripPointsRt != null) {
            for (TripPoint tripPointRt : tripPointsRt) {
                if (tripPointRt.getGeoLocalizablePoint().getId() == tripPoint.getGeoLocalizablePoint().getId()) {
                    return tripPointRt;
                }
            }
        }
        return null;
    }

    private WidgetListItemViewModel translate(TripPoint tripPoint, UserLocation currentLocation) {
        WidgetListItemViewModel widgetListItemViewModel = null;
        // Only LOGICAL_STOP points produce a row. Every other type returns null, and the list
        // translators drop those points.
        switch (tripPoint.getType()) {
            case LOGICAL_STOP:
                widgetListItemViewModel = new WidgetListItemFavoriteStopViewModel(
                        tripPoint.getGeoLocalizablePoint().getName(),
                        tripPoint.getGeoLocalizablePoint().getAddress(),
                        getDistanceAsString(tripPoint, currentLocation),
                        tripPoint.getGeoLocalizablePoint().getId(),
                        null);
                break;
            default:
                break;
        }
        return widgetListItemViewModel;
    }

    /**
     * Unlike the two-argument variant, this builds a stop row for any point type and attaches
     * tripPointRt to it.
     */
    private WidgetListItemViewModel translate(TripPoint tripPoint, UserLocation currentLocation, TripPoint tripPointRt) {
        return new WidgetListItemFavoriteStopViewModel(
                tripPoint.getGeoLocalizablePoint().getName(),
                tripPoint.getGeoLocalizablePoint().getAddress(),
                getDistanceAsString(tripPoint, currentLocation),
                tripPoint.getGeoLocalizablePoint().getId(),
                tripPointRt);
    }

    /**
     * Recent searches use the fixed recent-search icon rather than a category icon.
     */
    private WidgetListItemViewModel translateRecent(TripPoint tripPoint) {
        return new WidgetListItemWhereDoYouGoViewModel(tripPoint.getGeoLocalizablePoint().getName(),
                tripPointModelMapper.transform(tripPoint),
                R.drawable.ic_recent_search_24dp);
    }

    /**
     * Rows keep the input order; points that are not stops are skipped.
     */
    public List<WidgetListItemViewModel> translate(List<TripPoint> tripPoints, UserLocation currentLocation) {
        List<WidgetListItemViewModel> translatedTripPoints = Lists.newArrayList();
        WidgetListItemViewModel translatedTripPoint;
        for (TripPoint tripPoint : tripPoints) {
            translatedTripPoint = translate(tripPoint, currentLocation);
            if (translatedTripPoint != null)
                translatedTripPoints.add(translatedTripPoint);
        }
        return translatedTripPoints;
    }

    public List<WidgetListItemViewModel> translate(List<TripPoint> tripPoints, UserLocation currentLocation, List<TripPoint> tripPointsRt) {
        List<WidgetListItemViewModel> translatedTripPoints = Lists.newArrayList();
        WidgetListItemViewModel translatedTripPoint;
        for (TripPoint tripPoint : tripPoints) {
            TripPoint tripPointRt = getRealTimeForTripPoint(tripPoint, tripPointsRt);
            // Real-time data is attached only when a match exists and its single-line hours list
            // is non-empty. Otherwise the row is built as if there were no real-time data, which
            // also drops points that are not stops.
            if (tripPointRt == null || tripPointRt.getLinesHours().getSingleLineHours().isEmpty()) {
                translatedTripPoint = translate(tripPoint, currentLocation);
            } else {
                translatedTripPoint = translate(tripPoint, currentLocation, tripPointRt);
            }
            if (translatedTripPoint != null)
                translatedTripPoints.add(translatedTripPoint);
        }
        return translatedTripPoints;
    }

    /**
     * The icon is looked up from the point's category at the small size.
     */
    public WidgetListItemViewModel translateItem(TripPoint tripPoint) {
        CategoryIcon icon = CategoryIcon.fromCategoryType(tripPoint.getGeoLocalizablePoint().getCategory());
        int iconFound = icon.getIconRes(IconSizeType.SMALL);
        return new WidgetListItemWhereDoYouGoViewModel(tripPoint.getGeoLocalizablePoint().getName(),
                tripPointModelMapper.transform(tripPoint),
                iconFound);
    }

    public List<WidgetListItemViewModel> translateItems(List<TripPoint> tripPoints) {
        List<WidgetListItemViewModel> translatedTripPoints = Lists.newArrayList();
        WidgetListItemViewModel tripPointTranslated;
        for (TripPoint tripPoint : tripPoints) {
            // Only favorites whose specific favorite type is NONE are listed; favorites with any
            // other specific type are left out.
            if (tripPoint.getFavorite().getSpecificFavoriteType() == SpecificFavoriteType.NONE) {
                tripPointTranslated = translateItem(tripPoint);
                if (tripPointTranslated != null)
                    translatedTripPoints.add(tripPointTranslated);
            }
        }
        return translatedTripPoints;
    }

    /**
     * Each recent point yields one row, in input order.
     */
    public List<WidgetListItemViewModel> translateRecents(List<TripPoint> tripPoints) {
        List<WidgetListItemViewModel> translatedTripPoints = Lists.newArrayList();
        WidgetListItemViewModel tripPointTranslated;
        for (TripPoint tripPoint : tripPoints) {
            tripPointTranslated = translateRecent(tripPoint);
            if (tripPointTranslated != null)
                translatedTripPoints.add(tripPointTranslated);
        }
        return translatedTripPoints;
    }


}
