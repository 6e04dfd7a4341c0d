/*
 * Represents the closing row of a stop's physical stops list. Its only state is whether inactive
 * routes are to be shown, kept in a Parcel as a single byte so the row survives being passed
 * between Android components.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;

/**
 * The row closing a stop's physical stops list, with the inactive-routes toggle in its state.
 */
public class PhysicalStopBottomViewModel implements PhysicalStopViewModel {

    private final boolean hasToDisplayInactiveRoute;

    public PhysicalStopBottomViewModel(boolean hasToDisplayInactiveRoute) {
        this.hasToDisplayInactiveRoute = hasToDisplayInactiveRoute;
    }

    /**
     * Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so the flag comes back
     * unchanged.
     */
    protected PhysicalStopBottomViewModel(Parcel in) {
        this.hasToDisplayInactiveRoute = in.readByte() != 0;
    }

    public boolean isHasToDisplayInactiveRoute() {
        return hasToDisplayInactiveRoute;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (hasToDisplayInactiveRoute ? 1 : 0));
    }

    public static final Creator<PhysicalStopBottomViewModel> CREATOR = new Creator<PhysicalStopBottomViewModel>() {
        @Override
        public PhysicalStopBottomViewModel createFromParcel(Parcel in) {
            return new PhysicalStopBottomViewModel(in);
        }

        @Override
        public PhysicalStopBottomViewModel[] newArray(int size) {
            return new PhysicalStopBottomViewModel[size];
        }
    };
}
