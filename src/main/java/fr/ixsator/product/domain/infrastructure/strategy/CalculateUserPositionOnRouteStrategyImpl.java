/*
 * Places a user position on a trip's route. findClosestSection walks every section's geometry
 * point by point, adding up the distance along the section and measuring the user's distance to
 * each point or segment. For each section it keeps the nearest match under 150, as an offset along
 * the section and a distance from the user. findBestMatch keeps the section the caller names when
 * its match lies at or past the caller's offset and under 50; otherwise findClosestPoint takes the
 * nearest match over all sections.
 */
package fr.ixsator.product.domain.infrastructure.strategy;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.MapMatchingParam;
import fr.ixsator.product.domain.model.MapMatchingResult;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalculateUserPositionOnRouteStrategyImpl implements CalculateUserPositionOnRouteStrategy {
    private final DistanceCalculator distanceCalculator;

    public CalculateUserPositionOnRouteStrategyImpl(DistanceCalculator distanceCalculator) {
        this.distanceCalculator = distanceCalculator;
    }

    @Override
    public final MapMatchingResult matchPosition(final MapMatchingParam param) {
        return findClosestSection(param);
    }

    private MapMatchingResult findClosestSection(final MapMatchingParam param) {
        final TripDetails details = param.getTripDetails();
        // Both maps are keyed by section index and written together: this one holds the offset of
        // the best match, and distances holds that match's distance from the user; a section with
        // no point under 150 has no key.
        final Map<Integer, Integer> sectionReference = new HashMap<>();
        final Map<Integer, Integer> distances = new HashMap<>();
        Coordinate userCoordinate = new Coordinate(param.getLatitude(), param.getLongitude());

        List<TripDetailsSection> sections = details.getSections();
        for (int idx = 0; idx < sections.size(); idx++) {
            // Reset for each section, so every section gets its own best match.
            int availableDistance = Integer.MAX_VALUE;
            // previousPoint and the offset are reset per section but carried across the section's
            // inner lists, so the last point of one list and the first of the next also form a
            // segment.
            Coordinate previousPoint = null;
            int distanceToPoint = 0;

            for (List<Coordinate> points : sections.get(idx).getGeometry()) {
                for (Coordinate point : points) {
                    int distance;
                    if (previousPoint != null) {
                        distanceToPoint += distanceCalculator.distanceBetween(
                                point.getLatitude(),
                                point.getLongitude(),
                                previousPoint.getLatitude(),
                                previousPoint.getLongitude());
                        // From the second point on, the distance is to the segment from the
                        // previous point, while the offset stored is the distance up to the
                        // current point.
                        distance = distanceCalculator.distanceToSegment(userCoordinate, previousPoint, point);
                    } else {
                        distance = distanceCalculator.distanceBetween(point.getLatitude(), point.getLongitude(),
                                param.getLatitude(), param.getLongitude());
                    }
                    // With distances 120, 80 and 90 in a row, 120 is stored, then 80 replaces it
                    // with its own offset, and 90 is ignored.
                    availableDistance = putDistance(sectionReference, distances,
                            availableDistance, distanceToPoint, idx, distance);
                    previousPoint = point;
                }
            }
        }

        return findBestMatch(param, sectionReference, distances);
    }

    private static MapMatchingResult findBestMatch(final MapMatchingParam param,
                                                   final Map<Integer, Integer> sectionReference,
                                                   final Map<Integer, Integer> distances) {
        final int sectionIndex = param.getSectionIndex();
        final int distanceToPoint = param.getOffset();
        if (sectionReference.containsKey(sectionIndex) && distances.containsKey(sectionIndex)) {
            final Integer distanceFromSection = sectionReference.get(sectionIndex);
            final Integer distanceFromUser = distances.get(sectionIndex);

            // With sectionIndex 2 and offset 300, a stored offset of 450 and a distance of 30
            // return section 2 at 450; a stored offset of 250 or a distance of 60 falls back.
            if (distanceFromSection >= distanceToPoint
                    && distanceFromUser < 50) {
                return new MapMatchingResult(sectionIndex, distanceFromSection);
            }
        }

        return findClosestPoint(distances, sectionReference);
    }

    private static MapMatchingResult findClosestPoint(final Map<Integer, Integer> distances,
                                                      final Map<Integer, Integer> sectionReference) {
        // With no stored section the result is section -1 at offset -1; on equal distances the
        // first key met wins, and HashMap order is unspecified.
        int minDist = Integer.MAX_VALUE;
        int sectionIndex = -1;
        int offset = -1;
        for (Integer key : distances.keySet()) {
            Integer dist = distances.get(key);
            if (dist < minDist) {
                minDist = dist;
                sectionIndex = key;
                offset = sectionReference.get(key);
            }
        }

        return new MapMatchingResult(sectionIndex, offset);
    }

    private static int putDistance(final Map<Integer, Integer> output,
                                   final Map<Integer, Integer> distances,
                                   final int availableDistance,
                                   final int distanceToPoint,
                                   final int sectionIndex,
                                   final int distance) {
        int newAvailableDistance = availableDistance;
        if (isBetterDistance(availableDistance, distance)) {
            output.put(sectionIndex, distanceToPoint);
            distances.put(sectionIndex, distance);
            newAvailableDistance = distance;
        }
        return newAvailableDistance;
    }

    private static boolean isBetterDistance(final int availableDistance, final int distance) {
        return distance < 150 && distance < availableDistance;
    }
}
