/*
 * Wraps one display string and parcels it as a single string, so the parcel constructor and
 * writeToParcel stay in step with one read and one write.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One public attribute of a park-and-ride (its fare or its capacity), as the text to show.
 */
public class PublicAttributesViewModel implements Parcelable, ViewModel {

    private final String value;

    public PublicAttributesViewModel(String value) {
        this.value = value;
    }

    protected PublicAttributesViewModel(Parcel in) {
        this.value = in.readString();
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    /**
     * Parcelable needs this creator. It rebuilds the attribute from its one written string, which
     * reads back null if null was stored.
     */
    public static final Creator<PublicAttributesViewModel> CREATOR = new Creator<PublicAttributesViewModel>() {
        @Override
        public PublicAttributesViewModel createFromParcel(Parcel in) {
            return new PublicAttributesViewModel(in);
        }

        @Override
        public PublicAttributesViewModel[] newArray(int size) {
            return new PublicAttributesViewModel[size];
        }
    };
}
