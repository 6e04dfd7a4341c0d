/*
 * Represents one vehicle on a journey as an item the map library can draw, carrying its line,
 * direction, position and bearing. Its identity is the journey id alone: equals, hashCode, getId
 * and getTitle all derive from it. Two instances with different positions for the same journey are
 * therefore equal, so a set or map entry for that journey is matched by the newer instance.
 */
package fr.ixsator.product.presentation.model;

import com.google.common.base.Objects;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.MapItemModelType;
import fr.ixsator.mapwrapperlib.model.Position;

public class VehicleViewModel implements MapItemModel {
    private final String journeyId;
    private final int lineId;
    private final float bearing;
    private final Position position;
    private final int direction;

    public VehicleViewModel(String journeyId, int lineId, int direction, Position position, float bearing) {
        this.journeyId = journeyId;
        this.lineId = lineId;
        this.direction = direction;
        this.position = position;
        this.bearing = bearing;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VehicleViewModel that = (VehicleViewModel) o;
        return (this.journeyId.equals(that.journeyId));
    }

    @Override
    public float getBearing() {
        return bearing;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public String getId() {
        return journeyId;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public int getLineId() {
        return lineId;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public float getSpeed() {
        // Speed is not tracked here, so the map item always reports 0.
        return 0;
    }

    public String getTitle() {
        return getId();
    }

    @Override
    public MapItemModelType getType() {
        // Every vehicle is given the BUNDLE type for the map library.
        return MapItemModelType.BUNDLE;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(journeyId);
    }
}
