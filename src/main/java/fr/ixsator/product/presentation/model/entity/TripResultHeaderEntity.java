/*
 * A row in a trip-result list that holds only a header type. The superclass's trip fields are left
 * null, and the type is carried through an Android Parcel after the superclass's own data.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.type.TripResultHeaderType;

/**
 * A header row put in front of a group of trip results.
 */
public class TripResultHeaderEntity extends TripResultEntity {

    public static final Parcelable.Creator<TripResultHeaderEntity> CREATOR = new Parcelable.Creator<TripResultHeaderEntity>() {
        @Override
        public TripResultHeaderEntity createFromParcel(Parcel in) {
            return new TripResultHeaderEntity(in);
        }

        @Override
        public TripResultHeaderEntity[] newArray(int size) {
            return new TripResultHeaderEntity[size];
        }
    };

    private final TripResultHeaderType tripResultHeaderType;

    public TripResultHeaderEntity(TripResultHeaderType tripResultHeaderType) {
        // All eight trip fields stay null because a header carries no trip data of its own.
        super(null, null, null, null, null, null, null, null);
        this.tripResultHeaderType = tripResultHeaderType;
    }

    protected TripResultHeaderEntity(Parcel in) {
        super(in);
        // This must run after super(in) so the reads match the order in writeToParcel. A name with
        // no matching constant makes valueOf throw.
        this.tripResultHeaderType = TripResultHeaderType.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The constant's name is written last because the Parcel constructor reads it back last,
        // after the superclass fields.
        dest.writeString(tripResultHeaderType.name());
    }

    public TripResultHeaderType getTripResultHeaderType() {
        return tripResultHeaderType;
    }
}
