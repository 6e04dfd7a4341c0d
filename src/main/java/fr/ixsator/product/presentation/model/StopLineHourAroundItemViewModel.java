/*
 * Represents one line at a nearby stop in the around-me list, with its next passing times per
 * direction, its transport modes and the domain trip point. It meets the around-me contract with a
 * fixed STOP type, with the stop id as both integer id and map marker id, and with an ordering by
 * distance. It also serves as a TripPointEntity for name, locality, icon and trip point. The
 * clicked flag is the only state that changes after construction.
 */
package fr.ixsator.product.presentation.model;

import java.util.List;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.entity.LineDirectionHourEntity;
import fr.ixsator.product.presentation.model.entity.TripPointEntity;
import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * One line served at a stop, with its next passing times per direction, in the around-me list.
 */
public class StopLineHourAroundItemViewModel implements AroundMeItemViewModel, TripPointEntity {
    private final List<LineDirectionHourEntity> lineDirectionHourEntities;
    private final String stopId;
    private final String name;
    private final String localityName;
    private final String lineId;
    private final String lineName;
    private final String lineLabel;
    private final int distance;
    private final CategoryIcon categoryIcon;
    private final List<TransportModeType> transportModeTypes;
    private final TripPoint tripPoint;
    /**
     * Starts false, since the constructor leaves it unset, and changes only through setClicked.
     */
    private boolean clicked;

    public StopLineHourAroundItemViewModel(List<LineDirectionHourEntity> lineDirectionHourEntities, String stopId, String name, String localityName,
                                           String lineId, String lineName, String lineLabel, int distance, CategoryIcon categoryIcon,
                                           List<TransportModeType> transportModeTypes, TripPoint tripPoint) {
        this.lineDirectionHourEntities = lineDirectionHourEntities;
        this.stopId = stopId;
        this.name = name;
        this.localityName = localityName;
        this.lineId = lineId;
        this.lineName = lineName;
        this.lineLabel = lineLabel;
        this.distance = distance;
        this.categoryIcon = categoryIcon;
        this.transportModeTypes = transportModeTypes;
        this.tripPoint = tripPoint;
    }

    public List<LineDirectionHourEntity> getLineDirectionHourEntities() {
        return lineDirectionHourEntities;
    }

    public String getStopId() {
        return stopId;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineLabel() {
        return lineLabel;
    }

    public List<TransportModeType> getTransportModeTypes() {
        return transportModeTypes;
    }

    @Override
    public AroundMeType getAroundMeType() {
        return AroundMeType.STOP;
    }

    @Override
    public int getDistance() {
        return distance;
    }

    @Override
    public int getId() {
        // Parses the string id on each call, so "1234" gives 1234. An id that is not a decimal
        // int, such as one with letters or one beyond the int range, throws NumberFormatException.
        return Integer.parseInt(stopId);
    }

    @Override
    public String getMapMarkerId() {
        // Returns the id unparsed, so it works even for ids that getId cannot parse.
        return stopId;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLocalityName() {
        return localityName;
    }

    @Override
    public CategoryIcon getCategoryIcon() {
        return categoryIcon;
    }

    @Override
    public TripPoint getTripPoint() {
        return tripPoint;
    }

    @Override
    public int compareTo(AroundMeItemViewModel other) {
        // Sorting ascending puts nearer items first: 120 against 300 gives a negative result.
        // Integer.compare avoids the overflow that subtracting two distances could cause, and
        // equal distances compare as 0.
        return Integer.compare(distance, other.getDistance());
    }
}
