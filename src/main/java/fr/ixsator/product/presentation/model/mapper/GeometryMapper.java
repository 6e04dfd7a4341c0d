package fr.ixsator.product.presentation.model.mapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.model.Coordinate;

/**
 * Turns the domain's coordinates into map positions, in the same order. Coordinates lacking a latitude or a
 * longitude are left out.
 */
public class GeometryMapper {

    public List<LatLng> convertCoordinateToLatLngAsList(List<Coordinate> coordinates) {
        List<LatLng> latLngs = new ArrayList<>();
        if (coordinates == null) {
            return latLngs;
        }
        for (Coordinate coordinate : coordinates) {
            if (coordinate != null && coordinate.getLatitude() != null && coordinate.getLongitude() != null) {
                latLngs.add(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
            }
        }
        return latLngs;
    }
}
