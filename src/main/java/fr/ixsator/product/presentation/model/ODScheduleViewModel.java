/*
 * Carries one day's direct trips between a departure and an arrival, plus the list index to scroll
 * to, and moves them between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order, so any new field has to go in the same place in
 * both. isDateToday compares the stored date with the current moment on the device's default
 * calendar.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The direct trips between two points on one day, with the trip to scroll to (the closest one).
 */
public class ODScheduleViewModel implements Parcelable, Bindable, ViewModel {

    private final Date date;
    private final boolean past;
    private final TripPointViewModel departure;
    private final TripPointViewModel arrival;
    private final List<ODScheduleTripEntity> odScheduleTripEntities;
    private final int itemPositionToScroll;

    public ODScheduleViewModel(Date date, boolean past, TripPointViewModel departure, TripPointViewModel arrival,
                               List<ODScheduleTripEntity> odScheduleTripEntities, int itemPositionToScroll) {
        this.date = date;
        this.past = past;
        this.departure = departure;
        this.arrival = arrival;
        this.odScheduleTripEntities = odScheduleTripEntities;
        this.itemPositionToScroll = itemPositionToScroll;
    }

    /**
     * Reads in write order: the date as a Serializable, the flag as a byte where any non-zero
     * value is true, both trip points through their class loader, the trips through
     * ODScheduleTripEntity.CREATOR, and then the index.
     */
    protected ODScheduleViewModel(Parcel in) {
        this.date = (Date) in.readSerializable();
        this.past = in.readByte() != 0;
        this.departure = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.arrival = in.readParcelable(TripPointViewModel.class.getClassLoader());
        this.odScheduleTripEntities = in.createTypedArrayList(ODScheduleTripEntity.CREATOR);
        this.itemPositionToScroll = in.readInt();
    }

    public Date getDate() {
        return date;
    }

    public TripPointViewModel getDeparture() {
        return departure;
    }

    public TripPointViewModel getArrival() {
        return arrival;
    }

    public List<ODScheduleTripEntity> getOdScheduleTripEntities() {
        return odScheduleTripEntities;
    }

    public int getItemPositionToScroll() {
        return itemPositionToScroll;
    }

    /**
     * Whether the day shown is today, on the device's calendar.
     */
    public boolean isDateToday() {
        // Calendar.getInstance uses the device's default time zone, so the answer depends on the
        // zone the device is set to. setTime reads the stored date, so it needs to be non-null
        // here.
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        // Both the year and the day of the year must match: day 40 of two different years gives
        // false even though the day numbers agree.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(date);
        // The boolean is written as a byte, 1 or 0, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (past ? 1 : 0));
        dest.writeParcelable(departure, flags);
        dest.writeParcelable(arrival, flags);
        dest.writeTypedList(odScheduleTripEntities);
        dest.writeInt(itemPositionToScroll);
    }

    public static final Creator<ODScheduleViewModel> CREATOR = new Creator<ODScheduleViewModel>() {
        @Override
        public ODScheduleViewModel createFromParcel(Parcel in) {
            return new ODScheduleViewModel(in);
        }

        @Override
        public ODScheduleViewModel[] newArray(int size) {
            return new ODScheduleViewModel[size];
        }
    };
}
