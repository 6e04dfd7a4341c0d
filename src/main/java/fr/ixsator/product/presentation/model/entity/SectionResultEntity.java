/*
 * Carries one leg of a computed journey to the screens: a duration in seconds, a transport mode,
 * the line's number, id, color and name, departure and arrival points, two flags, a direction int,
 * and departure and arrival dates. It moves between Android components as a Parcelable, writing
 * its fields to a Parcel and rebuilding them in the same sequence. Nothing is derived or changed
 * after construction.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;

public class SectionResultEntity implements Parcelable {

    /**
     * This is stored as passed; the class does not check it against the two dates.
     */
    private final int durationInSecond;
    private final TransportModeType transportModeType;
    private final String lineNumber;
    private final String lineId;
    private final String lineColor;
    private final String lineName;
    private final TripPointViewModel departure;
    private final TripPointViewModel arrival;
    private final boolean isPublicTransport;
    private final boolean disruption;
    /**
     * A plain int copied through unchanged, with no range enforced here.
     */
    private final int direction;
    private final Date departureDate;
    private final Date arrivalDate;

    // Parcelable
    public static final Parcelable.Creator<SectionResultEntity> CREATOR = new Parcelable.Creator<SectionResultEntity>() {
        @Override
        public SectionResultEntity createFromParcel(final Parcel inputParcel) {
            return new SectionResultEntity(inputParcel);
        }

        @Override
        public SectionResultEntity[] newArray(final int size) {
            return new SectionResultEntity[size];
        }
    };

    /**
     * Reads in writeToParcel's order: duration, line number, mode code, color, departure, arrival,
     * the two flag bytes, name, id, direction, then the two dates. This order differs from the
     * field declarations and from the public constructor's parameters, so any change must be made
     * to both parcel methods together.
     */
    protected SectionResultEntity(final Parcel inputParcel) {
        this.durationInSecond = inputParcel.readInt();
        this.lineNumber = inputParcel.readString();
        // The mode is rebuilt from its code string, so the stored value is whatever fromCode
        // returns for that code.
        this.transportModeType = TransportModeType.fromCode(inputParcel.readString());
        this.lineColor = inputParcel.readString();
        // TripPointViewModel's class loader is passed so that the nested Parcelables can be
        // instantiated when they are read back.
        this.departure = inputParcel.readParcelable(TripPointViewModel.class.getClassLoader());
        this.arrival = inputParcel.readParcelable(TripPointViewModel.class.getClassLoader());
        this.isPublicTransport = inputParcel.readByte() != 0;
        this.disruption = inputParcel.readByte() != 0;
        this.lineName = inputParcel.readString();
        this.lineId = inputParcel.readString();
        this.direction = inputParcel.readInt();
        // The dates go through Java serialization and are cast back to Date.
        this.departureDate = (Date) inputParcel.readSerializable();
        this.arrivalDate = (Date) inputParcel.readSerializable();
    }

    /**
     * The parameters run lineColor, then lineName, then lineId, which is not the field order.
     * Callers passing the three strings by position must follow this order.
     */
    public SectionResultEntity(final int durationInSecond, final TransportModeType transportModeType, final String lineNumber, final String lineColor, final String lineName, final String lineId, final TripPointViewModel departure, final TripPointViewModel arrival, final boolean isPublicTransport,
                               final boolean disruption, final int direction, final Date departureDate, final Date arrivalDate) {
        this.durationInSecond = durationInSecond;
        this.transportModeType = transportModeType;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.lineId = lineId;
        this.departure = departure;
        this.arrival = arrival;
        this.isPublicTransport = isPublicTransport;
        this.disruption = disruption;
        this.direction = direction;
        this.departureDate = departureDate;
        this.arrivalDate = arrivalDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TripPointViewModel getArrival() {
        return this.arrival;
    }

    public Date getArrivalDate() {
        return this.arrivalDate;
    }

    public TripPointViewModel getDeparture() {
        return this.departure;
    }

    public Date getDepartureDate() {
        return this.departureDate;
    }

    public int getDirection() {
        return this.direction;
    }

    public int getDurationInSecond() {
        return this.durationInSecond;
    }

    public String getLineColor() {
        return this.lineColor;
    }

    public String getLineId() {
        return this.lineId;
    }

    public String getLineName() {
        return this.lineName;
    }

    public String getLineNumber() {
        return this.lineNumber;
    }

    public TransportModeType getTransportModeType() {
        return this.transportModeType;
    }

    public boolean isDisruption() {
        return this.disruption;
    }

    public boolean isPublicTransport() {
        return this.isPublicTransport;
    }

    @Override
    public void writeToParcel(final Parcel outputParcel, final int i) {
        outputParcel.writeInt(this.durationInSecond);
        outputParcel.writeString(this.lineNumber);
        // transportModeType must be non-null here, since its code is written. The reader
        // maps that code back through fromCode.
        outputParcel.writeString(this.transportModeType.getCode());
        outputParcel.writeString(this.lineColor);
        // Both points are written with the flags this method received, matching the two
        // readParcelable calls in the reading constructor.
        outputParcel.writeParcelable(this.departure, i);
        outputParcel.writeParcelable(this.arrival, i);
        // Each boolean is written as a single byte, 1 or 0.
        outputParcel.writeByte((byte) (this.isPublicTransport ? 1 : 0));
        outputParcel.writeByte((byte) (this.disruption ? 1 : 0));
        outputParcel.writeString(this.lineName);
        outputParcel.writeString(this.lineId);
        outputParcel.writeInt(this.direction);
        // The dates are the last two values, matching the end of the reading constructor.
        outputParcel.writeSerializable(this.departureDate);
        outputParcel.writeSerializable(this.arrivalDate);
    }
}
