/*
 * Holds one parking as a map marker that reports itself as PARKING: an id, a name, a car capacity,
 * a free place count, a position and an int parking type fixed at construction, plus selection and
 * visibility flags that the map changes through the MapMarkerEntity methods. Equality and hashing
 * ignore the two flags, so toggling them keeps a marker matching its entry in a set or map.
 */
package fr.ixsator.product.presentation.model.entity;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

public class ParkingMapMarkerEntity implements MapMarkerEntity {

    private final String id;
    private final String name;
    private final int carCapacity;
    private final int freePlaces;
    private final LatLng position;
    /**
     * The type is kept as a raw int, and this class gives its values no meaning beyond comparing
     * them in equals.
     */
    private final int parkingType;

    private boolean isSelected;
    private boolean isVisible;

    public ParkingMapMarkerEntity(final String id, final String name, final int carCapacity, final int freePlaces, final LatLng position, final int parkingType) {
        this.id = id;
        this.name = name;
        this.carCapacity = carCapacity;
        this.freePlaces = freePlaces;
        this.position = position;
        this.parkingType = parkingType;
        // A new marker starts unselected and visible.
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

        final ParkingMapMarkerEntity comparedEntity = (ParkingMapMarkerEntity) obj;

        // The three ints compare directly. The nullable id, name and position each match when both
        // sides are null or when equals returns true.
        return carCapacity == comparedEntity.carCapacity &&
                freePlaces == comparedEntity.freePlaces &&
                parkingType == comparedEntity.parkingType &&
                (this.id != null ? this.id.equals(comparedEntity.id) : comparedEntity.id == null) &&
                (this.name != null ? this.name.equals(comparedEntity.name) : comparedEntity.name == null) &&
                (this.position != null ? this.position.equals(comparedEntity.position) : comparedEntity.position == null);
    }

    public int getCarCapacity() {
        return this.carCapacity;
    }

    public int getFreePlaces() {
        return this.freePlaces;
    }

    @Override
    public String getMapMarkerId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getParkingType() {
        return this.parkingType;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    @Override
    public AroundMeType getType() {
        // This fixed tag lets callers tell this marker apart from other MapMarkerEntity kinds.
        return AroundMeType.PARKING;
    }

    @Override
    public int hashCode() {
        // The hash covers id, name, capacity, free places and position but not parkingType. Equal
        // markers still get equal hashes, while two markers that differ only in type share a hash
        // without being equal.
        int result = this.id != null ? id.hashCode() : 0;
        result = 31 * result + ((this.name != null) ? this.name.hashCode() : 0);
        result = 31 * result + this.carCapacity;
        result = 31 * result + this.freePlaces;
        result = 31 * result + (this.position != null ? position.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public boolean isVisible() {
        return this.isVisible;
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
