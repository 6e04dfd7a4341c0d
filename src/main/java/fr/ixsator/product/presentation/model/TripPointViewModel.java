/*
 * Holds one place the user can pick or view, set once in the constructor and carried across
 * Android parcels. The Parcel constructor reads the eighteen values in the exact order
 * writeToParcel writes them, so any change to one must be made in the other. Because equals and
 * hashCode ignore the marker and physical ids, the distance text, the address numbers and the bike
 * station counts, two instances that differ only there count as the same place in sets and maps. A
 * few getters derive display values on each call instead of storing them.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.mapwrapperlib.model.Position;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;
import fr.ixsator.product.presentation.view.controller.TransportModeDrawableType;

import java.util.Objects;

/**
 * A place the user can pick or look at (stop, station, point of interest, address, own position):
 * its ids, name, town, position and type, with the distance to the user already formatted, the
 * street and road numbers of an address and, for a bike station, its capacity and free places.
 * Two view models stand for the same place when their type, id, name and position agree.
 */
public class TripPointViewModel implements Parcelable, ViewModel {

    private final int id;
    private final int markerId;
    private final int physicalId;
    private final int physicalStopId;
    private final String name;
    private final String localityName;
    private final double tripPointLatitude;
    private final double tripPointLongitude;
    private final CategoryType categoryType;
    private final PointType type;
    /**
     * Already formatted by the caller; this class never measures a distance.
     */
    private final String formattedDistance;
    private final String streetNumber;
    private final int roadStartNumber;
    private final int roadEndNumber;
    private final int roadLength;
    private final int vehiculeCapacity;
    private final int vehiculeFreePlace;
    /**
     * Kept only to derive drawables through getTransportModeDrawableType; it has no plain getter.
     */
    private final TransportModeType transportModeType;

    /**
     * All eighteen values are taken as given with no checks; equals and hashCode handle a null
     * name through Objects.
     */
    public TripPointViewModel(int id, int markerId, int physicalId, int physicalStopId, String name, String localityName,
                              double tripPointLatitude, double tripPointLongitude, CategoryType categoryType, PointType type,
                              String formattedDistance, String streetNumber, int roadStartNumber, int roadEndNumber,
                              int roadLength, int vehiculeCapacity, int vehiculeFreePlace, TransportModeType transportModeType) {
        this.id = id;
        this.markerId = markerId;
        this.physicalId = physicalId;
        this.physicalStopId = physicalStopId;
        this.name = name;
        this.localityName = localityName;
        this.tripPointLatitude = tripPointLatitude;
        this.tripPointLongitude = tripPointLongitude;
        this.categoryType = categoryType;
        this.type = type;
        this.formattedDistance = formattedDistance;
        this.streetNumber = streetNumber;
        this.roadStartNumber = roadStartNumber;
        this.roadEndNumber = roadEndNumber;
        this.roadLength = roadLength;
        this.vehiculeCapacity = vehiculeCapacity;
        this.vehiculeFreePlace = vehiculeFreePlace;
        this.transportModeType = transportModeType;
    }

    protected TripPointViewModel(Parcel in) {
        this.id = in.readInt();
        this.markerId = in.readInt();
        this.physicalId = in.readInt();
        this.physicalStopId = in.readInt();
        this.name = in.readString();
        this.localityName = in.readString();
        this.tripPointLatitude = in.readDouble();
        this.tripPointLongitude = in.readDouble();
        // Serialized values come back through a cast, so the object written at that position must
        // match the cast or a ClassCastException follows.
        this.categoryType = (CategoryType) in.readSerializable();
        this.type = (PointType) in.readSerializable();
        this.formattedDistance = in.readString();
        this.streetNumber = in.readString();
        this.roadStartNumber = in.readInt();
        this.roadEndNumber = in.readInt();
        this.roadLength = in.readInt();
        this.vehiculeCapacity = in.readInt();
        this.vehiculeFreePlace = in.readInt();
        this.transportModeType = (TransportModeType) in.readSerializable();
    }

    public int getId() {
        return id;
    }

    public int getMarkerId() {
        return markerId;
    }

    public int getPhysicalId() {
        return physicalId;
    }

    public int getPhysicalStopId() {
        return physicalStopId;
    }

    public String getName() {
        return name;
    }

    public String getLocalityName() {
        return localityName;
    }

    public double getTripPointLatitude() {
        return tripPointLatitude;
    }

    public double getTripPointLongitude() {
        return tripPointLongitude;
    }

    public Position getPosition() {
        // Builds a new Position on every call, so each caller gets its own instance.
        return new Position(tripPointLatitude, tripPointLongitude);
    }

    public CategoryType getCategoryType() {
        return categoryType;
    }

    /**
     * Maps the stored category on each call through CategoryIcon.
     */
    public CategoryIcon getCategoryIcon() {
        return CategoryIcon.fromCategoryType(categoryType);
    }

    public PointType getType() {
        return type;
    }

    public String getFormattedDistance() {
        return formattedDistance;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public int getRoadStartNumber() {
        return roadStartNumber;
    }

    public int getRoadEndNumber() {
        return roadEndNumber;
    }

    public int getRoadLength() {
        return roadLength;
    }

    public int getVehiculeCapacity() {
        return vehiculeCapacity;
    }

    public int getVehiculeFreePlace() {
        return vehiculeFreePlace;
    }

    /** The drawables of the transport mode of a stop (UNKNOWN for any other place). */
    public TransportModeDrawableType getTransportModeDrawableType() {
        return TransportModeDrawableType.fromTransportModeType(transportModeType);
    }

    /** A car park's capacity, as shown. */
    public String getGreenPPlaces() {
        // Formats the stored capacity, e.g. 120 gives "120" and 0 gives "0", never an empty
        // string.
        return String.valueOf(vehiculeCapacity);
    }

    /** The point carries no fare: none is shown. */
    public String getGreenPFares() {
        // Returns the same empty string for every point, whatever its type.
        return "";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof returns false for null and also lets a subclass instance compare equal.
        if (!(other instanceof TripPointViewModel)) {
            return false;
        }
        TripPointViewModel that = (TripPointViewModel) other;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==,
        // which keeps equals consistent with the boxed Double hashing in hashCode.
        return id == that.id && type == that.type && Objects.equals(name, that.name)
                && Double.compare(tripPointLatitude, that.tripPointLatitude) == 0
                && Double.compare(tripPointLongitude, that.tripPointLongitude) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models land in the same bucket; both
        // methods must change together.
        return Objects.hash(id, type, name, tripPointLatitude, tripPointLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field, e.g. id, markerId,
        // physicalId and physicalStopId as the first four ints.
        dest.writeInt(id);
        dest.writeInt(markerId);
        dest.writeInt(physicalId);
        dest.writeInt(physicalStopId);
        dest.writeString(name);
        dest.writeString(localityName);
        dest.writeDouble(tripPointLatitude);
        dest.writeDouble(tripPointLongitude);
        // categoryType, type and transportModeType go through Java serialization rather than a
        // plain int or string.
        dest.writeSerializable(categoryType);
        dest.writeSerializable(type);
        dest.writeString(formattedDistance);
        dest.writeString(streetNumber);
        dest.writeInt(roadStartNumber);
        dest.writeInt(roadEndNumber);
        dest.writeInt(roadLength);
        dest.writeInt(vehiculeCapacity);
        dest.writeInt(vehiculeFreePlace);
        dest.writeSerializable(transportModeType);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * parcel.
     */
    public static final Creator<TripPointViewModel> CREATOR = new Creator<TripPointViewModel>() {
        @Override
        public TripPointViewModel createFromParcel(Parcel in) {
            return new TripPointViewModel(in);
        }

        @Override
        public TripPointViewModel[] newArray(int size) {
            return new TripPointViewModel[size];
        }
    };
}
