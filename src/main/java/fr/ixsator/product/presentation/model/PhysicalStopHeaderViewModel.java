/*
 * Header row for a physical stop: its id, name, transport mode, a list of Iconable mode and
 * accessibility icons, and the user's distance to the stop. It travels through Parcels field by
 * field, with the icon list written as a count followed by each element as a Parcelable and read
 * back in the same shape. equals and hashCode cover all five fields, and the list is compared
 * element by element.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.custom.Iconable;

import java.util.ArrayList;
import java.util.List;

public class PhysicalStopHeaderViewModel implements PhysicalStopViewModel {

    private final int physicalStopId;
    private final String physicalName;
    private final TransportModeType transportModeType;
    private final List<Iconable> transportModeAndAccessibilityList;
    private final int distanceToUser;

    public PhysicalStopHeaderViewModel(int physicalStopId, String physicalName, TransportModeType transportModeType, List<Iconable> transportModeAndAccessibilityList, int distanceToUser) {
        this.physicalStopId = physicalStopId;
        this.physicalName = physicalName;
        this.transportModeType = transportModeType;
        this.transportModeAndAccessibilityList = transportModeAndAccessibilityList;
        this.distanceToUser = distanceToUser;
    }

    /**
     * Reads in the same order writeToParcel writes: id, name, mode value, icon list, then
     * distance.
     */
    protected PhysicalStopHeaderViewModel(Parcel in) {
        physicalStopId = in.readInt();
        physicalName = in.readString();
        transportModeType = TransportModeType.fromValue(in.readInt());
        transportModeAndAccessibilityList = readIconableList(in);
        distanceToUser = in.readInt();
    }

    /**
     * Reads the size prefix, then that many Parcelables using the Iconable class loader. It always
     * returns a new ArrayList, so a size of 0 gives an empty list rather than null.
     */
    private List<Iconable> readIconableList(Parcel parcel) {
        List<Iconable> iconableList = new ArrayList<>();
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            Iconable iconable = parcel.readParcelable(Iconable.class.getClassLoader());
            iconableList.add(iconable);
        }
        return iconableList;
    }

    public static final Parcelable.Creator<PhysicalStopHeaderViewModel> CREATOR = new Parcelable.Creator<PhysicalStopHeaderViewModel>() {
        @Override
        public PhysicalStopHeaderViewModel createFromParcel(Parcel in) {
            return new PhysicalStopHeaderViewModel(in);
        }

        @Override
        public PhysicalStopHeaderViewModel[] newArray(int size) {
            return new PhysicalStopHeaderViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhysicalStopHeaderViewModel that = (PhysicalStopHeaderViewModel) o;

        if (physicalStopId != that.physicalStopId) return false;
        if (distanceToUser != that.distanceToUser) return false;
        if (physicalName != null ? !physicalName.equals(that.physicalName) : that.physicalName != null)
            return false;
        // Enum constants compare by identity, so == is enough for the mode.
        if (transportModeType != that.transportModeType) return false;
        return transportModeAndAccessibilityList != null ? transportModeAndAccessibilityList.equals(that.transportModeAndAccessibilityList) : that.transportModeAndAccessibilityList == null;
    }

    public int getDistanceToUser() {
        return distanceToUser;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public int getPhysicalStopId() {
        return physicalStopId;
    }

    public List<Iconable> getTransportModeAndAccessibilityList() {
        return transportModeAndAccessibilityList;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    /**
     * Standard 31-multiplier combination over the same fields that equals compares, with 0 for
     * each null reference. For example, id 5 with all references null and distance 10 gives 5*31^4
     * + 10 = 4617615.
     */
    @Override
    public int hashCode() {
        int result = physicalStopId;
        result = 31 * result + (physicalName != null ? physicalName.hashCode() : 0);
        result = 31 * result + (transportModeType != null ? transportModeType.hashCode() : 0);
        result = 31 * result + (transportModeAndAccessibilityList != null ? transportModeAndAccessibilityList.hashCode() : 0);
        result = 31 * result + distanceToUser;
        return result;
    }

    /**
     * transportModeType and the icon list must be non-null here, since getValue and size are
     * called on them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(physicalStopId);
        dest.writeString(physicalName);
        dest.writeInt(transportModeType.getValue());
        writeIconableList(dest, flags);
        dest.writeInt(distanceToUser);
    }

    /**
     * The second parameter is the Parcel flags, passed through to writeParcelable. Each element
     * must also implement Parcelable, because otherwise the cast throws ClassCastException.
     */
    private void writeIconableList(Parcel parcel, int i) {
        parcel.writeInt(transportModeAndAccessibilityList.size());
        for (Iconable iconable : transportModeAndAccessibilityList) {
            parcel.writeParcelable((Parcelable) iconable, i);
        }
    }
}
