/*
 * Gathers what the line details map draws for one direction. Values are collected step by step in
 * Builder as they arrive, and build copies the builder's current values into an immutable entity.
 * Values that were never set keep the builder's defaults: -1 for the direction and stop ids,
 * UNKNOWN for the mode, and null for the colour, stops and shape.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.entity.MapLineEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * What the line details map shows for one direction: the journey's stops with its first and last
 * stop, the line's colour and mode, and its shape once loaded.
 */
public class LineDetailsMapEntity {

    /**
     * Marks an int value that was never set. An entity built without a departure or arrival stop
     * id carries -1 for it.
     */
    private static final int NO_VALUE = -1;

    private final int direction;
    private final int departureStopId;
    private final int arrivalStopId;
    private final List<PhysicalStopMapViewModel> physicalStopMapViewModels;
    private final String lineColor;
    private final TransportModeType transportModeType;
    private final MapLineEntity mapLineEntity;

    private LineDetailsMapEntity(Builder builder) {
        this.direction = builder.direction;
        this.departureStopId = builder.departureStopId;
        this.arrivalStopId = builder.arrivalStopId;
        // Takes the builder's own copy of the list. A later withPhysicalStopMapViewModels call
        // swaps in a new list, so entities already built are unaffected.
        this.physicalStopMapViewModels = builder.physicalStopMapViewModels;
        this.lineColor = builder.lineColor;
        this.transportModeType = builder.transportModeType;
        this.mapLineEntity = builder.mapLineEntity;
    }

    public int getDirection() {
        return direction;
    }

    public int getDepartureStopId() {
        return departureStopId;
    }

    public int getArrivalStopId() {
        return arrivalStopId;
    }

    public List<PhysicalStopMapViewModel> getPhysicalStopMapViewModels() {
        return physicalStopMapViewModels;
    }

    public String getLineColor() {
        return lineColor;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public MapLineEntity getMapLineEntity() {
        return mapLineEntity;
    }

    /**
     * Gathers the values as the journey and the shape of the direction arrive. An entity can be
     * built once the journey (its direction and stops) is known; the shape may come later.
     */
    public static class Builder {
        private int direction = NO_VALUE;
        private int departureStopId = NO_VALUE;
        private int arrivalStopId = NO_VALUE;
        private List<PhysicalStopMapViewModel> physicalStopMapViewModels;
        private String lineColor;
        /**
         * Starts as UNKNOWN rather than null, so the mode read from a built entity is not null
         * unless a caller passes null.
         */
        private TransportModeType transportModeType = TransportModeType.UNKNOWN;
        private MapLineEntity mapLineEntity;

        public Builder withDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder withDepartureStopId(int departureStopId) {
            this.departureStopId = departureStopId;
            return this;
        }

        public Builder withArrivalStopId(int arrivalStopId) {
            this.arrivalStopId = arrivalStopId;
            return this;
        }

        public Builder withPhysicalStopMapViewModels(Collection<PhysicalStopMapViewModel> physicalStopMapViewModels) {
            // Copies into a new list, so later changes to the caller's collection do not reach the
            // entity. A null collection makes the ArrayList constructor throw.
            this.physicalStopMapViewModels = new ArrayList<>(physicalStopMapViewModels);
            return this;
        }

        public Builder withLineColor(String lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder withTransportModeType(TransportModeType transportModeType) {
            this.transportModeType = transportModeType;
            return this;
        }

        public Builder withMapLineEntity(MapLineEntity mapLineEntity) {
            this.mapLineEntity = mapLineEntity;
            return this;
        }

        public boolean hasMandatoryAttributesInitialized() {
            // Only the direction and the stops are checked. A builder with direction 1 and stops
            // but no stop ids, colour or shape already returns true.
            return direction != NO_VALUE && physicalStopMapViewModels != null;
        }

        public LineDetailsMapEntity build() {
            // build runs no check of its own, so an entity built too early carries the defaults,
            // for example direction -1 and null stops.
            return new LineDetailsMapEntity(this);
        }
    }
}
