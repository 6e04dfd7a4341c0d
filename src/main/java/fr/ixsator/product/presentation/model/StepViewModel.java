/*
 * Bundles one trip step for display and lets it cross Android Parcel boundaries. The two nested
 * models go through their own Parcelable code via writeParcelable, and each is read back with its
 * own class's loader. The direction is written as a Serializable, which the compiler only allows
 * if RelativeDirectionAdapter is Serializable. The Parcel constructor must read the five values in
 * the order writeToParcel writes them.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.view.adapter.RelativeDirectionAdapter;

/**
 * One step of a trip section: the point it starts from, the turn to take, the distance walked or
 * ridden (formatted), the passing time at a stop, and whether the user is at that stop now.
 */
public class StepViewModel implements Parcelable, ViewModel {

    private final TripPointViewModel tripPoint;
    private final RelativeDirectionAdapter relativeDirection;
    private final String distance;
    private final NextPassingTimeEntity nextPassingTimeEntity;
    private final boolean currentStop;

    public StepViewModel(TripPointViewModel tripPoint, RelativeDirectionAdapter relativeDirection, String distance,
                         NextPassingTimeEntity nextPassingTimeEntity, boolean currentStop) {
        this.tripPoint = tripPoint;
        this.relativeDirection = relativeDirection;
        this.distance = distance;
        this.nextPassingTimeEntity = nextPassingTimeEntity;
        this.currentStop = currentStop;
    }

    protected StepViewModel(Parcel in) {
        this.tripPoint = in.readParcelable(TripPointViewModel.class.getClassLoader());
        // readSerializable returns a plain Serializable, so the cast restores the type. A parcel
        // holding a value of another type at this position fails here with a ClassCastException.
        this.relativeDirection = (RelativeDirectionAdapter) in.readSerializable();
        this.distance = in.readString();
        this.nextPassingTimeEntity = in.readParcelable(NextPassingTimeEntity.class.getClassLoader());
        // The current-stop flag is stored as one byte, 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        this.currentStop = in.readByte() != 0;
    }

    public TripPointViewModel getTripPoint() {
        return tripPoint;
    }

    public RelativeDirectionAdapter getRelativeDirection() {
        return relativeDirection;
    }

    public String getDistance() {
        return distance;
    }

    public NextPassingTimeEntity getNextPassingTimeEntity() {
        return nextPassingTimeEntity;
    }

    public boolean isCurrentStop() {
        return currentStop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed through so the nested models are written with the same flags as
        // this one.
        dest.writeParcelable(tripPoint, flags);
        dest.writeSerializable(relativeDirection);
        dest.writeString(distance);
        dest.writeParcelable(nextPassingTimeEntity, flags);
        dest.writeByte((byte) (currentStop ? 1 : 0));
    }

    public static final Creator<StepViewModel> CREATOR = new Creator<StepViewModel>() {
        @Override
        public StepViewModel createFromParcel(Parcel in) {
            return new StepViewModel(in);
        }

        @Override
        public StepViewModel[] newArray(int size) {
            return new StepViewModel[size];
        }
    };
}
