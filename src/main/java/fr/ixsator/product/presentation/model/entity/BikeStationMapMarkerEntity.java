/*
 * Holds one bike station as a map marker that reports itself as BIKE_STATION: an id, a name, free
 * bike and free place counts, a position and a server status fixed at construction, plus selection
 * and visibility flags that the map changes through the MapMarkerEntity methods. Equality and
 * hashing use only the six fixed values. A marker whose selection or visibility changes therefore
 * still matches its entry in a set or map.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

public class BikeStationMapMarkerEntity implements MapMarkerEntity {

    private final String id;
    private final String name;
    private final int numberFreeBikeValue;
    private final int numberFreePlaceValue;
    private final LatLng position;
    private final String serverStatus;

    /**
     * These two flags are the only mutable state, and equals and hashCode leave both out.
     */
    private boolean isSelected;
    private boolean isVisible;

    public BikeStationMapMarkerEntity(final String id, final String name, final int numberFreeBikeValue, final int numberFreePlaceValue, final LatLng position, final String serverStatus) {
        this.id = id;
        this.name = name;
        this.numberFreeBikeValue = numberFreeBikeValue;
        this.numberFreePlaceValue = numberFreePlaceValue;
        this.position = position;
        this.serverStatus = serverStatus;
        // A new marker starts unselected and visible; the Boolean constants unbox to primitive
        // false and true.
        this.isSelected = Boolean.FALSE;
        this.isVisible = Boolean.TRUE;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final BikeStationMapMarkerEntity comparedEntity = (BikeStationMapMarkerEntity) obj;

        // The counts compare as ints. Each nullable reference matches when both sides are null or
        // when equals returns true, so two markers with null ids can still be equal.
        return numberFreeBikeValue == comparedEntity.numberFreeBikeValue &&
                numberFreePlaceValue == comparedEntity.numberFreePlaceValue &&
                (this.id != null ? this.id.equals(comparedEntity.id) : comparedEntity.id == null) &&
                (this.name != null ? this.name.equals(comparedEntity.name) : comparedEntity.name == null) &&
                (this.serverStatus != null ? this.serverStatus.equals(comparedEntity.serverStatus) : comparedEntity.serverStatus == null) &&
                (this.position != null ? this.position.equals(comparedEntity.position) : comparedEntity.position == null);
    }

    @Override
    public String getMapMarkerId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getNumberFreeBikeValue() {
        return this.numberFreeBikeValue;
    }

    public int getNumberFreePlaceValue() {
        return numberFreePlaceValue;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    public String getServerStatus() {
        return this.serverStatus;
    }

    @Override
    public AroundMeType getType() {
        // This fixed tag lets callers tell this marker apart from other MapMarkerEntity kinds.
        return AroundMeType.BIKE_STATION;
    }

    @Override
    public int hashCode() {
        // The hash mixes the same six fields that equals compares, multiplying by 31 at each step
        // and adding 0 for a null field, so equal markers always get equal hashes.
        int result = this.id != null ? id.hashCode() : 0;
        result = 31 * result + (this.name != null ? name.hashCode() : 0);
        result = 31 * result + this.numberFreeBikeValue;
        result = 31 * result + this.numberFreePlaceValue;
        result = 31 * result + (this.serverStatus != null ? serverStatus.hashCode() : 0);
        result = 31 * result + (this.position != null ? position.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void setSelected(final boolean checked) {
        this.isSelected = checked;
    }

    @Override
    public void setVisibility(final boolean visible) {
        this.isVisible = visible;
    }
}
