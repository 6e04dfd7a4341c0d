/*
 * Parcelable holder for an itinerary's departure, arrival and stopover points, the panel state, a
 * stopover flag and the stopover duration. checkIfIdenticalTripPoint compares the points pairwise
 * to report which two coincide. The protected Parcel constructor rebuilds an instance by reading
 * fields in exactly the order writeToParcel writes them, and CREATOR exposes it to the framework.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;

public class ItineraryViewModel implements Parcelable, ViewModel {

    private final TripPointViewModel departureTripPoint;
    private final TripPointViewModel arrivalTripPoint;
    private final TripPointViewModel stopOverTripPoint;
    private final ItineraryPanelState itineraryPanelState;
    private final boolean hasAStopOver;
    private final int stopOverDuration;

    public ItineraryViewModel(TripPointViewModel departureTripPoint,
                              TripPointViewModel arrivalTripPoint,
                              TripPointViewModel stopOverTripPoint,
                              ItineraryPanelState itineraryPanelState,
                              boolean hasAStopOver,
                              int stopOverDuration) {
        this.departureTripPoint = departureTripPoint;
        this.arrivalTripPoint = arrivalTripPoint;
        this.stopOverTripPoint = stopOverTripPoint;
        this.itineraryPanelState = itineraryPanelState;
        this.hasAStopOver = hasAStopOver;
        this.stopOverDuration = stopOverDuration;
    }

    /**
     * The pairs are checked in a fixed priority and the first match wins, so if all three points
     * are equal the result is DEPARTURE_AND_ARRIVAL. equals is called on the departure and arrival
     * points, so both must be non-null.
     */
    public IdenticalTripPointType checkIfIdenticalTripPoint(){
        IdenticalTripPointType identicalTripPointType;

        if (this.getDepartureTripPoint().equals(this.getArrivalTripPoint())) {
            identicalTripPointType = IdenticalTripPointType.DEPARTURE_AND_ARRIVAL;
        } else if(this.getDepartureTripPoint().equals(this.getStopOverTripPoint())){
            identicalTripPointType = IdenticalTripPointType.DEPARTURE_AND_STOPOVER;
        } else if (this.getArrivalTripPoint().equals(this.getStopOverTripPoint())) {
            identicalTripPointType = IdenticalTripPointType.ARRIVAL_AND_STOPOVER;
        } else {
            identicalTripPointType = IdenticalTripPointType.NO_IDENTICAL_TRIPPOINT;
        }
        return identicalTripPointType;
    }

    public TripPointViewModel getArrivalTripPoint() {
        return arrivalTripPoint;
    }

    public ItineraryPanelState getItineraryPanelState() {
        return itineraryPanelState;
    }

    public TripPointViewModel getDepartureTripPoint() {
        return departureTripPoint;
    }
    public int getStopOverDuration() {
        return stopOverDuration;
    }
    public TripPointViewModel getStopOverTripPoint() {
        return stopOverTripPoint;
    }
    public boolean isHasAStopOver() {
        return hasAStopOver;
    }

    /**
     * The read order must mirror writeToParcel: three trip points, the panel state as an int, the
     * stopover flag as a byte, then the duration. Reordering only one side shifts every later
     * value.
     */
    protected ItineraryViewModel(Parcel in) {
        this.departureTripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.arrivalTripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.stopOverTripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        // The panel state travels as its int value and is mapped back through fromValue.
        this.itineraryPanelState = ItineraryPanelState.fromValue(in.readInt());
        this.hasAStopOver = in.readByte() != 0;
        this.stopOverDuration = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.departureTripPoint, flags);
        dest.writeParcelable(this.arrivalTripPoint, flags);
        dest.writeParcelable(this.stopOverTripPoint, flags);
        // getValue is called on the panel state, so writing requires it to be non-null.
        dest.writeInt(this.itineraryPanelState.getValue());
        // The boolean is stored as 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (this.hasAStopOver ? 1 : 0));
        dest.writeInt(this.stopOverDuration);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and typed arrays.
     */
    public static final Parcelable.Creator<ItineraryViewModel> CREATOR = new Parcelable.Creator<ItineraryViewModel>() {
        @Override
        public ItineraryViewModel createFromParcel(Parcel source) {
            return new ItineraryViewModel(source);
        }

        @Override
        public ItineraryViewModel[] newArray(int size) {
            return new ItineraryViewModel[size];
        }
    };



}
