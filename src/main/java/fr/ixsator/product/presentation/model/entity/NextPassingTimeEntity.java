/*
 * Describes one upcoming passage at a stop: a date used for ordering, display strings for the
 * time, its unit and a description of that unit, a destination, three flags and a restriction. It
 * moves between Android components as a Parcelable, writing and reading its fields in one fixed
 * sequence. compareTo sorts entries chronologically.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.RestrictionType;

import java.util.Date;

public class NextPassingTimeEntity implements Parcelable, Comparable {

    /**
     * These are the placeholder values for the shared empty entry: a dash for the time and empty
     * strings for the destination and the unit.
     */
    private static final String EMPTY_HOUR = "-";
    private static final String EMPTY_DESTINATION = "";
    private static final String EMPTY_UNIT = "";
    /**
     * In this shared placeholder isEmpty is set and the other two flags are cleared. Both the unit
     * and the unit description use EMPTY_UNIT. Its date is taken once, when the class is
     * initialized.
     */
    public static final NextPassingTimeEntity EMPTY_NEXT_PASSING_TIME = new NextPassingTimeEntity(new Date(), EMPTY_HOUR, EMPTY_UNIT, EMPTY_UNIT, EMPTY_DESTINATION, false, false, true, RestrictionType.NONE);

    private final Date date;
    private final String arrivalTime;
    private final String arrivalTimeUnit;
    private final String arrivalTimeUnitDescription;
    private final String destination;

    private final boolean isRealTime;
    private final boolean isPastTime;
    private final boolean isEmpty;

    private final RestrictionType restriction;

    // Parcelable
    public static final Creator<NextPassingTimeEntity> CREATOR = new Creator<NextPassingTimeEntity>() {
        @Override
        public NextPassingTimeEntity createFromParcel(final Parcel inputParcel) {
            return new NextPassingTimeEntity(inputParcel);
        }

        @Override
        public NextPassingTimeEntity[] newArray(final int size) {
            return new NextPassingTimeEntity[size];
        }
    };

    /**
     * Fields are read in exactly the order writeToParcel writes them; moving one read or write
     * without the other shifts every later value.
     */
    protected NextPassingTimeEntity(final Parcel inputParcel) {
        this.date = (Date) inputParcel.readSerializable();
        this.arrivalTime = inputParcel.readString();
        this.arrivalTimeUnit = inputParcel.readString();
        this.arrivalTimeUnitDescription = inputParcel.readString();
        this.destination = inputParcel.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        this.isRealTime = inputParcel.readByte() != 0;
        this.isPastTime = inputParcel.readByte() != 0;
        this.isEmpty = inputParcel.readByte() != 0;
        // The restriction is written as its getValue string and rebuilt here through fromString.
        this.restriction = RestrictionType.fromString(inputParcel.readString());
    }

    public NextPassingTimeEntity(final Date date, final String arrivalTime, final String arrivalTimeUnit, final String arrivalTimeUnitDescription, final String destination, final boolean isRealTime, final boolean isPastTime, final boolean isEmpty, final RestrictionType restriction) {
        this.date = date;
        this.arrivalTime = arrivalTime;
        this.arrivalTimeUnit = arrivalTimeUnit;
        this.arrivalTimeUnitDescription = arrivalTimeUnitDescription;
        this.destination = destination;
        this.isRealTime = isRealTime;
        this.isPastTime = isPastTime;
        this.isEmpty = isEmpty;
        this.restriction = restriction;
    }

    @Override
    public int compareTo(final Object obj) {
        // Orders by date only. Example: an entry dated 8:05 against one dated 8:10 gives a
        // negative value, so sorting puts 8:05 first. An argument of any other type compares as 0,
        // as if equal.
        if (obj instanceof NextPassingTimeEntity) {
            return this.date.compareTo(((NextPassingTimeEntity) obj).date);
        }
        return 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public String getArrivalTime() {
        return this.arrivalTime;
    }

    public String getArrivalTimeUnit() {
        return this.arrivalTimeUnit;
    }

    public String getArrivalTimeUnitDescription() {
        return this.arrivalTimeUnitDescription;
    }

    public Date getDate() {
        return date;
    }

    public String getDestination() {
        return this.destination;
    }

    public RestrictionType getRestriction() {
        return this.restriction;
    }

    public boolean isEmpty() {
        return this.isEmpty;
    }

    public boolean isPastTime() {
        return this.isPastTime;
    }

    public boolean isRealTime() {
        return this.isRealTime;
    }

    @Override
    public void writeToParcel(final Parcel outputParcel, final int flags) {
        outputParcel.writeSerializable(this.date);
        outputParcel.writeString(this.arrivalTime);
        outputParcel.writeString(this.arrivalTimeUnit);
        outputParcel.writeString(this.arrivalTimeUnitDescription);
        outputParcel.writeString(this.destination);
        outputParcel.writeByte((byte) (this.isRealTime ? 1 : 0));
        outputParcel.writeByte((byte) (this.isPastTime ? 1 : 0));
        outputParcel.writeByte((byte) (this.isEmpty ? 1 : 0));
        // restriction must be non-null here because getValue is called on it.
        outputParcel.writeString(this.restriction.getValue());
    }
}
