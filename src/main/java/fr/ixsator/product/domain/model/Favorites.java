/*
 * Groups favorite trip points, lines and trips plus an optional list of other points; the copy
 * constructor gives an instance whose lists can change without touching the source.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

import java.util.ArrayList;
import java.util.List;

public class Favorites {
    /**
     * Shared sentinel for "no other points"; the three-list constructor stores this instance, and
     * the copy constructor recognises it by identity.
     */
    private static final ArrayList<TripPoint> EMPTY_POINTS = new ArrayList<>();

    // region property

    private final List<TripPoint> tripPoints;

    private final List<Line> lines;

    private final List<Trip> trips;

    private final List<TripPoint> otherPoints;

    // endregion

    public Favorites(List<TripPoint> tripPoints, List<Line> lines, List<Trip> trips) {
        this.tripPoints = tripPoints;
        this.lines = lines;
        this.trips = trips;
        this.otherPoints = EMPTY_POINTS;
    }

    public Favorites(List<TripPoint> tripPoints, List<Line> lines, List<Trip> trips, List<TripPoint> otherPoints) {
        this.tripPoints = tripPoints;
        this.lines = lines;
        this.trips = trips;
        this.otherPoints = otherPoints;
    }

    public Favorites(Favorites favorites) {
        // The source's lists must be non-null, since ArrayList's copy constructor rejects null.
        this.tripPoints = new ArrayList<>(favorites.getTripPoints());
        this.lines = new ArrayList<>(favorites.getLines());
        this.trips = new ArrayList<>(favorites.getTrips());
        // Reference comparison keeps the sentinel shared instead of copying it, so a copy still
        // holds EMPTY_POINTS whenever the source did.
        this.otherPoints = (favorites.getOtherPoints() != EMPTY_POINTS) ? new ArrayList<>(favorites.getOtherPoints()) : EMPTY_POINTS;
    }

    // region getter

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public List<Line> getLines() {
        return lines;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public List<TripPoint> getOtherPoints() {
        return otherPoints;
    }

    // endregion
}
