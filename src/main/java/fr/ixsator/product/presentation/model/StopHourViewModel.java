/*
 * Holds one stop of a line journey: its id, name, address, coordinates, next passing times, trip
 * point and position in the journey. All fields are final, set by the constructor or read back
 * from a Parcel in the order writeToParcel writes them. The passing times use the typed-list
 * calls, which write no class names, so the reader must supply NextPassingTimeEntity.CREATOR
 * itself. The town is not stored; it is taken from the trip point on demand.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.List;

/**
 * A stop of a line journey with its next passing times, in the order the journey serves it.
 */
public class StopHourViewModel implements Parcelable, ViewModel {

    private final int stopId;
    private final String stopName;
    private final String stopAddress;
    private final double stopLatitude;
    private final double stopLongitude;
    private final List<NextPassingTimeEntity> nextPassingTimeList;
    private final TripPointViewModel tripPoint;
    /**
     * The stop's position in the journey as given by the caller; nothing here checks it for gaps
     * or duplicates.
     */
    private final int order;

    public StopHourViewModel(int stopId, String stopName, String stopAddress,
                             double stopLatitude, double stopLongitude, List<NextPassingTimeEntity> nextPassingTimeList,
                             TripPointViewModel tripPoint, int order) {
        this.stopId = stopId;
        this.stopName = stopName;
        this.stopAddress = stopAddress;
        this.stopLatitude = stopLatitude;
        this.stopLongitude = stopLongitude;
        this.nextPassingTimeList = nextPassingTimeList;
        this.tripPoint = tripPoint;
        this.order = order;
    }

    protected StopHourViewModel(Parcel in) {
        this.stopId = in.readInt();
        this.stopName = in.readString();
        this.stopAddress = in.readString();
        this.stopLatitude = in.readDouble();
        this.stopLongitude = in.readDouble();
        // Pairs with writeTypedList on the write side. A null list is written as a count of -1 and
        // read back as null, not as an empty list.
        this.nextPassingTimeList = in.createTypedArrayList(NextPassingTimeEntity.CREATOR);
        this.tripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.order = in.readInt();
    }

    public int getStopId() {
        return stopId;
    }

    public String getStopName() {
        return stopName;
    }

    /**
     * The town of the stop.
     */
    public String getLocalityName() {
        // Derived rather than stored: returns null when there is no trip point, otherwise whatever
        // the trip point reports.
        return tripPoint == null ? null : tripPoint.getLocalityName();
    }

    public double getStopLatitude() {
        return stopLatitude;
    }

    public double getStopLongitude() {
        return stopLongitude;
    }

    public TripPointViewModel getTripPoint() {
        return tripPoint;
    }

    public List<NextPassingTimeEntity> getNextPassingTimeList() {
        return nextPassingTimeList;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stopId);
        dest.writeString(stopName);
        dest.writeString(stopAddress);
        dest.writeDouble(stopLatitude);
        dest.writeDouble(stopLongitude);
        dest.writeTypedList(nextPassingTimeList);
        // The trip point is written after the passing times and before the order, the same
        // position the constructor reads it from.
        dest.writeParcelable(tripPoint, flags);
        dest.writeInt(order);
    }

    public static final Creator<StopHourViewModel> CREATOR = new Creator<StopHourViewModel>() {
        @Override
        public StopHourViewModel createFromParcel(Parcel in) {
            return new StopHourViewModel(in);
        }

        @Override
        public StopHourViewModel[] newArray(int size) {
            return new StopHourViewModel[size];
        }
    };
}
