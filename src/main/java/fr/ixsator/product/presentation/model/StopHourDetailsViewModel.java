/*
 * Gathers everything the stop details screen of one logical stop shows and lets it survive an
 * Android Parcel round trip. writeList stores each list as a count followed by every item through
 * writeParcelable, and readList reverses that using the class loader of the expected type. The
 * info items are the one field left out of the parcel, and the Parcel constructor restores them as
 * an empty list. getFirstPhysicalStopHeaderViewModel scans the list without inactive routes for
 * its first header entry.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.view.custom.Iconable;

import java.util.ArrayList;
import java.util.List;

/**
 * A logical stop's details: its name and city, its physical stops (with and without inactive
 * routes), their map markers, the stop's transport modes and amenities, and the info items
 * (disruptions first). A model built from the stop alone, before its lines came, is not full.
 */
public class StopHourDetailsViewModel implements Parcelable, Bindable, ViewModel {

    public static final Parcelable.Creator<StopHourDetailsViewModel> CREATOR = new Parcelable.Creator<StopHourDetailsViewModel>() {
        @Override
        public StopHourDetailsViewModel createFromParcel(Parcel in) {
            return new StopHourDetailsViewModel(in);
        }

        @Override
        public StopHourDetailsViewModel[] newArray(int size) {
            return new StopHourDetailsViewModel[size];
        }
    };

    private final String cityName;
    private final String logicalStopName;
    private final List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes;
    private final List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes;
    private final List<PhysicalStopMapViewModel> physicalStopMapViewModels;
    private final List<Iconable> globalCircularIconList;
    private final List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels;
    /**
     * Per the class notes, false marks a model built from the stop alone, before its lines
     * arrived. The flag is copied through the parcel unchanged.
     */
    private final boolean fullDataModel;
    private final boolean hasToDisplayInactiveRoute;

    public StopHourDetailsViewModel(String cityName, String logicalStopName,
                                    List<PhysicalStopViewModel> physicalStopViewModelListWithoutInactivesRoutes,
                                    List<PhysicalStopViewModel> physicalStopViewModelListWithInactivesRoutes,
                                    List<PhysicalStopMapViewModel> physicalStopMapViewModels, List<Iconable> globalCircularIconList,
                                    List<StopDetailInfoItemViewModel> stopDetailInfoItemViewModels, boolean fullDataModel,
                                    boolean hasToDisplayInactiveRoute) {
        this.cityName = cityName;
        this.logicalStopName = logicalStopName;
        this.physicalStopViewModelListWithoutInactivesRoutes = physicalStopViewModelListWithoutInactivesRoutes;
        this.physicalStopViewModelListWithInactivesRoutes = physicalStopViewModelListWithInactivesRoutes;
        this.physicalStopMapViewModels = physicalStopMapViewModels;
        this.globalCircularIconList = globalCircularIconList;
        this.stopDetailInfoItemViewModels = stopDetailInfoItemViewModels;
        this.fullDataModel = fullDataModel;
        this.hasToDisplayInactiveRoute = hasToDisplayInactiveRoute;
    }

    /** The info items are not parcelable: a restored model has none until the next load. */
    protected StopHourDetailsViewModel(Parcel in) {
        this.cityName = in.readString();
        this.logicalStopName = in.readString();
        // The lists are read back in the order writeToParcel writes them: without inactive routes,
        // then with them, then map markers, then icons. Reading them in any other order would hand
        // items to the wrong field.
        this.physicalStopViewModelListWithoutInactivesRoutes = readList(in, PhysicalStopViewModel.class.getClassLoader());
        this.physicalStopViewModelListWithInactivesRoutes = readList(in, PhysicalStopViewModel.class.getClassLoader());
        this.physicalStopMapViewModels = readList(in, PhysicalStopMapViewModel.class.getClassLoader());
        this.globalCircularIconList = readList(in, Iconable.class.getClassLoader());
        // A fresh empty list rather than null, so callers can iterate the info items of a restored
        // model without a null check.
        this.stopDetailInfoItemViewModels = new ArrayList<>();
        // The two flags follow the four lists, matching the last two bytes written by
        // writeToParcel; any non-zero byte means true.
        this.fullDataModel = in.readByte() != 0;
        this.hasToDisplayInactiveRoute = in.readByte() != 0;
    }

    /**
     * Reads the count, then that many items: a count of 3 gives three readParcelable calls, and 0
     * gives an empty list. The cast to T is unchecked, so an item of another class is only caught
     * later, where a caller uses it as T.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> readList(Parcel in, ClassLoader classLoader) {
        List<T> list = new ArrayList<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            list.add((T) in.readParcelable(classLoader));
        }
        return list;
    }

    /**
     * The list must not be null, since its size is read first. Every item must be Parcelable, or
     * the cast throws ClassCastException. A null item is written as a null entry and read back as
     * null.
     */
    private static void writeList(Parcel dest, List<?> list, int flags) {
        dest.writeInt(list.size());
        for (Object item : list) {
            dest.writeParcelable((Parcelable) item, flags);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeString(logicalStopName);
        writeList(dest, physicalStopViewModelListWithoutInactivesRoutes, flags);
        writeList(dest, physicalStopViewModelListWithInactivesRoutes, flags);
        writeList(dest, physicalStopMapViewModels, flags);
        writeList(dest, globalCircularIconList, flags);
        dest.writeByte((byte) (fullDataModel ? 1 : 0));
        dest.writeByte((byte) (hasToDisplayInactiveRoute ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLogicalStopName() {
        return logicalStopName;
    }

    public List<PhysicalStopViewModel> getPhysicalStopViewModelListWithoutInactivesRoutes() {
        return physicalStopViewModelListWithoutInactivesRoutes;
    }

    public List<PhysicalStopViewModel> getPhysicalStopViewModelListWithInactivesRoutes() {
        return physicalStopViewModelListWithInactivesRoutes;
    }

    public List<PhysicalStopMapViewModel> getPhysicalStopMapViewModels() {
        return physicalStopMapViewModels;
    }

    public List<Iconable> getGlobalCircularIconList() {
        return globalCircularIconList;
    }

    public List<StopDetailInfoItemViewModel> getStopDetailInfoItemViewModels() {
        return stopDetailInfoItemViewModels;
    }

    /** The header of the first physical stop shown, or null when none is. */
    public PhysicalStopHeaderViewModel getFirstPhysicalStopHeaderViewModel() {
        // Only the list without inactive routes is searched, in order: for [plain stop, header A,
        // header B] the result is A.
        for (PhysicalStopViewModel physicalStop : physicalStopViewModelListWithoutInactivesRoutes) {
            if (physicalStop instanceof PhysicalStopHeaderViewModel) {
                return (PhysicalStopHeaderViewModel) physicalStop;
            }
        }
        return null;
    }

    public boolean isFullDataModel() {
        return fullDataModel;
    }

    public boolean isHasToDisplayInactiveRoute() {
        return hasToDisplayInactiveRoute;
    }
}
