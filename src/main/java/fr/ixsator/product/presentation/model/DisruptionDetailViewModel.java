/*
 * Holds a disruption for its details screen and lets it travel in a Parcel. writeToParcel writes
 * the fields in a fixed order, the Parcel constructor reads them back in that same order, and
 * CREATOR rebuilds instances through that constructor. Any new field has to be added at the same
 * position in both places.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.DisruptionType;

import java.util.List;

/**
 * A disruption as its details screen shows it: name, kind, dates as text, description (HTML) and
 * the lines it affects.
 */
public class DisruptionDetailViewModel implements Parcelable, Bindable, ViewModel {

    private final String disruptionName;
    private final DisruptionType disruptionType;
    private final String disruptionStartDate;
    private final String disruptionEndDate;
    private final String description;
    private final List<LineViewModel> affectedLines;

    public DisruptionDetailViewModel(String disruptionName, DisruptionType disruptionType, String disruptionStartDate,
                                     String disruptionEndDate, String description, List<LineViewModel> affectedLines) {
        this.disruptionName = disruptionName;
        this.disruptionType = disruptionType;
        this.disruptionStartDate = disruptionStartDate;
        this.disruptionEndDate = disruptionEndDate;
        this.description = description;
        this.affectedLines = affectedLines;
    }

    protected DisruptionDetailViewModel(Parcel in) {
        this.disruptionName = in.readString();
        // The type is written with writeSerializable, so it comes back as a Serializable that must
        // be cast.
        this.disruptionType = (DisruptionType) in.readSerializable();
        this.disruptionStartDate = in.readString();
        this.disruptionEndDate = in.readString();
        this.description = in.readString();
        // Pairs with writeTypedList and uses LineViewModel.CREATOR for each element. A list
        // written as null reads back as null.
        this.affectedLines = in.createTypedArrayList(LineViewModel.CREATOR);
    }

    public String getDisruptionName() {
        return disruptionName;
    }

    public DisruptionType getDisruptionType() {
        return disruptionType;
    }

    public String getDisruptionStartDate() {
        return disruptionStartDate;
    }

    public String getDisruptionEndDate() {
        return disruptionEndDate;
    }

    public String getDescription() {
        return description;
    }

    public List<LineViewModel> getAffectedLines() {
        return affectedLines;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, or the fields come back
        // shifted.
        dest.writeString(disruptionName);
        dest.writeSerializable(disruptionType);
        dest.writeString(disruptionStartDate);
        dest.writeString(disruptionEndDate);
        dest.writeString(description);
        dest.writeTypedList(affectedLines);
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<DisruptionDetailViewModel> CREATOR = new Creator<DisruptionDetailViewModel>() {
        @Override
        public DisruptionDetailViewModel createFromParcel(Parcel in) {
            return new DisruptionDetailViewModel(in);
        }

        @Override
        public DisruptionDetailViewModel[] newArray(int size) {
            return new DisruptionDetailViewModel[size];
        }
    };
}
