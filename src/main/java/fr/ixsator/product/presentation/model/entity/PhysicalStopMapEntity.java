/*
 * Carries a map stop's ids, coordinates and names between Android components by writing them to a
 * Parcel and rebuilding them through CREATOR; no field changes after construction.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A physical stop placed on a map, with the logical stop it belongs to.
 */
public class PhysicalStopMapEntity implements Parcelable {

    private final int logicalStopId;
    private final int physicalStopId;
    private final double latitude;
    private final double longitude;
    private final String physicalStopName;
    private final String localityName;

    /**
     * The logical id comes first and the physical id second, and both are plain ints, so swapped
     * arguments still compile.
     */
    public PhysicalStopMapEntity(int logicalStopId, int physicalStopId, double latitude, double longitude,
                                 String physicalStopName, String localityName) {
        this.logicalStopId = logicalStopId;
        this.physicalStopId = physicalStopId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.physicalStopName = physicalStopName;
        this.localityName = localityName;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two ints, two doubles, then
     * two strings. Reordering either side would shift every later value.
     */
    protected PhysicalStopMapEntity(Parcel in) {
        this.logicalStopId = in.readInt();
        this.physicalStopId = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.physicalStopName = in.readString();
        this.localityName = in.readString();
    }

    public int getLogicalStopId() {
        return logicalStopId;
    }

    public int getPhysicalStopId() {
        return physicalStopId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhysicalStopName() {
        return physicalStopName;
    }

    public String getLocalityName() {
        return localityName;
    }

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(logicalStopId);
        dest.writeInt(physicalStopId);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(physicalStopName);
        dest.writeString(localityName);
    }

    /**
     * Android looks up this static field to rebuild instances; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<PhysicalStopMapEntity> CREATOR = new Creator<PhysicalStopMapEntity>() {
        @Override
        public PhysicalStopMapEntity createFromParcel(Parcel in) {
            return new PhysicalStopMapEntity(in);
        }

        @Override
        public PhysicalStopMapEntity[] newArray(int size) {
            return new PhysicalStopMapEntity[size];
        }
    };
}
