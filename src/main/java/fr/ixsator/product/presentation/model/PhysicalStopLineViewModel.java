/*
 * Row describing one line serving a physical stop: line identity and colour, stop and direction
 * names, network name, transport mode and a list of upcoming passing times as
 * NextPassingTimeEntity. Instances are built once by the constructor or rebuilt from a Parcel via
 * CREATOR, and writeToParcel and the Parcel constructor must keep the same field order. equals and
 * hashCode compare every field except direction, so two rows that differ only in direction are
 * treated as equal.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

import java.util.List;

public class PhysicalStopLineViewModel implements Parcelable, PhysicalStopViewModel {

    private final int lineId;
    private final int physicalStopId;
    private final String stopName;
    private final String lineNumber;
    private final String lineColor;
    private final String lineName;
    private final String directionName;
    private final int direction;
    private final List<NextPassingTimeEntity> passingTimeEntityList;
    private final TransportModeType transportModeType;
    private final String networkName;


    /**
     * Stores the given list reference as is, so changes the caller later makes to that list show
     * through getPassingTimeEntityList and affect equals and hashCode.
     */
    public PhysicalStopLineViewModel(int lineId, int physicalStopId, String stopName, String lineNumber, String lineColor, String lineName, String directionName, int direction, List<NextPassingTimeEntity> passingTimeEntityList, TransportModeType transportModeType, String networkName) {
        this.lineId = lineId;
        this.physicalStopId = physicalStopId;
        this.stopName = stopName;
        this.lineNumber = lineNumber;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.directionName = directionName;
        this.direction = direction;
        this.passingTimeEntityList = passingTimeEntityList;
        this.transportModeType = transportModeType;
        this.networkName = networkName;
    }

    /**
     * Reads lineId, physicalStopId, the five strings, direction, the passing-time list, the mode
     * and networkName, mirroring writeToParcel field for field; reordering one side without the
     * other shifts every later field.
     */
    protected PhysicalStopLineViewModel(Parcel in) {
        lineId = in.readInt();
        physicalStopId = in.readInt();
        stopName = in.readString();
        lineNumber = in.readString();
        lineColor = in.readString();
        lineName = in.readString();
        directionName = in.readString();
        direction = in.readInt();
        // createTypedArrayList pairs with writeTypedList: it reads the element count, then builds
        // each element through NextPassingTimeEntity.CREATOR, and a list written as null comes
        // back as null.
        passingTimeEntityList = in.createTypedArrayList(NextPassingTimeEntity.CREATOR);
        // Paired with getValue in writeToParcel.
        transportModeType = TransportModeType.fromValue(in.readInt());
        networkName = in.readString();
    }

    /**
     * Lets the framework recreate instances from a Parcel and allocate arrays of this type.
     */
    public static final Creator<PhysicalStopLineViewModel> CREATOR = new Creator<PhysicalStopLineViewModel>() {
        @Override
        public PhysicalStopLineViewModel createFromParcel(Parcel in) {
            return new PhysicalStopLineViewModel(in);
        }

        @Override
        public PhysicalStopLineViewModel[] newArray(int size) {
            return new PhysicalStopLineViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares ints directly, strings and the list null-safely with equals, and the mode by
     * identity; the list matches only when it holds equal elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhysicalStopLineViewModel viewModel = (PhysicalStopLineViewModel) o;
        if (lineId != viewModel.lineId) return false;
        if (physicalStopId != viewModel.physicalStopId) return false;
        if (stopName != null ? !stopName.equals(viewModel.stopName) : viewModel.stopName != null)
            return false;
        if (lineNumber != null ? !lineNumber.equals(viewModel.lineNumber) : viewModel.lineNumber != null)
            return false;
        if (lineColor != null ? !lineColor.equals(viewModel.lineColor) : viewModel.lineColor != null)
            return false;
        if (lineName != null ? !lineName.equals(viewModel.lineName) : viewModel.lineName != null)
            return false;
        if (directionName != null ? !directionName.equals(viewModel.directionName) : viewModel.directionName != null)
            return false;
        if (networkName != null ? !networkName.equals(viewModel.networkName) : viewModel.networkName != null)
            return false;
        if (passingTimeEntityList != null ? !passingTimeEntityList.equals(viewModel.passingTimeEntityList) : viewModel.passingTimeEntityList != null)
            return false;
        return transportModeType == viewModel.transportModeType;
    }

    public int getDirection() {
        return direction;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getLineColor() {
        return lineColor;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getNetworkName() {
        return networkName;
    }

    public List<NextPassingTimeEntity> getPassingTimeEntityList() {
        return passingTimeEntityList;
    }

    public int getPhysicalStopId() {
        return physicalStopId;
    }

    public String getStopName() {
        return stopName;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    /**
     * Folds the same ten fields as equals using the 31 multiplier, with 0 for each null reference.
     * The field set must stay identical to the one equals uses, or equal rows could land in
     * different buckets of a HashMap or HashSet.
     */
    @Override
    public int hashCode() {
        int result = lineId;
        result = 31 * result + physicalStopId;
        result = 31 * result + (stopName != null ? stopName.hashCode() : 0);
        result = 31 * result + (lineNumber != null ? lineNumber.hashCode() : 0);
        result = 31 * result + (lineColor != null ? lineColor.hashCode() : 0);
        result = 31 * result + (lineName != null ? lineName.hashCode() : 0);
        result = 31 * result + (directionName != null ? directionName.hashCode() : 0);
        result = 31 * result + (networkName != null ? networkName.hashCode() : 0);
        result = 31 * result + (passingTimeEntityList != null ? passingTimeEntityList.hashCode() : 0);
        result = 31 * result + (transportModeType != null ? transportModeType.hashCode() : 0);
        return result;
    }

    /**
     * transportModeType must be non-null here because getValue is called on it; the strings and
     * the passing-time list may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lineId);
        dest.writeInt(physicalStopId);
        dest.writeString(stopName);
        dest.writeString(lineNumber);
        dest.writeString(lineColor);
        dest.writeString(lineName);
        dest.writeString(directionName);
        dest.writeInt(direction);
        // Counterpart of createTypedArrayList in the Parcel constructor; each element is written
        // through its own writeToParcel.
        dest.writeTypedList(passingTimeEntityList);
        dest.writeInt(transportModeType.getValue());
        dest.writeString(networkName);
    }
}
