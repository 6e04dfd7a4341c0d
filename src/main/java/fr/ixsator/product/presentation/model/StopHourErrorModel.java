/*
 * Describes why a direction's schedule failed, through the status code, the trip time selector in
 * use, the direction index and the line direction. DEFAULT is one shared instance with direction
 * -1 and no line direction. The parcel starts with a flag byte. DEFAULT writes only that byte, and
 * CREATOR returns the same shared instance, so comparing against DEFAULT with == still works after
 * a restore.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

/**
 * Why the schedule of one direction could not be shown. DEFAULT stands for an error with no
 * direction known, and stays DEFAULT through a parcel.
 */
public class StopHourErrorModel implements Parcelable, Bindable, ViewModel {

    public static final StopHourErrorModel DEFAULT = new StopHourErrorModel(TripTimeSelectorViewModel.DEFAULT, StatusCodeType.UNKNOWN_ERROR, -1, null);

    private final TripTimeSelectorViewModel tripTimeSelectorViewModel;
    private final StatusCodeType statusCodeType;
    private final int currentDirection;
    private final LineDirectionViewModel lineDirectionViewModel;

    public StopHourErrorModel(TripTimeSelectorViewModel tripTimeSelectorViewModel, StatusCodeType statusCodeType,
                              int currentDirection, LineDirectionViewModel lineDirectionViewModel) {
        this.tripTimeSelectorViewModel = tripTimeSelectorViewModel;
        this.statusCodeType = statusCodeType;
        this.currentDirection = currentDirection;
        this.lineDirectionViewModel = lineDirectionViewModel;
    }

    /**
     * Expects the leading flag byte to have been consumed already by CREATOR. The remaining four
     * values are read in the order writeToParcel writes them.
     */
    protected StopHourErrorModel(Parcel in) {
        this.tripTimeSelectorViewModel = in.readParcelable(TripTimeSelectorViewModel.class.getClassLoader());
        // The status code travels by constant name, so it must be non-null when written. valueOf
        // throws IllegalArgumentException for a name that matches no constant.
        this.statusCodeType = StatusCodeType.valueOf(in.readString());
        this.currentDirection = in.readInt();
        this.lineDirectionViewModel = in.readParcelable(LineDirectionViewModel.class.getClassLoader());
    }

    public TripTimeSelectorViewModel getTripTimeSelectorViewModel() {
        return tripTimeSelectorViewModel;
    }

    public StatusCodeType getStatusCodeType() {
        return statusCodeType;
    }

    public int getCurrentDirection() {
        return currentDirection;
    }

    public LineDirectionViewModel getLineDirectionViewModel() {
        return lineDirectionViewModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this == DEFAULT ? 1 : 0));
        // Any instance other than DEFAULT, even one equal to it field by field, writes all four
        // values and is restored as a new object.
        if (this != DEFAULT) {
            dest.writeParcelable(tripTimeSelectorViewModel, flags);
            dest.writeString(statusCodeType.name());
            dest.writeInt(currentDirection);
            dest.writeParcelable(lineDirectionViewModel, flags);
        }
    }

    public static final Creator<StopHourErrorModel> CREATOR = new Creator<StopHourErrorModel>() {
        @Override
        public StopHourErrorModel createFromParcel(Parcel in) {
            return in.readByte() != 0 ? DEFAULT : new StopHourErrorModel(in);
        }

        @Override
        public StopHourErrorModel[] newArray(int size) {
            return new StopHourErrorModel[size];
        }
    };
}
