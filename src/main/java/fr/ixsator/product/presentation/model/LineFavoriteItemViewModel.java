/*
 * Describes a favourite line in one of two shapes, chosen by which public constructor is used: a
 * line alone, tagged FavoriteEntityType.LINE, or a line seen from a favourite stop, tagged
 * LINE_WITH_STOP. Both public constructors go through one private constructor, which also passes
 * the id as a string to FavoriteItemViewModel. Whether passing times exist is not stored; it is
 * derived from the hour list, so the line-alone shape never reports real time.
 */
package fr.ixsator.product.presentation.model;

import java.util.Collections;
import java.util.List;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.view.adapter.type.FavoriteEntityType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A favourite line: alone, or with the first favourite stop it serves and that stop's next passing
 * times per direction.
 */
public class LineFavoriteItemViewModel extends FavoriteItemViewModel {
    /** No favourite stop serves the line. */
    public static final TripPoint NO_TRIP_POINT = null;
    /**
     * The line-alone constructor stores -1 as both stop id and distance because it has no stop, so
     * -1 from getStopId or getDistance means there is no stop.
     */
    private static final int NO_STOP = -1;
    private static final int NO_DISTANCE = -1;

    private final List<LineDirectionHourEntity> lineDirectionHourEntities;
    private final int id;
    private final String name;
    private final String localityName;
    private final int stopId;
    private final String lineNumber;
    private final String lineColor;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final List<TransportModeType> transportModeTypes;
    private final TripPoint tripPoint;
    private final Line line;

    /**
     * Builds the line-alone shape: an empty hour list, an empty locality, -1 for stop and
     * distance, no icon or trip point, and a one-element transport mode list built from
     * transportModeType. The empty and singleton lists from Collections are immutable, so callers
     * cannot add to them.
     */
    public LineFavoriteItemViewModel(int id, String name, String lineNumber, String lineColor, TransportModeType transportModeType, Line line) {
        this(Collections.<LineDirectionHourEntity>emptyList(), id, name, "", NO_STOP, lineNumber, lineColor, NO_DISTANCE, null,
                Collections.singletonList(transportModeType), NO_TRIP_POINT, line, FavoriteEntityType.LINE);
    }

    public LineFavoriteItemViewModel(List<LineDirectionHourEntity> lineDirectionHourEntities, int id, String name, String localityName, int stopId,
                                     String lineNumber, String lineColor, int distance, CategoryIcon categoryIcon,
                                     List<TransportModeType> transportModeTypes, TripPoint tripPoint, Line line) {
        this(lineDirectionHourEntities, id, name, localityName, stopId, lineNumber, lineColor, distance, categoryIcon, transportModeTypes,
                tripPoint, line, FavoriteEntityType.LINE_WITH_STOP);
    }

    /**
     * Both public constructors call this one and differ only in type. super receives
     * String.valueOf(id), so a line with id 42 gets the favourite id "42".
     */
    private LineFavoriteItemViewModel(List<LineDirectionHourEntity> lineDirectionHourEntities, int id, String name, String localityName, int stopId,
                                      String lineNumber, String lineColor, int distance, CategoryIcon categoryIcon,
                                      List<TransportModeType> transportModeTypes, TripPoint tripPoint, Line line, FavoriteEntityType type) {
        super(String.valueOf(id), type);
        this.lineDirectionHourEntities = lineDirectionHourEntities;
        this.id = id;
        this.name = name;
        this.localityName = localityName;
        this.stopId = stopId;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.transportModeTypes = transportModeTypes;
        this.tripPoint = tripPoint;
        this.line = line;
    }

    public List<LineDirectionHourEntity> getLineDirectionHourEntities() {
        return lineDirectionHourEntities;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocalityName() {
        return localityName;
    }

    public int getStopId() {
        return stopId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getLineCode() {
        return lineColor;
    }

    public String getLineColor() {
        return lineColor; // the line's own colour, as LineTranslator builds it
    }

    public int getDistance() {
        return distance;
    }

    public CategoryIcon getCategoryIcon() {
        return categoryIcon;
    }

    /**
     * Reads the mode from line rather than from transportModeTypes; the two are stored separately
     * and this getter does not consult the list.
     */
    public TransportModeType getTransportModeType() {
        return line.getTransportMode();
    }

    public List<TransportModeType> getTransportModeTypes() {
        return transportModeTypes;
    }

    public TripPoint getTripPoint() {
        return tripPoint;
    }

    public Line getLine() {
        return line;
    }

    /**
     * Returns true only when at least one direction's passing times are present. The line-alone
     * constructor passes an empty list, so for that shape this always returns false.
     */
    public boolean hasRealTime() {
        return !lineDirectionHourEntities.isEmpty();
    }
}
