/*
 * Wraps a PhysicalStopMapEntity with a selected flag for drawing a stop marker. It derives the map
 * position and marker id from the entity on each call, and can be written to and restored from a
 * Parcel.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.presentation.model.entity.PhysicalStopMapEntity;

/**
 * A physical stop marker, selected or not. Its marker id is the physical stop id.
 */
public class PhysicalStopMapViewModel implements Parcelable, ViewModel {

    private final PhysicalStopMapEntity stopMapEntity;
    private final boolean physicalStopSelected;

    public PhysicalStopMapViewModel(PhysicalStopMapEntity stopMapEntity, boolean physicalStopSelected) {
        this.stopMapEntity = stopMapEntity;
        this.physicalStopSelected = physicalStopSelected;
    }

    /**
     * Reads the entity with its own class loader and then the flag byte, in the order
     * writeToParcel writes them.
     */
    protected PhysicalStopMapViewModel(Parcel in) {
        this.stopMapEntity = in.readParcelable(PhysicalStopMapEntity.class.getClassLoader());
        this.physicalStopSelected = in.readByte() != 0;
    }

    public PhysicalStopMapEntity getStopMapEntity() {
        return stopMapEntity;
    }

    public boolean isPhysicalStopSelected() {
        return physicalStopSelected;
    }

    /**
     * Builds a new Position on every call from the entity's latitude and longitude, so callers get
     * equal but distinct objects.
     */
    public Position getPosition() {
        return new Position(stopMapEntity.getLatitude(), stopMapEntity.getLongitude());
    }

    /**
     * Because the marker id is the physical stop id, two markers for the same stop share an id,
     * whether selected or not.
     */
    public int getMarkerId() {
        return stopMapEntity.getPhysicalStopId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(stopMapEntity, flags);
        dest.writeByte((byte) (physicalStopSelected ? 1 : 0));
    }

    public static final Creator<PhysicalStopMapViewModel> CREATOR = new Creator<PhysicalStopMapViewModel>() {
        @Override
        public PhysicalStopMapViewModel createFromParcel(Parcel in) {
            return new PhysicalStopMapViewModel(in);
        }

        @Override
        public PhysicalStopMapViewModel[] newArray(int size) {
            return new PhysicalStopMapViewModel[size];
        }
    };
}
