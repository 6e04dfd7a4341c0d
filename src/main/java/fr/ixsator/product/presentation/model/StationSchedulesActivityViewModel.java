/*
 * Carries a station screen's state and parcels it by hand, including the map from direction to
 * schedule rows. writeToParcel and the parcel constructor agree on an order and on how null is
 * marked. A null station type is written as a null name and a null map as a count of -1, and each
 * reads back as null.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.model.type.StationDirectionType;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * An airport or train station screen: its name and type, its departures and arrivals, and the
 * page shown. A model that is not complete holds the name only.
 */
public class StationSchedulesActivityViewModel implements Parcelable, Bindable, ViewModel {

    private final String stationName;
    private final StationType stationType;
    /**
     * Keys are directions and values are the rows for each. The constructor keeps the caller's
     * map, while a restored model gets an EnumMap, which iterates in enum declaration order.
     */
    private final Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> stationDirectionList;
    private final int pagerPosition;
    private final boolean completeModel;

    public StationSchedulesActivityViewModel(String stationName, StationType stationType,
                                             Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> stationDirectionList,
                                             int pagerPosition, boolean completeModel) {
        this.stationName = stationName;
        this.stationType = stationType;
        this.stationDirectionList = stationDirectionList;
        this.pagerPosition = pagerPosition;
        this.completeModel = completeModel;
    }

    protected StationSchedulesActivityViewModel(Parcel in) {
        this.stationName = in.readString();
        // A null name means the type was null when written. Otherwise valueOf rebuilds the type,
        // and throws on an unknown name.
        String typeName = in.readString();
        this.stationType = typeName == null ? null : StationType.valueOf(typeName);
        // A count of -1 means a null map, and 0 gives an empty EnumMap. For a count of 2, the loop
        // reads two pairs of key name and row list, in the order they were written.
        int directionCount = in.readInt();
        this.stationDirectionList = directionCount < 0 ? null
                : new EnumMap<StationDirectionType, ArrayList<StationSchedulesItemViewModel>>(StationDirectionType.class);
        for (int i = 0; i < directionCount; i++) {
            StationDirectionType direction = StationDirectionType.valueOf(in.readString());
            this.stationDirectionList.put(direction, in.createTypedArrayList(StationSchedulesItemViewModel.CREATOR));
        }
        this.pagerPosition = in.readInt();
        this.completeModel = in.readByte() != 0;
    }

    public String getStationName() {
        return stationName;
    }

    public StationType getStationType() {
        return stationType;
    }

    public Map<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> getStationDirectionList() {
        return stationDirectionList;
    }

    public int getPagerPosition() {
        return pagerPosition;
    }

    public boolean isCompleteModel() {
        return completeModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stationName);
        dest.writeString(stationType == null ? null : stationType.name());
        // Writes -1 for a null map so the reader can tell it from an empty one. Each entry then
        // goes out as its key name followed by its typed row list, so keys must be non-null.
        dest.writeInt(stationDirectionList == null ? -1 : stationDirectionList.size());
        if (stationDirectionList != null) {
            for (Map.Entry<StationDirectionType, ArrayList<StationSchedulesItemViewModel>> entry : stationDirectionList.entrySet()) {
                dest.writeString(entry.getKey().name());
                dest.writeTypedList(entry.getValue());
            }
        }
        dest.writeInt(pagerPosition);
        // Written last, after the pager position, to match the read order.
        dest.writeByte((byte) (completeModel ? 1 : 0));
    }

    public static final Creator<StationSchedulesActivityViewModel> CREATOR = new Creator<StationSchedulesActivityViewModel>() {
        @Override
        public StationSchedulesActivityViewModel createFromParcel(Parcel in) {
            return new StationSchedulesActivityViewModel(in);
        }

        @Override
        public StationSchedulesActivityViewModel[] newArray(int size) {
            return new StationSchedulesActivityViewModel[size];
        }
    };
}
