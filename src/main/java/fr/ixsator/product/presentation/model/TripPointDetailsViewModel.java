/*
 * Holds one end point of a trip section and carries it across Android parcels. The Parcel
 * constructor reads the eleven values in the order writeToParcel writes them, the position as two
 * doubles and the category and date as serialized objects, so a field added or moved must change
 * in both. The two GreenP helpers turn a missing park-and-ride attribute into an empty string for
 * display.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import fr.ixsator.product.domain.type.CategoryType;

import java.util.Date;

/**
 * The start or end point of a trip section: its name, city, time (with its suffix), position and
 * category, and for a park-and-ride its public fare and capacity.
 */
public class TripPointDetailsViewModel implements Parcelable, ViewModel {

    /**
     * Shared fallback text for the two GreenP helpers.
     */
    private static final String NO_VALUE = "";

    private final String name;
    private final String cityName;
    private final String time;
    private final String timeSuffix;
    private final boolean realTime;
    private final int logicalStopId;
    private final LatLng latLng;
    private final CategoryType categoryType;
    private final PublicAttributesViewModel publicFare;
    private final PublicAttributesViewModel publicCapacity;
    private final Date date;

    /**
     * The helpers below accept a null fare or capacity, so callers may pass null for either.
     */
    public TripPointDetailsViewModel(String name, String cityName, String time, String timeSuffix, boolean realTime,
                                     int logicalStopId, LatLng latLng, CategoryType categoryType,
                                     PublicAttributesViewModel publicFare, PublicAttributesViewModel publicCapacity, Date date) {
        this.name = name;
        this.cityName = cityName;
        this.time = time;
        this.timeSuffix = timeSuffix;
        this.realTime = realTime;
        this.logicalStopId = logicalStopId;
        this.latLng = latLng;
        this.categoryType = categoryType;
        this.publicFare = publicFare;
        this.publicCapacity = publicCapacity;
        this.date = date;
    }

    protected TripPointDetailsViewModel(Parcel in) {
        this.name = in.readString();
        this.cityName = in.readString();
        this.time = in.readString();
        this.timeSuffix = in.readString();
        // Zero reads false and any other byte true, matching the 1 or 0 written for realTime.
        this.realTime = in.readByte() != 0;
        this.logicalStopId = in.readInt();
        // Java evaluates arguments left to right, so the first double read is the latitude,
        // matching the write order below.
        this.latLng = new LatLng(in.readDouble(), in.readDouble());
        this.categoryType = (CategoryType) in.readSerializable();
        this.publicFare = in.readParcelable(PublicAttributesViewModel.class.getClassLoader());
        this.publicCapacity = in.readParcelable(PublicAttributesViewModel.class.getClassLoader());
        // Date is Serializable, so it comes back as an equal instant in a new object.
        this.date = (Date) in.readSerializable();
    }

    public String getName() {
        return name;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTime() {
        return time;
    }

    public String getTimeSuffix() {
        return timeSuffix;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public int getLogicalStopId() {
        return logicalStopId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public CategoryType getCategoryType() {
        return categoryType;
    }

    public PublicAttributesViewModel getPublicFare() {
        return publicFare;
    }

    /** The time of passing at the point. */
    public Date getDate() {
        return date;
    }

    public PublicAttributesViewModel getPublicCapacity() {
        return publicCapacity;
    }

    /**
     * The fare text, or "" when the point has no public fare.
     */
    public String getGreenPFareValue() {
        // Both a missing attribute and one with a null value give "", while a fare whose value is
        // "2.50" gives "2.50".
        return publicFare == null || publicFare.getValue() == null ? NO_VALUE : publicFare.getValue();
    }

    /**
     * The capacity text, or "" when the point has no public capacity.
     */
    public String getGreenPCapacityValue() {
        return publicCapacity == null || publicCapacity.getValue() == null ? NO_VALUE : publicCapacity.getValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(cityName);
        dest.writeString(time);
        dest.writeString(timeSuffix);
        dest.writeByte((byte) (realTime ? 1 : 0));
        dest.writeInt(logicalStopId);
        // latLng must not be null here, since its fields are read directly; the position goes out
        // as latitude then longitude.
        dest.writeDouble(latLng.latitude);
        dest.writeDouble(latLng.longitude);
        dest.writeSerializable(categoryType);
        // writeParcelable accepts null, so a point with no fare or capacity survives the round
        // trip as null.
        dest.writeParcelable(publicFare, flags);
        dest.writeParcelable(publicCapacity, flags);
        dest.writeSerializable(date);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * parcel.
     */
    public static final Creator<TripPointDetailsViewModel> CREATOR = new Creator<TripPointDetailsViewModel>() {
        @Override
        public TripPointDetailsViewModel createFromParcel(Parcel in) {
            return new TripPointDetailsViewModel(in);
        }

        @Override
        public TripPointDetailsViewModel[] newArray(int size) {
            return new TripPointDetailsViewModel[size];
        }
    };
}
