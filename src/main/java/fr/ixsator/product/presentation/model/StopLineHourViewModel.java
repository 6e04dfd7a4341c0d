/*
 * Holds one passing of a line in a schedule, together with its variant name, colour resource
 * value, day period and restriction drawable type, and whether the hour belongs to only one
 * variant. The passing time goes through its own Parcelable code, while the two enums travel as
 * constant names. The Parcel constructor reads the six values in the order writeToParcel writes
 * them.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.type.DayPeriodType;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

/**
 * One passing of a line at a stop in a schedule, with the colour of its variant.
 */
public class StopLineHourViewModel implements Parcelable, ViewModel {

    private final NextPassingTimeEntity nextPassingTimeEntity;
    private final String variantName;
    /**
     * An int passed through unchanged; the colour is not resolved here.
     */
    private final int colorRes;
    private final DayPeriodType dayPeriodType;
    private final RestrictionDrawableType restrictionDrawableType;
    private final boolean hourForOnlyOneVariant;

    public StopLineHourViewModel(NextPassingTimeEntity nextPassingTimeEntity, String variantName, int colorRes,
                                 DayPeriodType dayPeriodType, RestrictionDrawableType restrictionDrawableType,
                                 boolean hourForOnlyOneVariant) {
        this.nextPassingTimeEntity = nextPassingTimeEntity;
        this.variantName = variantName;
        this.colorRes = colorRes;
        this.dayPeriodType = dayPeriodType;
        this.restrictionDrawableType = restrictionDrawableType;
        this.hourForOnlyOneVariant = hourForOnlyOneVariant;
    }

    protected StopLineHourViewModel(Parcel in) {
        // The passing time is read with its own class's loader, mirroring writeParcelable on the
        // write side.
        this.nextPassingTimeEntity = in.readParcelable(NextPassingTimeEntity.class.getClassLoader());
        this.variantName = in.readString();
        this.colorRes = in.readInt();
        // Both enums are restored by name, so valueOf throws IllegalArgumentException if a written
        // name matches no constant of the expected type.
        this.dayPeriodType = DayPeriodType.valueOf(in.readString());
        this.restrictionDrawableType = RestrictionDrawableType.valueOf(in.readString());
        this.hourForOnlyOneVariant = in.readByte() != 0;
    }

    public NextPassingTimeEntity getNextPassingTimeEntity() {
        return nextPassingTimeEntity;
    }

    public String getVariantName() {
        return variantName;
    }

    public int getColorRes() {
        return colorRes;
    }

    public DayPeriodType getDayPeriodType() {
        return dayPeriodType;
    }

    public RestrictionDrawableType getRestrictionDrawableType() {
        return restrictionDrawableType;
    }

    public boolean isHourForOnlyOneVariant() {
        return hourForOnlyOneVariant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(nextPassingTimeEntity, flags);
        dest.writeString(variantName);
        dest.writeInt(colorRes);
        // Both enums must be non-null when written, since name() is called on them.
        dest.writeString(dayPeriodType.name());
        dest.writeString(restrictionDrawableType.name());
        // The one-variant flag is the last value, one byte of 1 or 0, and any non-zero byte reads
        // back as true.
        dest.writeByte((byte) (hourForOnlyOneVariant ? 1 : 0));
    }

    public static final Creator<StopLineHourViewModel> CREATOR = new Creator<StopLineHourViewModel>() {
        @Override
        public StopLineHourViewModel createFromParcel(Parcel in) {
            return new StopLineHourViewModel(in);
        }

        @Override
        public StopLineHourViewModel[] newArray(int size) {
            return new StopLineHourViewModel[size];
        }
    };
}
