/*
 * Finds a point along a route of latitude/longitude points. setRoute replaces the stored list of
 * Location objects, and getMidpoint interpolates the point halfway along the route's length.
 * Segment lengths come from Location.distanceTo in meters, while the final position is
 * interpolated linearly in degrees between the two ends of the segment holding the target
 * distance.
 */
package fr.ixsator.product.presentation.infrastructure.tool;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.map.PositionFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapPositionCalculator {
    private final DateTimeManager dateTimeManager;
    private final PositionFactory positionFactory;

    private List<Location> locations = new ArrayList<>();

    @Inject
    public MapPositionCalculator(DateTimeManager dateTimeManager, PositionFactory positionFactory) {
        this.dateTimeManager = dateTimeManager;
        this.positionFactory = positionFactory;
    }

    // Returns the point lying at the given fraction (0..1) of the route length.
    private LatLng interpolatePosition(float factor) {
        // Returns null when no route is set or the fraction is outside 0 to 1. A single point is
        // returned as its own position.
        if (locations.isEmpty() || factor > 1 || factor < 0)
            return null;

        if (locations.size() == 1) return new LatLng(locations.get(0).getLatitude(), locations.get(0).getLongitude());

        float currentPosition = 0;
        float lastPointPosition = 0;
        float intervalStartPosition = 0;
        float interval = 0;

        Location lastPoint = locations.get(0);
        Location lastPointReadenFromInterval = lastPoint;
        Location previousNode = lastPointReadenFromInterval;

        int index = 1;

        float completPath = 0;

        int completPathIntervalIndex = 0;

        // Example with points A, B, C, where AB = 100 m, BC = 300 m and factor = 0.5. After B the
        // target is 50 m, so segment A-B (0 to 100 m) is selected. After C the total is 400 m and
        // the target 200 m, so segment B-C, starting at 100 m, is taken. The fraction is (200 -
        // 100) / 300, a third of the way from B to C.
        while (index < locations.size()) {
            Location currentNode = locations.get(index);

            completPath += previousNode.distanceTo(currentNode);

            currentPosition = completPath * factor;

            // The target only grows with the path total, so segments are taken in order and never
            // revisited. The loop stops at the first segment whose end reaches the target.
            while (currentPosition > lastPointPosition && completPathIntervalIndex < locations.size() - 1) {
                lastPoint = locations.get(completPathIntervalIndex);
                lastPointReadenFromInterval = locations.get(++completPathIntervalIndex);

                interval = lastPoint.distanceTo(lastPointReadenFromInterval);
                intervalStartPosition = lastPointPosition;

                lastPointPosition += interval;
            }

            previousNode = currentNode;

            ++index;
        }

        // A zero-length segment, or factor 0 where no segment gets selected, gives fraction 0 and
        // returns the segment start.
        double factorLocOnInterval = interval == 0 ? 0 : (currentPosition - intervalStartPosition) / interval;


        return new LatLng(

                lastPoint.getLatitude() + (lastPointReadenFromInterval.getLatitude() - lastPoint.getLatitude()) * factorLocOnInterval,

                lastPoint.getLongitude() + (lastPointReadenFromInterval.getLongitude() - lastPoint.getLongitude()) * factorLocOnInterval
        );
    }

    private void addLocation(Location location) {
        this.locations.add(location);
    }

    private void clearLocations() {
        this.locations.clear();
    }

    public float distanceBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[3];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        // Index 0 of the results array holds the distance in meters; the other two slots receive
        // bearings.
        return results[0];
    }

    private void addPoints(List<LatLng> points) {
        for (LatLng point : points) {
            Location tmpLocation = new Location("");
            tmpLocation.setLatitude(point.latitude);
            tmpLocation.setLongitude(point.longitude);

            addLocation(tmpLocation);
        }
    }

    public LatLng getMidpoint() {

        return interpolatePosition(0.5f);
    }

    public void setRoute(List<LatLng> routePoints) {
        clearLocations();

        addPoints(routePoints);
    }
}
