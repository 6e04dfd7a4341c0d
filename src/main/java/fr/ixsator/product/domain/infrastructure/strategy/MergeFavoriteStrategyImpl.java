/*
 * Merges favourites in two ways. mergeFavorites reconciles the current trip point, line and trip
 * lists with incoming ones through mergeLists, which changes both lists in place. It then builds
 * the result from the incoming favourites' lists plus the current other points.
 * mergeFavoritesWithPoints swaps each favourite trip point for the point with the same
 * geo-localizable id in the matching supplied list, keeps the order and passes lines and trips
 * through.
 */
package fr.ixsator.product.domain.infrastructure.strategy;

import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TripPointType;

import java.util.ArrayList;
import java.util.List;

public class MergeFavoriteStrategyImpl implements MergeFavoriteStrategy {
    @Override
    public Favorites mergeFavorites(final Favorites current,
                                    final Favorites favorites)
    {
        mergeLists(current.getTripPoints(), favorites.getTripPoints());
        mergeLists(current.getLines(), favorites.getLines());
        mergeLists(current.getTrips(), favorites.getTrips());

        // The result reads favorites' getters again after mergeLists has worked on the lists they
        // returned, and keeps the current other points.
        return new Favorites(
                favorites.getTripPoints(),
                favorites.getLines(),
                favorites.getTrips(),
                current.getOtherPoints());
    }

    @Override
    public Favorites mergeFavoritesWithPoints(Favorites favorites,
                                              List<TripPoint> cycleParks,
                                              List<TripPoint> parkings,
                                              List<TripPoint> stops,
                                              List<TripPoint> otherPoints)
    {
        final List<TripPoint> updatedTripPoints = new ArrayList<>();
        final List<Line> lines = favorites.getLines();
        final List<Trip> trips = favorites.getTrips();
        for (TripPoint point : favorites.getTripPoints())
        {
            if (point.getType() == TripPointType.LOGICAL_STOP)
            {
                // Logical stops are matched against stops, cycle-park POIs against cycleParks, and
                // parking and park-and-ride POIs against parkings; any other point is kept as it
                // is.
                point = findSameStopPoint(point, stops);
            } else if (point.getType() == TripPointType.POI && point.getGeoLocalizablePoint().getCategory() == CategoryType.CYCLE_PARK)
            {
                point = findCycleParkMatch(point, cycleParks);
            } else if (point.getType() == TripPointType.POI
                    && (point.getGeoLocalizablePoint().getCategory() == CategoryType.PARKING
                    || point.getGeoLocalizablePoint().getCategory() == CategoryType.PARK_RIDE))
            {
                point = findParkingMatch(point, parkings);
            }
            updatedTripPoints.add(point);
        }

        // otherPoints is the argument, not the other points held by favorites.
        return new Favorites(updatedTripPoints, lines, trips, otherPoints);
    }

    private static TripPoint findSameStopPoint(final TripPoint point,
                                               final List<TripPoint> stops)
    {
        final int cityId = point.getGeoLocalizablePoint().getId();
        final List<TripPoint> foundPoints = new ArrayList<>();

        for (TripPoint searchPoint : stops)
        {
            if (searchPoint.getGeoLocalizablePoint().getId() == cityId)
            {
                foundPoints.add(searchPoint);
            }
        }

        // The first stop with the same id is returned; when there is none, the point itself is
        // returned unchanged.
        final TripPoint result = (!foundPoints.isEmpty()) ? foundPoints.get(0) : point;
        if (!foundPoints.isEmpty())
        {
            for (int i = 1; i < foundPoints.size(); i++)
            {
                // Stop points of every further match are added to the first match's list, which
                // changes an element of stops; ids 5, 5 and 7 against point 5 give the first stop
                // holding the second's stop points too.
                result.getPublicTransportPoint().getStopPoints().addAll(foundPoints.get(i).getPublicTransportPoint().getStopPoints());
            }
        }

        return result;
    }

    private static void mergeLists(final List source, final List target)
    {
        // By equals, source keeps only what target holds, and target drops those and appends
        // source's instances; with source [A, B, C] and target [B', D], where B equals B', source
        // ends as [B] and target as [D, B].
        source.retainAll(target);
        target.removeAll(source);
        target.addAll(source);
    }

    private static TripPoint findParkingMatch(final TripPoint point,
                                              final List<TripPoint> parkings)
    {
        final int cityId = point.getGeoLocalizablePoint().getId();
        // When the favourite has a specific type, a new TripPoint is built from the match's type
        // and geo point with the original favourite; otherwise the match is returned as is.
        final boolean hasFavorite =
                point.getFavorite().getSpecificFavoriteType() != SpecificFavoriteType.NONE;
        for (TripPoint searchPoint : parkings)
        {
            if (searchPoint.getGeoLocalizablePoint().getId() == cityId)
            {
                if (hasFavorite)
                {
                    return new TripPoint.TripPointBuilder(searchPoint.getType())
                            .geoLocalizablePoint(searchPoint.getGeoLocalizablePoint())
                            .favorite(point.getFavorite())
                            .build();
                }
                return searchPoint;
            }
        }

        return point;
    }

    private static TripPoint findCycleParkMatch(final TripPoint point,
                                                final List<TripPoint> cycleParks)
    {
        final int cityId = point.getGeoLocalizablePoint().getId();
        // Same rule as findParkingMatch, applied to cycle parks: the first point with the same id
        // wins.
        final boolean hasFavorite =
                point.getFavorite().getSpecificFavoriteType() != SpecificFavoriteType.NONE;
        for (TripPoint searchPoint : cycleParks)
        {
            if (searchPoint.getGeoLocalizablePoint().getId() == cityId)
            {
                if (hasFavorite)
                {
                    return new TripPoint.TripPointBuilder(searchPoint.getType())
                            .geoLocalizablePoint(searchPoint.getGeoLocalizablePoint())
                            .favorite(point.getFavorite())
                            .build();
                }
                return searchPoint;
            }
        }

        return point;
    }
}
