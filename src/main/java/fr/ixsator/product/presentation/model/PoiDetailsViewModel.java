/*
 * Carries what the place screen binds, and can be parceled. The public constructor keeps the
 * point, the counts, the bike status, the markers, the distance, the layout and the address. The
 * parcel constructor reads back the same fields in exactly the order writeToParcel writes them,
 * and starts the markers as an empty list. getFavoriteType works out the favourite category from
 * the point's type.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.model.ParkingStatusType;
import fr.ixsator.product.domain.type.BikeStationStatusType;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.presentation.model.entity.MapMarkerEntity;
import fr.ixsator.product.presentation.view.controller.PoiActivityVisualState;

import java.util.ArrayList;
import java.util.List;

/**
 * A place's details: the point, its free spots and vehicles (bike station or car park), the
 * markers around it (the place's own selected), its distance to the user and the layout to show.
 * A model built from the point alone, before the places around came, is not full. The markers are
 * not parcelable: a restored model has none until the next load.
 */
public class PoiDetailsViewModel implements Parcelable, Bindable, ViewModel {

    /**
     * Rebuilds a model through the parcel constructor; Parcelable needs it so the class can be
     * read back from a bundle or an intent.
     */
    public static final Parcelable.Creator<PoiDetailsViewModel> CREATOR = new Parcelable.Creator<PoiDetailsViewModel>() {
        @Override
        public PoiDetailsViewModel createFromParcel(Parcel in) {
            return new PoiDetailsViewModel(in);
        }

        @Override
        public PoiDetailsViewModel[] newArray(int size) {
            return new PoiDetailsViewModel[size];
        }
    };

    private final TripPointViewModel tripPoint;
    private final String freeSpot;
    private final String freeVehicle;
    private final BikeStationStatusType bikeStationStatus;
    private final List<MapMarkerEntity> mapMarkerEntityList;
    private final boolean fullDataModel;
    private final int distanceToUser;
    private final PoiActivityVisualState poiActivityVisualState;
    private final String tripPointAddress;

    public PoiDetailsViewModel(TripPointViewModel tripPoint, String description, String freeSpot, String freeVehicle,
                               BikeStationStatusType bikeStationStatus, ParkingStatusType parkingStatus,
                               List<MapMarkerEntity> mapMarkerEntityList, boolean fullDataModel, int distanceToUser,
                               PoiActivityVisualState poiActivityVisualState, String tripPointAddress) {
        this.tripPoint = tripPoint;
        this.freeSpot = freeSpot;
        this.freeVehicle = freeVehicle;
        this.bikeStationStatus = bikeStationStatus;
        this.mapMarkerEntityList = mapMarkerEntityList;
        this.fullDataModel = fullDataModel;
        this.distanceToUser = distanceToUser;
        this.poiActivityVisualState = poiActivityVisualState;
        this.tripPointAddress = tripPointAddress;
    }

    /**
     * The read order must match writeToParcel field by field: tripPoint, freeSpot, freeVehicle,
     * the bike status name, the full flag as a byte, the distance, the layout name, then the
     * address. Adding or moving a write without the matching read shifts every later value.
     */
    protected PoiDetailsViewModel(Parcel in) {
        this.tripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.freeSpot = in.readString();
        this.freeVehicle = in.readString();
        // The status comes back by name through valueOf, so an unknown name makes reading throw
        // IllegalArgumentException.
        this.bikeStationStatus = BikeStationStatusType.valueOf(in.readString());
        // The markers were not written, so the list starts empty and mutable, and
        // getMapMarkerEntityList returns it empty rather than null.
        this.mapMarkerEntityList = new ArrayList<>();
        // A boolean travels as one byte: 1 for true and 0 for false. Any non-zero byte reads back
        // as true.
        this.fullDataModel = in.readByte() != 0;
        this.distanceToUser = in.readInt();
        this.poiActivityVisualState = PoiActivityVisualState.valueOf(in.readString());
        this.tripPointAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tripPoint, flags);
        dest.writeString(freeSpot);
        dest.writeString(freeVehicle);
        // Enum fields are written by name, so bikeStationStatus and poiActivityVisualState must be
        // non-null here, or name() throws a NullPointerException.
        dest.writeString(bikeStationStatus.name());
        dest.writeByte((byte) (fullDataModel ? 1 : 0));
        dest.writeInt(distanceToUser);
        dest.writeString(poiActivityVisualState.name());
        dest.writeString(tripPointAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TripPointViewModel getTripPoint() {
        return tripPoint;
    }

    public String getFreeSpot() {
        return freeSpot;
    }

    public String getFreeVehicle() {
        return freeVehicle;
    }

    public BikeStationStatusType getBikeStationStatus() {
        return bikeStationStatus;
    }

    public List<MapMarkerEntity> getMapMarkerEntityList() {
        return mapMarkerEntityList;
    }

    public boolean isFullDataModel() {
        return fullDataModel;
    }

    public int getDistanceToUser() {
        return distanceToUser;
    }

    public PoiActivityVisualState getPoiActivityVisualState() {
        return poiActivityVisualState;
    }

    public String getTripPointAddress() {
        return tripPointAddress;
    }

    /** A place is kept in favourites as an address, a stop or a point of interest, after its type. */
    public FavoriteType getFavoriteType() {
        // tripPoint must be non-null. ROAD_LINK counts as an address and QUAY as a stop. Any type
        // not listed falls through to POI.
        switch (tripPoint.getType()) {
            case ADDRESS:
            case ROAD_LINK:
                return FavoriteType.ADDRESS;
            case STOP_PLACE:
            case BOARDING_POSITION:
            case QUAY:
            case COMMERCIAL_STOP_POINT:
                return FavoriteType.STOP;
            default:
                return FavoriteType.POI;
        }
    }
}
