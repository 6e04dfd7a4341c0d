/*
 * Carries several kinds of server answers about favourites in one type. Each public constructor
 * fills one payload group and chains to the private constructor. That constructor sets every
 * field, with -1 and new empty lists for the groups not filled, so readers can walk any list
 * without a null check. The status-only constructor passes through the server-id one, so it too
 * gets empty lists.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's answer about favourites: the server id of an added favourite, the user's favourite points,
 * lines and trips, or the real-time state of favourite places (cycle parks, car parks, stops and the
 * other points). Without a payload, the reply only tells its status.
 */
public class FavoriteReply {

    private final StatusCodeType status;
    /**
     * The server's id of the favourite just added or removed. It is -1 in every reply built
     * without one.
     */
    private final int serverId;
    private final List<TripPoint> tripPoints;
    private final List<Line> lines;
    private final List<Trip> trips;
    private final List<TripPoint> realTimeCycleParks;
    private final List<TripPoint> realTimeParkings;
    private final List<TripPoint> realTimeStops;
    private final List<TripPoint> realTimeOtherPoints;

    public FavoriteReply(StatusCodeType status) {
        // Goes through the server-id constructor with -1, so a status-only reply also gets empty
        // lists rather than nulls.
        this(-1, status);
    }

    /** An added or removed favourite. */
    public FavoriteReply(int serverId, StatusCodeType status) {
        // Seven new empty lists, one per payload list, so this reply's lists belong to it alone.
        this(status, serverId, new ArrayList<TripPoint>(), new ArrayList<Line>(), new ArrayList<Trip>(),
                new ArrayList<TripPoint>(), new ArrayList<TripPoint>(), new ArrayList<TripPoint>(), new ArrayList<TripPoint>());
    }

    /** The user's favourites. */
    public FavoriteReply(List<TripPoint> tripPoints, List<Line> lines, List<Trip> trips, StatusCodeType status) {
        // Here the server id is -1 and the four real-time lists are empty. The three favourites
        // lists are kept as passed, not copied.
        this(status, -1, tripPoints, lines, trips,
                new ArrayList<TripPoint>(), new ArrayList<TripPoint>(), new ArrayList<TripPoint>(), new ArrayList<TripPoint>());
    }

    /** The real-time state of favourite places. */
    public FavoriteReply(List<TripPoint> realTimeCycleParks, List<TripPoint> realTimeParkings, List<TripPoint> realTimeStops,
                         List<TripPoint> realTimeOtherPoints, StatusCodeType status) {
        // The mirror of the favourites constructor: the server id is -1, the favourites lists are
        // empty and the four real-time lists are kept as passed.
        this(status, -1, new ArrayList<TripPoint>(), new ArrayList<Line>(), new ArrayList<Trip>(),
                realTimeCycleParks, realTimeParkings, realTimeStops, realTimeOtherPoints);
    }

    /**
     * The one place where fields are set. Its argument order puts status first and serverId
     * second, while the public constructors take status last.
     */
    private FavoriteReply(StatusCodeType status, int serverId, List<TripPoint> tripPoints, List<Line> lines, List<Trip> trips,
                          List<TripPoint> realTimeCycleParks, List<TripPoint> realTimeParkings,
                          List<TripPoint> realTimeStops, List<TripPoint> realTimeOtherPoints) {
        this.status = status;
        this.serverId = serverId;
        this.tripPoints = tripPoints;
        this.lines = lines;
        this.trips = trips;
        this.realTimeCycleParks = realTimeCycleParks;
        this.realTimeParkings = realTimeParkings;
        this.realTimeStops = realTimeStops;
        this.realTimeOtherPoints = realTimeOtherPoints;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public int getServerId() {
        return serverId;
    }

    public List<TripPoint> getTripPoints() {
        return tripPoints;
    }

    public List<Line> getLines() {
        return lines;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public List<TripPoint> getRealTimeCycleParks() {
        return realTimeCycleParks;
    }

    public List<TripPoint> getRealTimeParkings() {
        return realTimeParkings;
    }

    public List<TripPoint> getRealTimeStops() {
        return realTimeStops;
    }

    public List<TripPoint> getRealTimeOtherPoints() {
        return realTimeOtherPoints;
    }
}
