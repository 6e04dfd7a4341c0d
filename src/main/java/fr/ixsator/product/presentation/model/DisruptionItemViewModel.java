/*
 * Holds one disruption row. It serves both as a DisruptionViewModel in disruption lists and as a
 * StopDetailInfoItemViewModel in stop details, and it can travel in a Parcel. getId turns the text
 * id into a long for the lists. The Parcel constructor reads fields in the exact order that
 * writeToParcel writes them.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.domain.type.DisruptionType;
import fr.ixsator.product.domain.type.TemporalStatusType;
import fr.ixsator.product.presentation.model.type.DisruptionViewModelType;
import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;

/**
 * One disruption as the service updates list, a line's disruptions and the stop details show it.
 */
public class DisruptionItemViewModel implements DisruptionViewModel, StopDetailInfoItemViewModel, Parcelable {
    private final String id;
    private final String title;
    private final String description;
    private final String disruptionStartDate;
    private final String disruptionEndDate;
    private final DisruptionType disruptionType;
    private final TemporalStatusType temporalStatusType;
    private final boolean majorDisruption;
    private final String providersNameList;
    private final List<LineViewModel> affectedLines;

    public DisruptionItemViewModel(String id, String title, String description, String disruptionStartDate, String disruptionEndDate,
                                   DisruptionType disruptionType, TemporalStatusType temporalStatusType, boolean majorDisruption,
                                   String providersNameList, List<LineViewModel> affectedLines) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.disruptionStartDate = disruptionStartDate;
        this.disruptionEndDate = disruptionEndDate;
        this.disruptionType = disruptionType;
        this.temporalStatusType = temporalStatusType;
        this.majorDisruption = majorDisruption;
        this.providersNameList = providersNameList;
        this.affectedLines = affectedLines;
    }

    protected DisruptionItemViewModel(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.disruptionStartDate = in.readString();
        this.disruptionEndDate = in.readString();
        this.disruptionType = (DisruptionType) in.readSerializable();
        this.temporalStatusType = (TemporalStatusType) in.readSerializable();
        // The flag travels as a byte, with 1 for true and 0 for false.
        this.majorDisruption = in.readByte() != 0;
        this.providersNameList = in.readString();
        // Reads the list that writeToParcel wrote. Because a null list is written as empty, this
        // is never null after a round trip.
        this.affectedLines = in.createTypedArrayList(LineViewModel.CREATOR);
    }

    /**
     * A stable numeric id for the lists: the server id when numeric, else its hash.
     */
    public long getId() {
        // A numeric id such as "1234" gives 1234. Long.parseLong also throws NumberFormatException
        // on null, which the catch turns into 0.
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            // A non-numeric id such as "abc" falls back to its String hash, which is the same on
            // every call.
            return id == null ? 0 : id.hashCode();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDisruptionStartDate() {
        return disruptionStartDate;
    }

    public String getDisruptionEndDate() {
        return disruptionEndDate;
    }

    public DisruptionType getDisruptionType() {
        return disruptionType;
    }

    public TemporalStatusType getTemporalStatusType() {
        return temporalStatusType;
    }

    public boolean isMajorDisruption() {
        return majorDisruption;
    }

    public String getProvidersNameList() {
        return providersNameList;
    }

    public List<LineViewModel> getAffectedLines() {
        return affectedLines;
    }

    @Override
    public int getType() {
        // Returns the ITEM id, which sets disruption rows apart from header rows in the
        // disruptions list.
        return DisruptionViewModelType.ITEM.getId();
    }

    @Override
    public StopDetailInfoType getStopDetailInfoType() {
        // Returns the kind that identifies this row as a disruption in the stop details list.
        return StopDetailInfoType.DISRUPTION;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(disruptionStartDate);
        dest.writeString(disruptionEndDate);
        dest.writeSerializable(disruptionType);
        dest.writeSerializable(temporalStatusType);
        dest.writeByte((byte) (majorDisruption ? 1 : 0));
        dest.writeString(providersNameList);
        // A null list is written as an empty one, so a null list comes back as an empty list.
        dest.writeTypedList(affectedLines == null ? new ArrayList<LineViewModel>() : affectedLines);
    }

    public static final Creator<DisruptionItemViewModel> CREATOR = new Creator<DisruptionItemViewModel>() {
        @Override
        public DisruptionItemViewModel createFromParcel(Parcel in) {
            return new DisruptionItemViewModel(in);
        }

        @Override
        public DisruptionItemViewModel[] newArray(int size) {
            return new DisruptionItemViewModel[size];
        }
    };
}
