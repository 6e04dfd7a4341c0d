/*
 * Groups the passings of a line at a stop within one hour into a single schedule-list entry that
 * can cross a Parcel.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;

import java.util.List;

/**
 * The passings of a line at a stop within one hour of the day.
 */
public class StopLineHourItemViewModel extends StopLineItemViewModel {

    /**
     * Stored as given, so the caller and this item share one list.
     */
    private final List<StopLineHourViewModel> stopLineHourViewModelList;

    public StopLineHourItemViewModel(List<StopLineHourViewModel> stopLineHourViewModelList) {
        this.stopLineHourViewModelList = stopLineHourViewModelList;
    }

    protected StopLineHourItemViewModel(Parcel in) {
        // Pairs with writeTypedList below. A typed list writes no class names, so the items are
        // rebuilt by StopLineHourViewModel.CREATOR, and a null list is read back as null.
        this.stopLineHourViewModelList = in.createTypedArrayList(StopLineHourViewModel.CREATOR);
    }

    public List<StopLineHourViewModel> getStopLineHourViewModelList() {
        return stopLineHourViewModelList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stopLineHourViewModelList);
    }

    public static final Creator<StopLineHourItemViewModel> CREATOR = new Creator<StopLineHourItemViewModel>() {
        @Override
        public StopLineHourItemViewModel createFromParcel(Parcel in) {
            return new StopLineHourItemViewModel(in);
        }

        @Override
        public StopLineHourItemViewModel[] newArray(int size) {
            return new StopLineHourItemViewModel[size];
        }
    };
}
