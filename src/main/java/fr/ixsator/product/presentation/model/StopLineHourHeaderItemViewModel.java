/*
 * Marks the start of one day period in a schedule list. It holds only that period and carries it
 * through a Parcel as the enum constant's name.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;

import fr.ixsator.product.presentation.model.type.DayPeriodType;

/**
 * The header that opens a period (morning, afternoon, evening) of a schedule.
 */
public class StopLineHourHeaderItemViewModel extends StopLineItemViewModel {

    private final DayPeriodType dayPeriodType;

    public StopLineHourHeaderItemViewModel(DayPeriodType dayPeriodType) {
        this.dayPeriodType = dayPeriodType;
    }

    protected StopLineHourHeaderItemViewModel(Parcel in) {
        // Reads back the name written by writeToParcel; valueOf throws IllegalArgumentException if
        // that name matches no DayPeriodType constant.
        this.dayPeriodType = DayPeriodType.valueOf(in.readString());
    }

    public DayPeriodType getDayPeriodType() {
        return dayPeriodType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The period must be non-null here, since its name is taken.
        dest.writeString(dayPeriodType.name());
    }

    public static final Creator<StopLineHourHeaderItemViewModel> CREATOR = new Creator<StopLineHourHeaderItemViewModel>() {
        @Override
        public StopLineHourHeaderItemViewModel createFromParcel(Parcel in) {
            return new StopLineHourHeaderItemViewModel(in);
        }

        @Override
        public StopLineHourHeaderItemViewModel[] newArray(int size) {
            return new StopLineHourHeaderItemViewModel[size];
        }
    };
}
