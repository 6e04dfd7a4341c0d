/*
 * Converts single positions, lists and bounds between the library's Position types and Google Maps
 * LatLng types, field by field with no rounding.
 */
package fr.ixsator.mapwrapperlib.model.mapper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.common.collect.ImmutableList;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.mapwrapperlib.model.PositionBounds;

import java.util.List;

/**
 * Converts between the library's positions and the Google Maps ones.
 */
public class PositionMapper {

    public Position toPosition(LatLng latLng) {
        return new Position(latLng.latitude, latLng.longitude);
    }

    public ImmutableList<Position> toPositions(List<LatLng> latLngs) {
        // Keeps the list order; a null element makes toPosition throw.
        ImmutableList.Builder<Position> positions = ImmutableList.builder();
        for (LatLng latLng : latLngs) {
            positions.add(toPosition(latLng));
        }
        return positions.build();
    }

    public LatLng toLatLng(Position position) {
        return new LatLng(position.getLatitude(), position.getLongitude());
    }

    public LatLngBounds toLatLngBounds(PositionBounds bounds) {
        // Google's LatLngBounds rejects a south-west latitude above the north-east one, e.g. min
        // (48.0, 2.0) and max (49.0, 3.0) pass but swapped corners throw IllegalArgumentException.
        return new LatLngBounds(toLatLng(bounds.getSouthwest()), toLatLng(bounds.getNortheast()));
    }
}
