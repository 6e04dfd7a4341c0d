/*
 * Holds one row of a station schedule as eight final fields, set once either by the public
 * constructor or by reading them back from an Android Parcel. writeToParcel and the Parcel
 * constructor form a pair: they must handle the fields in the same order and with matching types.
 * CREATOR is the entry point the platform uses to reach that constructor. Nothing is copied or
 * checked on the way in, so any field, the strings included, may be null.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One departure or arrival of an airport or train station: company, vehicle number, other end,
 * hour, platform or terminal, and its delay in seconds when it is real time.
 */
public class StationSchedulesItemViewModel implements Parcelable, ViewModel {

    private final String companyName;
    private final String numberVehicle;
    private final String originDestination;
    private final String departureArrivalHour;
    private final String platform;
    private final String terminal;
    private final boolean realTime;
    private final int delayTime;

    public StationSchedulesItemViewModel(String companyName, String numberVehicle, String originDestination,
                                         String departureArrivalHour, String platform, String terminal,
                                         boolean realTime, int delayTime) {
        this.companyName = companyName;
        this.numberVehicle = numberVehicle;
        this.originDestination = originDestination;
        this.departureArrivalHour = departureArrivalHour;
        this.platform = platform;
        this.terminal = terminal;
        this.realTime = realTime;
        this.delayTime = delayTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The first six are all
     * strings, so swapping two reads would not fail; it would silently swap values, for example
     * platform and terminal.
     */
    protected StationSchedulesItemViewModel(Parcel in) {
        this.companyName = in.readString();
        this.numberVehicle = in.readString();
        this.originDestination = in.readString();
        this.departureArrivalHour = in.readString();
        this.platform = in.readString();
        this.terminal = in.readString();
        // The flag travels as one byte, and any non-zero byte reads back as true.
        this.realTime = in.readByte() != 0;
        this.delayTime = in.readInt();
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getNumberVehicle() {
        return numberVehicle;
    }

    public String getOriginDestination() {
        return originDestination;
    }

    public String getDepartureArrivalHour() {
        return departureArrivalHour;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTerminal() {
        return terminal;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public int getDelayTime() {
        return delayTime;
    }

    @Override
    public int describeContents() {
        // None of the contents are file descriptors, so the bitmask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(companyName);
        dest.writeString(numberVehicle);
        dest.writeString(originDestination);
        dest.writeString(departureArrivalHour);
        dest.writeString(platform);
        dest.writeString(terminal);
        // Writes 1 for true and 0 for false, the byte the Parcel constructor turns back into the
        // flag.
        dest.writeByte((byte) (realTime ? 1 : 0));
        dest.writeInt(delayTime);
    }

    public static final Creator<StationSchedulesItemViewModel> CREATOR = new Creator<StationSchedulesItemViewModel>() {
        @Override
        public StationSchedulesItemViewModel createFromParcel(Parcel in) {
            return new StationSchedulesItemViewModel(in);
        }

        @Override
        public StationSchedulesItemViewModel[] newArray(int size) {
            return new StationSchedulesItemViewModel[size];
        }
    };
}
