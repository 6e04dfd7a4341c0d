/*
 * Carries the selected date and time between screens as a Parcelable; all fields are fixed at
 * construction except tripDate, which setTripDate replaces. writeToParcel writes the fields in a
 * fixed order and the Parcel constructor reads them back in the same order: enums travel as their
 * names and come back through valueOf, and the Date goes through Java serialization. getTripDate
 * and getCompleteDateOfJourney return the same field, so setTripDate changes both. DEFAULT is one
 * shared instance, so a setTripDate call on it is seen by every holder of DEFAULT.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;
import fr.ixsator.product.presentation.view.controller.TripTimeSelectorViewUiState;

import java.util.Date;

/**
 * The date and time chosen in the time selector, in each of the forms its screens show or send:
 * the hour, the server date (also the date of a journey), the short date of a schedule, the week
 * day and a textual date. DEFAULT is "now", leaving.
 */
public class TripTimeSelectorViewModel implements Parcelable, Bindable, ViewModel {

    /**
     * Fills all seven strings of DEFAULT.
     */
    private static final String EMPTY = "";

    /**
     * Now mode with zero milliseconds and a null Date; for this instance
     * getTextualDateContentDescription returns a single space.
     */
    public static final TripTimeSelectorViewModel DEFAULT = new TripTimeSelectorViewModel(true, PlanTripDateMessageType.LEAVE,
            EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, EMPTY, TripTimeSelectorViewUiState.DEFAULT, 0L, null);

    private final boolean nowMode;
    private final PlanTripDateMessageType planTripDateMessageType;
    private final String tripHour;
    private final String monthYear;
    /**
     * The only non-final field, changed through setTripDate.
     */
    private String tripDate;
    private final String dayMonth;
    private final String completeDateOfSchedule;
    private final String weekDay;
    private final String textualDate;
    private final TripTimeSelectorViewUiState tripTimeSelectorViewUiState;
    private final long currentDateInMilliSeconds;
    private final Date date;

    public TripTimeSelectorViewModel(boolean nowMode, PlanTripDateMessageType planTripDateMessageType, String tripHour,
                                     String monthYear, String tripDate, String dayMonth, String completeDateOfSchedule,
                                     String weekDay, String textualDate, TripTimeSelectorViewUiState tripTimeSelectorViewUiState,
                                     long currentDateInMilliSeconds, Date date) {
        this.nowMode = nowMode;
        this.planTripDateMessageType = planTripDateMessageType;
        this.tripHour = tripHour;
        this.monthYear = monthYear;
        this.tripDate = tripDate;
        this.dayMonth = dayMonth;
        this.completeDateOfSchedule = completeDateOfSchedule;
        this.weekDay = weekDay;
        this.textualDate = textualDate;
        this.tripTimeSelectorViewUiState = tripTimeSelectorViewUiState;
        this.currentDateInMilliSeconds = currentDateInMilliSeconds;
        this.date = date;
    }

    protected TripTimeSelectorViewModel(Parcel in) {
        // The read order must match writeToParcel exactly: one byte, an enum name, seven strings,
        // an enum name, a long, then the serialized Date.
        this.nowMode = in.readByte() != 0;
        // valueOf throws for a null or unknown name; on the write side name() is called on the
        // enum, so a null enum fails there first.
        this.planTripDateMessageType = PlanTripDateMessageType.valueOf(in.readString());
        this.tripHour = in.readString();
        this.monthYear = in.readString();
        this.tripDate = in.readString();
        this.dayMonth = in.readString();
        this.completeDateOfSchedule = in.readString();
        this.weekDay = in.readString();
        this.textualDate = in.readString();
        this.tripTimeSelectorViewUiState = TripTimeSelectorViewUiState.valueOf(in.readString());
        this.currentDateInMilliSeconds = in.readLong();
        // Returns null when null was written, as for DEFAULT.
        this.date = (Date) in.readSerializable();
    }

    public boolean isNowMode() {
        return nowMode;
    }

    public PlanTripDateMessageType getPlanTripDateMessageType() {
        return planTripDateMessageType;
    }

    public String getTripHour() {
        return tripHour;
    }

    public String getTripDate() {
        return tripDate;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    /**
     * The date in the server form that journeys and trip plans are asked with.
     */
    public String getCompleteDateOfJourney() {
        // Reads the same field as getTripDate.
        return tripDate;
    }

    /**
     * The short date that stop schedules are asked with.
     */
    public String getCompleteDateOfSchedule() {
        return completeDateOfSchedule;
    }

    public String getTextualDate() {
        return textualDate;
    }

    public String getTextualDateContentDescription() {
        // Joins the textual date and the hour with one space; when both are empty the result is
        // just that space.
        return textualDate + " " + tripHour;
    }

    public TripTimeSelectorViewUiState getTripTimeSelectorViewUiState() {
        return tripTimeSelectorViewUiState;
    }

    public long getCurrentDateInMilliSeconds() {
        return currentDateInMilliSeconds;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, and is read back as true for any non-zero
        // byte.
        dest.writeByte((byte) (nowMode ? 1 : 0));
        dest.writeString(planTripDateMessageType.name());
        dest.writeString(tripHour);
        dest.writeString(monthYear);
        dest.writeString(tripDate);
        dest.writeString(dayMonth);
        dest.writeString(completeDateOfSchedule);
        dest.writeString(weekDay);
        dest.writeString(textualDate);
        dest.writeString(tripTimeSelectorViewUiState.name());
        dest.writeLong(currentDateInMilliSeconds);
        // A null date is written as a null serializable and restored as null.
        dest.writeSerializable(date);
    }

    public static final Creator<TripTimeSelectorViewModel> CREATOR = new Creator<TripTimeSelectorViewModel>() {
        @Override
        public TripTimeSelectorViewModel createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads in write order.
            return new TripTimeSelectorViewModel(in);
        }

        @Override
        public TripTimeSelectorViewModel[] newArray(int size) {
            return new TripTimeSelectorViewModel[size];
        }
    };
}
