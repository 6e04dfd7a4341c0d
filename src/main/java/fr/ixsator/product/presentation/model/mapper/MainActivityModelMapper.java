/*
 * Turns domain trip points, lines and trips into the main screen's view models and map markers:
 * around-me list rows, a favorites list split into sections, and map markers. Each public entry
 * point sorts a TripPoint by its TripPointType and CategoryType (cycle park, parking or
 * park-and-ride, logical stop, other POI or address) and hands it to a private translator for that
 * kind and target. A stop expands into one row per line it serves, with next passing times
 * formatted by NextPassingTimeMapper. Favorites are built as sections, each a header followed by
 * its items, with titles read from the Resources captured at construction. The favorite steps sort
 * the caller's lists in place.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.comparator.LineFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.comparator.TripPointFavoriteComparator;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.SingleLineDirectionHours;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.BikeDockable;
import fr.ixsator.product.domain.model.trippoint.Dockable;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;
import fr.ixsator.product.domain.model.trippoint.LinesHours;
import fr.ixsator.product.domain.model.trippoint.PublicTransportPoint;
import fr.ixsator.product.domain.model.trippoint.SingleLineHours;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.controller.LocationServicesController;
import fr.ixsator.product.presentation.model.AroundMeItemViewModel;
import fr.ixsator.product.presentation.model.BikeStationAroundItemViewModel;
import fr.ixsator.product.presentation.model.BikeStationFavoriteViewModel;
import fr.ixsator.product.presentation.model.FavoriteHeaderItemViewModel;
import fr.ixsator.product.presentation.model.FavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ItinerariesFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.LineFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.ParkingAroundItemViewModel;
import fr.ixsator.product.presentation.model.ParkingFavoriteViewModel;
import fr.ixsator.product.presentation.model.PlaceFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.StopFavoriteItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourAroundItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.BikeStationMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.ItineraryMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.ParkingMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.PlaceMapMarkerEntity;
import fr.ixsator.product.presentation.model.entity.StopMapMarkerEntity;
import fr.ixsator.product.presentation.model.type.MapItineraryType;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * All fields are final and set once by the injected constructor, so a call's result depends only
 * on its arguments, these collaborators and, for bike station favorites, the last known location.
 */
public class MainActivityModelMapper {

    /**
     * Placed between the street number and the name when itinerary addresses are built; the joined
     * text is trimmed afterwards.
     */
    private static final String STREET_NUMBER_SEPARATOR = " ";

    /**
     * Fixed negative ids given to the four section header items: stops, places, lines and
     * itineraries.
     */
    private static final String STOP_ID = "-1";
    private static final String PLACE_IDS = "-2";
    private static final String LINES_ID = "-3";
    private static final String ITINERAIES_ID = "-4";

    private final NextPassingTimeMapper nextPassingTimeMapper;
    private final LocationServicesController locationServicesController;
    private final DistanceCalculator distanceCalculator;
    private final Resources resources;
    private final TripPointFavoriteComparator tripPointFavoriteComparator;
    private final LineFavoriteComparator lineFavoriteComparator;
    private final TripFavoriteComparator tripFavoriteComparator;

    /**
     * Resources is read from the context once here, and every later header title is resolved
     * through it.
     */
    @Inject
    public MainActivityModelMapper(NextPassingTimeMapper nextPassingTimeMapper, Context
            context, TripPointFavoriteComparator tripPointFavoriteComparator, LineFavoriteComparator
                                           lineFavoriteComparator, TripFavoriteComparator tripFavoriteComparator,
                                   DistanceCalculator distanceCalculator, LocationServicesController controller) {
        this.nextPassingTimeMapper = nextPassingTimeMapper;
        this.resources = context.getResources();
        this.tripPointFavoriteComparator = tripPointFavoriteComparator;
        this.lineFavoriteComparator = lineFavoriteComparator;
        this.tripFavoriteComparator = tripFavoriteComparator;
        this.distanceCalculator = distanceCalculator;
        this.locationServicesController = controller;

    }

    private TripPoint findStopForLine(int lineId, List<TripPoint> stops) {

        for (TripPoint tripPoint : stops) {
            final LinesHours linesHours = tripPoint.getLinesHours();
            //only the first line of the stop is matched
            if (linesHours != LinesHours.EMPTY && !linesHours.getSingleLineHours().isEmpty()
                    && linesHours.getSingleLineHours().get(0).getLineId() == lineId) {
                return tripPoint;
            }
        }
        return LineFavoriteItemViewModel.NO_TRIP_POINT;
    }

    /**
     * Builds the around-me row for a bike station from its dock counts and last update, using the
     * distance already stored on the point; the numeric id is turned into a string.
     */
    private AroundMeItemViewModel translateBikeStation(TripPoint bikeStation) {
        final Dockable dockable = bikeStation.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = bikeStation.getGeoLocalizablePoint();
        final AroundMeItemViewModel bikeStationItem = new BikeStationAroundItemViewModel(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(), dockable.getLastUpdate(),
                dockable.getAvailableCount(), dockable.getTotalCount(), geoLocalizablePoint.getDistance(),
                CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()), bikeStation);
        return bikeStationItem;
    }

    /**
     * Unlike the around-me row, this recomputes the distance from the last location reported by
     * LocationServicesController to the station's coordinates instead of using the point's stored
     * distance. The final flag is true when the dock data is anything other than the
     * BikeDockable.EMPTY sentinel.
     */
    private FavoriteItemViewModel translateBikeStationForFavorite(TripPoint bikeStation) {
        final Dockable dockable = bikeStation.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = bikeStation.getGeoLocalizablePoint();
        // A last location must be available here, because its latitude and longitude are read
        // without a check and serve as the origin of the distance.
        final UserLocation userLocation = locationServicesController.getLastLocation();
        final int distance = distanceCalculator.distanceBetween(userLocation.getLatitude(),
                userLocation.getLongitude(), geoLocalizablePoint.getLatitude(),
                geoLocalizablePoint.getLongitude());
        final BikeStationFavoriteViewModel bikeStationItem = new BikeStationFavoriteViewModel(geoLocalizablePoint.getId(),
                geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                dockable.getLastUpdate(), dockable.getAvailableCount(),
                dockable.getTotalCount(), distance,
                CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()),
                bikeStation, dockable != BikeDockable.EMPTY);
        return bikeStationItem;
    }

    /**
     * The map marker for a bike station keeps the available and total dock counts and the last
     * update, plus the coordinates as a LatLng.
     */
    private MapMarkerEntity translateBikeStationMap(TripPoint bikeStation) {
        final Dockable dockable = bikeStation.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = bikeStation.getGeoLocalizablePoint();
        final LatLng latLng = new LatLng(geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
        final MapMarkerEntity bikeStationMarker = new BikeStationMapMarkerEntity(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), dockable.getAvailableCount(),
                dockable.getTotalCount(), latLng, dockable.getLastUpdate());
        return bikeStationMarker;
    }

    /**
     * Returns an empty list for null input. Directions whose next passing times are null or empty
     * are dropped. The rest are formatted by NextPassingTimeMapper with the flag set to true, then
     * sorted in ascending order of direction type value, so values 2 and 1 come out as 1 and 2.
     */
    private List<LineDirectionHourEntity> translateLineDirectionHours(List<SingleLineDirectionHours> hours) {

        final List<LineDirectionHourEntity> lineDirectionHourEntityList = new ArrayList<>();

        if (hours != null) {
            for (SingleLineDirectionHours singleHour : hours) {

                //We must ignore empty line direction view (no next passing or no matching information)
                if (singleHour.getNextPassingTimes() != null && !singleHour.getNextPassingTimes().isEmpty()) {
                    lineDirectionHourEntityList.add(new LineDirectionHourEntity(singleHour.getDirectionType(), nextPassingTimeMapper.translateNextPassingTime(singleHour.getNextPassingTimes(), true), singleHour.getName()));
                }
            }
            Collections.sort(lineDirectionHourEntityList, new Comparator<LineDirectionHourEntity>() {
                @Override
                public int compare(LineDirectionHourEntity lhs, LineDirectionHourEntity rhs) {
                    // Sorts by the integer value of each direction type, in ascending order.
                    return lhs.getLineDirection().getValue() - rhs.getLineDirection().getValue();
                }
            });
        }
        return lineDirectionHourEntityList;
    }

    /**
     * Builds a line favorite in one of two forms. When no stop serves the line, only the line's
     * own fields are used. Otherwise it adds the matched stop's name, city, distance, category
     * icon and next passing times. The stop branch reads the first SingleLineHours without a check
     * and relies on findStopForLine returning only stops whose list is not empty.
     */
    private LineFavoriteItemViewModel translateLinesFavorites(Line line, TripPoint tripPoint) {

        //If there is no matching stop for the supplied line
        if (tripPoint == LineFavoriteItemViewModel.NO_TRIP_POINT) {
            return new LineFavoriteItemViewModel(line.getLineId(), line.getLongName(), line.getShortName(), line.getColor(), line.getTransportMode(), line);
        } else {
            final GeoLocalizablePoint geoLocalizablePoint = tripPoint.getGeoLocalizablePoint();
            final SingleLineHours singleLineHours = tripPoint.getLinesHours().getSingleLineHours().get(0);
            return new LineFavoriteItemViewModel(translateLineDirectionHours(singleLineHours.getDirections()), line.getLineId(), geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                    geoLocalizablePoint.getId(), line.getShortName(), line.getColor(),
                    geoLocalizablePoint.getDistance(),
                    CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()), tripPoint.getPublicTransportPoint().getTransportModes(), tripPoint, line);
        }
    }

    /**
     * Sorts the given lines in place with lineFavoriteComparator, then emits a header followed by
     * one item per line in that order. An empty list gives an empty result with no header. Each
     * line is paired with the first stop in tripPoints whose first line matches it.
     */
    private List<FavoriteItemViewModel> translateLinesFavorites(List<Line> lines, List<TripPoint> tripPoints) {

        final List<FavoriteItemViewModel> dynamicLineFavoriteItems = new ArrayList<>();
        Collections.sort(lines, lineFavoriteComparator);

        //add header
        if (!lines.isEmpty()) {
            final String headerTitle = resources.getString(R.string.favorite_my_lines_header);
            dynamicLineFavoriteItems.add(new FavoriteHeaderItemViewModel(headerTitle, LINES_ID, FavoriteEntityType.LINE_HEADER));
        }

        //add lines
        for (Line line : lines) {
            dynamicLineFavoriteItems.add(translateLinesFavorites(line, findStopForLine(line.getLineId(), tripPoints)));
        }
        return dynamicLineFavoriteItems;
    }

    /**
     * Builds the around-me row for a parking or park-and-ride from its dock counts and the
     * distance stored on the point.
     */
    private AroundMeItemViewModel translateParking(TripPoint parking) {
        final Dockable dockable = parking.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = parking.getGeoLocalizablePoint();
        final AroundMeItemViewModel parkingItem = new ParkingAroundItemViewModel(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                dockable.getLastUpdate(), dockable.getAvailableCount(),
                dockable.getTotalCount(), geoLocalizablePoint.getDistance(),
                CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()), parking);
        return parkingItem;
    }

    /**
     * Unlike the bike station favorite, this keeps the point's stored distance. Its final flag is
     * true only when the dock data carries a last update time.
     */
    private FavoriteItemViewModel translateParkingForFavorite(TripPoint parking) {
        final Dockable dockable = parking.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = parking.getGeoLocalizablePoint();
        final ParkingFavoriteViewModel parkingItem = new ParkingFavoriteViewModel(geoLocalizablePoint.getId(),
                geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                dockable.getLastUpdate(), dockable.getAvailableCount(),
                dockable.getTotalCount(), geoLocalizablePoint.getDistance(),
                CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()), parking, dockable.getLastUpdate() != null);
        return parkingItem;
    }

    /**
     * categoryType is the raw value of PARKING or PARK_RIDE, chosen by the caller, so one marker
     * class serves both kinds.
     */
    private MapMarkerEntity translateParkingMap(TripPoint parking, int categoryType) {
        final Dockable dockable = parking.getDockable();
        final GeoLocalizablePoint geoLocalizablePoint = parking.getGeoLocalizablePoint();
        final LatLng latLng = new LatLng(geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
        final MapMarkerEntity parkingMarker = new ParkingMapMarkerEntity(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), dockable.getAvailableCount(),
                dockable.getTotalCount(), latLng, categoryType);
        return parkingMarker;
    }

    /**
     * A logical stop becomes a stop favorite that carries up to three line rows. Every other type
     * becomes a plain place favorite, which keeps its street number.
     */
    private FavoriteItemViewModel translatePlaceForFavorite(TripPoint stop) {

        final GeoLocalizablePoint geoLocalizablePoint = stop.getGeoLocalizablePoint();

        if (stop.getType() == TripPointType.LOGICAL_STOP) {
            // Wrapping the stop in a one-element list reuses translate, which expands a logical
            // stop into one sorted row per line it serves. The subList below then keeps the first
            // min(3, size) rows: five lines give three rows, two lines give two. That subList is a
            // view backed by the list that translate returned.
            final List<TripPoint> singlePlaceList = new ArrayList<>();
            singlePlaceList.add(stop);

            //get lines of the stop
            final List<AroundMeItemViewModel> aroundMeItemViewModels = translate(singlePlaceList);

            //return stop with lines
            return new StopFavoriteItemViewModel(geoLocalizablePoint.getId(), geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                    geoLocalizablePoint.getDistance(), geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude(), geoLocalizablePoint.getAddress(),
                    CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()), FavoriteEntityType.STOP, stop, aroundMeItemViewModels.subList(0, Math.min(3, aroundMeItemViewModels.size())));
        }

        //POI or address
        else {
            return new PlaceFavoriteItemViewModel(geoLocalizablePoint.getId(), geoLocalizablePoint.getName(), geoLocalizablePoint.getCityName(),
                    geoLocalizablePoint.getDistance(), CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()),
                    geoLocalizablePoint.getStreetNumber(), FavoriteEntityType.PLACE, stop);
        }
    }

    /**
     * The place marker carries the address and the category itself, not the category's integer
     * value.
     */
    private PlaceMapMarkerEntity translatePlaceOnMap(TripPoint place) {
        final GeoLocalizablePoint geoLocalizablePoint = place.getGeoLocalizablePoint();
        final LatLng latLng = new LatLng(geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
        final PlaceMapMarkerEntity placeMarker = new PlaceMapMarkerEntity(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), latLng, geoLocalizablePoint.getAddress(), geoLocalizablePoint.getCategory());
        return placeMarker;
    }

    /**
     * Expands one stop into one around-me row per SingleLineHours, in the order the stop lists
     * them. Each row repeats the stop's name, city, distance and transport modes and holds its own
     * line's sorted directions. A stop with an empty line list gives no rows.
     */
    private List<AroundMeItemViewModel> translateStopLinesHours(TripPoint place) {
        final LinesHours linesHours = place.getLinesHours();
        final List<AroundMeItemViewModel> lineHourItemList = new ArrayList<>();
        for (SingleLineHours singleLine : linesHours.getSingleLineHours()) {
            final GeoLocalizablePoint geoLocalizablePoint = place.getGeoLocalizablePoint();
            final PublicTransportPoint publicTransportPoint = place.getPublicTransportPoint();
            final String labelLine = singleLine.getNumber();
            final StopLineHourAroundItemViewModel splitItem = new StopLineHourAroundItemViewModel(translateLineDirectionHours(singleLine.getDirections()),
                    String.valueOf(geoLocalizablePoint.getId()),
                    geoLocalizablePoint.getName(),
                    geoLocalizablePoint.getCityName(),
                    String.valueOf(singleLine.getLineId()),
                    singleLine.getName(),
                    labelLine,
                    geoLocalizablePoint.getDistance(),
                    CategoryIcon.fromCategoryType(geoLocalizablePoint.getCategory()),
                    publicTransportPoint.getTransportModes(),
                    place);
            lineHourItemList.add(splitItem);
        }
        return lineHourItemList;
    }

    /**
     * The stop marker takes its transport mode type from the stop's PublicTransportPoint.
     */
    private MapMarkerEntity translateStopOnMap(TripPoint place) {
        final GeoLocalizablePoint geoLocalizablePoint = place.getGeoLocalizablePoint();
        final PublicTransportPoint publicTransportPoint = place.getPublicTransportPoint();
        final LatLng latLng = new LatLng(geoLocalizablePoint.getLatitude(), geoLocalizablePoint.getLongitude());
        final MapMarkerEntity stopMarker = new StopMapMarkerEntity(String.valueOf(geoLocalizablePoint.getId()),
                geoLocalizablePoint.getName(), latLng, publicTransportPoint.getTransportModeType());
        return stopMarker;
    }

    /**
     * Sorts the trips in place with tripFavoriteComparator. It then emits an itineraries header,
     * only when there is at least one trip, followed by one item per trip in sorted order.
     */
    private List<FavoriteItemViewModel> translateTripFavorites(List<Trip> trips) {

        final List<FavoriteItemViewModel> dynamicTripFavoriteItems = new ArrayList<>();
        Collections.sort(trips, tripFavoriteComparator);

        //add header
        if (!trips.isEmpty()) {
            final String headerTitle = resources.getString(R.string.favorite_my_itineraries_header);
            dynamicTripFavoriteItems.add(new FavoriteHeaderItemViewModel(headerTitle, ITINERAIES_ID, FavoriteEntityType.ITINERARY_HEADER));
        }

        //add trips
        for (Trip trip : trips) {

            // Origin, destination and intermediate are each read without a check, so every trip
            // must carry all three points.
            final TripPoint originTrip = trip.getOrigin();
            final GeoLocalizablePoint originGeoLocalizablePoint = originTrip.getGeoLocalizablePoint();

            final TripPoint destinationTrip = trip.getDestination();
            final GeoLocalizablePoint destinationGeoLocalizablePoint = destinationTrip.getGeoLocalizablePoint();

            final TripPoint intermediateTrip = trip.getIntermediate();
            final GeoLocalizablePoint intermediateGeoLocalizablePoint = intermediateTrip.getGeoLocalizablePoint();

            // Each address is the street number, a space, then the name, with surrounding
            // whitespace trimmed at the end; for example, 12 and Rue Haute give 12 Rue Haute.
            final String originAddress = originGeoLocalizablePoint.getStreetNumber() + STREET_NUMBER_SEPARATOR + originGeoLocalizablePoint.getName();
            final String destinationAddress = destinationGeoLocalizablePoint.getStreetNumber() + STREET_NUMBER_SEPARATOR + destinationGeoLocalizablePoint.getName();
            final String intermediateAddress = intermediateGeoLocalizablePoint.getStreetNumber() + STREET_NUMBER_SEPARATOR + intermediateGeoLocalizablePoint.getName();

            dynamicTripFavoriteItems.add(new ItinerariesFavoriteItemViewModel(trip.getKey(), originAddress.trim(), destinationAddress.trim(), intermediateAddress.trim(), originTrip, destinationTrip, intermediateTrip, trip));
        }
        return dynamicTripFavoriteItems;
    }

    /**
     * Sorts the trip points into two buckets supplied by the caller, then emits the stops section
     * before the places section, each with its header only when it is not empty. Types that match
     * no branch are dropped. The buckets are only appended to, so any items they already hold are
     * emitted as well.
     */
    private List<FavoriteItemViewModel> translateTripPointFavorites(List<TripPoint> tripPoints, List<FavoriteItemViewModel> staticStopFavoriteItems, List<FavoriteItemViewModel> staticPlaceFavoriteItems) {

        final List<FavoriteItemViewModel> staticTripPointFavoriteItems = new ArrayList<>();
        // Sorting first sets the order within each bucket, because items are appended in this
        // order.
        Collections.sort(tripPoints, tripPointFavoriteComparator);
        for (TripPoint tripPoint : tripPoints) {
            final CategoryType type = tripPoint.getGeoLocalizablePoint().getCategory();
            // The cycle park and parking checks must stay ahead of the generic POI-or-address
            // branch; otherwise those points would become plain place favorites and lose their
            // dock data.
            if (tripPoint.getType() == TripPointType.LOGICAL_STOP) {
                // Logical stops go through translatePlaceForFavorite, which attaches up to three
                // line rows.
                staticStopFavoriteItems.add(translatePlaceForFavorite(tripPoint));
            } else if (tripPoint.getType() == TripPointType.POI && type == CategoryType.CYCLE_PARK) {
                final FavoriteItemViewModel bikeStationItem = translateBikeStationForFavorite(tripPoint);
                staticPlaceFavoriteItems.add(bikeStationItem);
            } else if (tripPoint.getType() == TripPointType.POI && (type == CategoryType.PARKING || type == CategoryType.PARK_RIDE)) {
                final FavoriteItemViewModel parkingItem = translateParkingForFavorite(tripPoint);
                staticPlaceFavoriteItems.add(parkingItem);
            } else if (tripPoint.getType() == TripPointType.POI || tripPoint.getType() == TripPointType.ADDRESS) {
                final FavoriteItemViewModel placeItem = translatePlaceForFavorite(tripPoint);
                staticPlaceFavoriteItems.add(placeItem);
            }
        }

        //stops
        if (!staticStopFavoriteItems.isEmpty()) {
            final String headerTitle = resources.getString(R.string.favorite_my_stops_header);
            staticTripPointFavoriteItems.add(new FavoriteHeaderItemViewModel(headerTitle, STOP_ID, FavoriteEntityType.STOP_HEADER));
            staticTripPointFavoriteItems.addAll(staticStopFavoriteItems);
        }

        //places
        if (!staticPlaceFavoriteItems.isEmpty()) {
            final String headerTitle = resources.getString(R.string.favorite_my_places_header);
            staticTripPointFavoriteItems.add(new FavoriteHeaderItemViewModel(headerTitle, PLACE_IDS, FavoriteEntityType.PLACE_HEADER));
            staticTripPointFavoriteItems.addAll(staticPlaceFavoriteItems);
        }
        return staticTripPointFavoriteItems;
    }

    // ==================
    // Methods
    // ==================

    public Set<TransportModeType> getEveryLineTransportMode(List<TripPoint> stops) {
        // Collects the distinct transport modes of all lines at all logical stops; other trip
        // point types add nothing. Each raw mode value is converted with fromValue, and the set
        // merges duplicates, so two lines with the same mode value add a single entry.
        final Set<TransportModeType> transportModeTypes = new HashSet<>();

        for (TripPoint stop : stops) {

            if (stop.getType() == TripPointType.LOGICAL_STOP) {
                for (SingleLineHours singleLineHours : stop.getLinesHours().getSingleLineHours()) {
                    transportModeTypes.add(TransportModeType.fromValue(singleLineHours.getTransportMode()));
                }
            }
        }

        return transportModeTypes;
    }

    /**
     * Builds the around-me list. Each bike station and each parking gives one row, each logical
     * stop gives one row per line it serves, and other types are skipped. The combined list is
     * then sorted by AroundMeItemViewModel's natural ordering instead of keeping the input order.
     */
    public List<AroundMeItemViewModel> translate(List<TripPoint> places) {
        final List<AroundMeItemViewModel> itemList = new ArrayList<>();
        for (TripPoint place : places) {
            final CategoryType type = place.getGeoLocalizablePoint().getCategory();
            if (place.getType() == TripPointType.POI && type == CategoryType.CYCLE_PARK) {
                final AroundMeItemViewModel bikeStationItem = translateBikeStation(place);
                itemList.add(bikeStationItem);
            } else if (place.getType() == TripPointType.POI && (type == CategoryType.PARKING || type == CategoryType.PARK_RIDE)) {
                final AroundMeItemViewModel parkingItem = translateParking(place);
                itemList.add(parkingItem);
            } else if (place.getType() == TripPointType.LOGICAL_STOP) {
                itemList.addAll(translateStopLinesHours(place));
            }
        }
        Collections.sort(itemList);
        return itemList;
    }

    /**
     * Builds the whole favorites list in a fixed section order: itineraries, lines, stops, places.
     * A section appears only when it has items. stopsAndLines supplies the stops matched against
     * line favorites, and the three favorite lists passed in are sorted in place.
     */
    public List<FavoriteItemViewModel> translateFavorites(List<Line> lineFavorites, List<Trip> tripFavorites, List<TripPoint> tripPointFavorites, List<TripPoint> stopsAndLines) {
        final List<FavoriteItemViewModel> staticFavoriteItems = new ArrayList<>();
        // Scratch buckets filled by translateTripPointFavorites; it copies their contents into its
        // own result after the headers.
        final List<FavoriteItemViewModel> staticStopFavoriteItems = new ArrayList<>();
        final List<FavoriteItemViewModel> staticPlaceFavoriteItems = new ArrayList<>();

        staticFavoriteItems.addAll(translateTripFavorites(tripFavorites));
        staticFavoriteItems.addAll(translateLinesFavorites(lineFavorites, stopsAndLines));
        staticFavoriteItems.addAll(translateTripPointFavorites(tripPointFavorites, staticStopFavoriteItems, staticPlaceFavoriteItems));

        return staticFavoriteItems;
    }

    /**
     * Builds the departure and arrival markers, plus a stopover marker when viaIsVisible is true.
     * via is read only in that case. When the via marker is present it comes first in the list,
     * ahead of departure and then arrival.
     */
    public List<MapMarkerEntity> translateForItinerary(TripPointViewModel departureViewModel, TripPointViewModel arrivalViewModel, TripPointViewModel via, boolean viaIsVisible, CommonLocationPreference locationPreference) {
        final List<MapMarkerEntity> markers = new ArrayList<>();
        final MapMarkerEntity departureMarker = translateItineraryMap(departureViewModel, MapItineraryType.DEPARTURE, locationPreference);
        final MapMarkerEntity arrivalMarker = translateItineraryMap(arrivalViewModel, MapItineraryType.ARRIVAL, locationPreference);

        if (viaIsVisible) {
            final MapMarkerEntity viaMarker = translateItineraryMap(via, MapItineraryType.STOPOVER, locationPreference);
            markers.add(viaMarker);
        }

        markers.add(departureMarker);
        markers.add(arrivalMarker);
        return markers;
    }

    /**
     * Produces at most one marker per trip point, in input order. PARKING and PARK_RIDE each pass
     * their own category value, and any other POI becomes a place marker. Points that are neither
     * a POI nor a logical stop, such as addresses or physical stops, are skipped through continue.
     */
    public List<MapMarkerEntity> translateForMap(List<TripPoint> tripPointList) {
        final ArrayList<MapMarkerEntity> markers = new ArrayList<>();
        for (TripPoint tripPoint : tripPointList) {
            final CategoryType type = tripPoint.getGeoLocalizablePoint().getCategory();
            MapMarkerEntity mapMarkerEntity;
            if (tripPoint.getType() == TripPointType.POI && type == CategoryType.CYCLE_PARK) {
                mapMarkerEntity = translateBikeStationMap(tripPoint);
            } else if (tripPoint.getType() == TripPointType.POI && type == CategoryType.PARKING) {
                mapMarkerEntity = translateParkingMap(tripPoint, CategoryType.PARKING.getValue());
            } else if (tripPoint.getType() == TripPointType.POI && type == CategoryType.PARK_RIDE) {
                mapMarkerEntity = translateParkingMap(tripPoint, CategoryType.PARK_RIDE.getValue());
            } else if (tripPoint.getType() == TripPointType.LOGICAL_STOP) {
                mapMarkerEntity = translateStopOnMap(tripPoint);
            } else if (tripPoint.getType() == TripPointType.POI) {
                mapMarkerEntity = translatePlaceOnMap(tripPoint);
            } else {
                continue;
            }
            markers.add(mapMarkerEntity);
        }

        return markers;
    }

    /**
     * Unlike translateForMap, this gives a marker for every point: physical stops are drawn as
     * stops, and any type left over, addresses included, falls back to a place marker.
     */
    public MapMarkerEntity translateForSelectedTripPoint(TripPoint tripPoint){
        final CategoryType type = tripPoint.getGeoLocalizablePoint().getCategory();
        if (tripPoint.getType() == TripPointType.POI && type == CategoryType.CYCLE_PARK) {
            return  translateBikeStationMap(tripPoint);
        } else if (tripPoint.getType() == TripPointType.LOGICAL_STOP || tripPoint.getType() == TripPointType.PHYSICAL_STOP) {
            return translateStopOnMap(tripPoint);
        } else if (tripPoint.getType() == TripPointType.POI && (type == CategoryType.PARKING || type == CategoryType.PARK_RIDE)) {
            return translateParkingMap(tripPoint, type.getValue());
        } else {
            return translatePlaceOnMap(tripPoint);
        }
    }

    /**
     * A marker id of -69 takes its coordinates from the last location stored in locationPreference
     * instead of from the view model; any other id uses the view model's own latitude and
     * longitude.
     */
    public MapMarkerEntity translateItineraryMap(TripPointViewModel marker, MapItineraryType type, CommonLocationPreference locationPreference) {
        final LatLng latLng;
        if (marker.getMarkerId() == -69) {
            latLng = new LatLng(locationPreference.getLastLocation().getLatitude(), locationPreference.getLastLocation().getLongitude());
        } else {
            latLng = new LatLng(marker.getTripPointLatitude(), marker.getTripPointLongitude());
        }
        return new ItineraryMapMarkerEntity(latLng, type);
    }

}
