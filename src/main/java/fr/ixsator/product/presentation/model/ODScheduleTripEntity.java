/*
 * Parcelable record of one scheduled trip: vehicle journey, line, operator, departure and arrival
 * times with their extension strings, duration and its accessibility text, and the realtime and
 * disruption flags. Values are set once by the constructor or rebuilt from a Parcel by CREATOR.
 * writeToParcel must emit fields in exactly the order the Parcel constructor reads them. Equality
 * and hashing look only at vehicleJourneyId, so two entries for the same journey match in sets and
 * list lookups even when their times or flags differ.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Objects;

public class ODScheduleTripEntity implements Parcelable {

    private final int vehicleJourneyId;
    private final TransportModeType transportModeType;
    private final String lineNumber;
    private final String lineId;
    private final String lineColor;
    private final String operatorName;
    private final String lineName;
    private final String departureDate;
    private final String departureTime;
    private final String departureTimeExtension;
    private final String arrivalTime;
    private final String arrivalTimeExtension;
    private final String duration;
    private final String durationAccessbility;
    private final boolean isDepartureRealtime;
    private final boolean isArrivalRealtime;
    private final boolean isDisruption;
    private final String vehicleJourneyActivity;

    public ODScheduleTripEntity(int vehicleJourneyId, String departureDate, String departureTime, String departureTimeExtension,
                                String arrivalTime, String arrivalTimeExtension, TransportModeType transportModeType, String lineNumber, String lineId,
                                String operatorName, String duration, String durationAccessbility, String lineName, String lineColor,
                                boolean isDisruption, boolean isDepartureRealtime, boolean isArrivalRealtime, String vehicleJourneyActivity) {
        this.vehicleJourneyId = vehicleJourneyId;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.departureTimeExtension = departureTimeExtension;
        this.arrivalTime = arrivalTime;
        this.arrivalTimeExtension = arrivalTimeExtension;
        this.transportModeType = transportModeType;
        this.lineNumber = lineNumber;
        this.lineId = lineId;
        this.lineColor = lineColor;
        this.operatorName = operatorName;
        this.duration = duration;
        this.durationAccessbility = durationAccessbility;
        this.lineName = lineName;
        this.isDisruption = isDisruption;
        this.isDepartureRealtime = isDepartureRealtime;
        this.isArrivalRealtime = isArrivalRealtime;
        this.vehicleJourneyActivity = vehicleJourneyActivity;
    }

    /**
     * Read order is vehicleJourneyId, the five date and time strings, transport mode, lineNumber,
     * operatorName, duration, durationAccessbility, lineName, lineColor, lineId, the three flag
     * bytes, then vehicleJourneyActivity. This differs from the public constructor's argument
     * order, so any added field must go at the same position both here and in writeToParcel.
     */
    protected ODScheduleTripEntity(Parcel in) {
        vehicleJourneyId = in.readInt();
        departureDate = in.readString();
        departureTime = in.readString();
        departureTimeExtension = in.readString();
        arrivalTime = in.readString();
        arrivalTimeExtension = in.readString();
        // Transport mode travels as its int value and is mapped back with fromValue, matching the
        // getValue call in writeToParcel.
        transportModeType = TransportModeType.fromValue(in.readInt());
        lineNumber = in.readString();
        operatorName = in.readString();
        duration = in.readString();
        durationAccessbility = in.readString();
        lineName = in.readString();
        lineColor = in.readString();
        lineId = in.readString();
        // Each boolean is stored as one byte; any nonzero byte reads as true, and writeToParcel
        // writes only 1 or 0.
        isDisruption = in.readByte() != 0;
        isDepartureRealtime = in.readByte() != 0;
        isArrivalRealtime = in.readByte() != 0;
        vehicleJourneyActivity = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<ODScheduleTripEntity> CREATOR = new Creator<ODScheduleTripEntity>() {
        @Override
        public ODScheduleTripEntity createFromParcel(Parcel in) {
            return new ODScheduleTripEntity(in);
        }

        @Override
        public ODScheduleTripEntity[] newArray(int size) {
            return new ODScheduleTripEntity[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Requires the exact same runtime class and then compares only vehicleJourneyId; for example,
     * two entries with id 42 but different departure times are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ODScheduleTripEntity that = (ODScheduleTripEntity) o;
        return getVehicleJourneyId() == that.getVehicleJourneyId();
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalTimeExtension() {
        return arrivalTimeExtension;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDepartureTimeExtension() {
        return departureTimeExtension;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationAccessbility() {
        return durationAccessbility;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public String getVehicleJourneyActivity() {
        return vehicleJourneyActivity;
    }

    public int getVehicleJourneyId() {
        return vehicleJourneyId;
    }

    /**
     * Hashes the same single field that equals compares, which keeps hashCode consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getVehicleJourneyId());
    }

    public boolean isArrivalRealtime() {
        return isArrivalRealtime;
    }

    public boolean isDepartureRealtime() {
        return isDepartureRealtime;
    }

    public boolean isDisruption() {
        return isDisruption;
    }

    /**
     * transportModeType must be non-null here, since getValue is called on it; the string fields
     * may be null, because writeString and readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vehicleJourneyId);
        dest.writeString(departureDate);
        dest.writeString(departureTime);
        dest.writeString(departureTimeExtension);
        dest.writeString(arrivalTime);
        dest.writeString(arrivalTimeExtension);
        dest.writeInt(transportModeType.getValue());
        dest.writeString(lineNumber);
        dest.writeString(operatorName);
        dest.writeString(duration);
        dest.writeString(durationAccessbility);
        dest.writeString(lineName);
        dest.writeString(lineColor);
        dest.writeString(lineId);
        dest.writeByte((byte) (isDisruption ? 1 : 0));
        dest.writeByte((byte) (isDepartureRealtime ? 1 : 0));
        dest.writeByte((byte) (isArrivalRealtime ? 1 : 0));
        dest.writeString(vehicleJourneyActivity);
    }
}
