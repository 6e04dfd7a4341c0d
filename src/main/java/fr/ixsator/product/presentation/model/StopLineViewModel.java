/*
 * Holds the schedule of one line direction at a stop and carries it across Android parcels so it
 * can be passed between screens or kept with their state. The Parcel constructor reads the six
 * fields in exactly the order writeToParcel writes them, and CREATOR hands the parcel to that
 * constructor, so a field added or moved must change in both places in step.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

import java.util.ArrayList;
import java.util.List;

/**
 * The schedule of one direction of a line at a stop: its variants and its rows by period and hour.
 */
public class StopLineViewModel implements Parcelable, Bindable, ViewModel {

    private final LineDirectionViewModel lineDirectionViewModel;
    private final List<LineVariantViewModel> lineVariantViewModelList;
    private final List<StopLineItemViewModel> stopLineItemViewModelList;
    private final RestrictionDrawableType globalRestrictionDrawableType;
    private final TripTimeSelectorViewModel tripTimeSelectorViewModel;
    private final boolean dateExtended;

    /**
     * Keeps the given lists as the same references, not copies, so later changes made by the
     * caller show through the getters.
     */
    public StopLineViewModel(LineDirectionViewModel lineDirectionViewModel, List<LineVariantViewModel> lineVariantViewModelList,
                             List<StopLineItemViewModel> stopLineItemViewModelList, RestrictionDrawableType globalRestrictionDrawableType,
                             TripTimeSelectorViewModel tripTimeSelectorViewModel, boolean dateExtended) {
        this.lineDirectionViewModel = lineDirectionViewModel;
        this.lineVariantViewModelList = lineVariantViewModelList;
        this.stopLineItemViewModelList = stopLineItemViewModelList;
        this.globalRestrictionDrawableType = globalRestrictionDrawableType;
        this.tripTimeSelectorViewModel = tripTimeSelectorViewModel;
        this.dateExtended = dateExtended;
    }

    protected StopLineViewModel(Parcel in) {
        this.lineDirectionViewModel = in.readParcelable(LineDirectionViewModel.class.getClassLoader());
        // A typed list carries no class names, so every element must be a LineVariantViewModel
        // rebuilt by its CREATOR.
        this.lineVariantViewModelList = in.createTypedArrayList(LineVariantViewModel.CREATOR);
        // The items are subclasses of the abstract StopLineItemViewModel, so readList fills a
        // fresh list and uses that class loader to find each concrete subclass that writeList
        // recorded.
        this.stopLineItemViewModelList = new ArrayList<>();
        in.readList(this.stopLineItemViewModelList, StopLineItemViewModel.class.getClassLoader());
        // The restriction type travels as its constant name and comes back through valueOf, which
        // throws IllegalArgumentException for a name that matches no constant.
        this.globalRestrictionDrawableType = RestrictionDrawableType.valueOf(in.readString());
        this.tripTimeSelectorViewModel = in.readParcelable(TripTimeSelectorViewModel.class.getClassLoader());
        // Any byte other than zero reads as true, the mirror of the 1 or 0 written below.
        this.dateExtended = in.readByte() != 0;
    }

    public LineDirectionViewModel getLineDirectionViewModel() {
        return lineDirectionViewModel;
    }

    public List<LineVariantViewModel> getLineVariantViewModelList() {
        return lineVariantViewModelList;
    }

    public List<StopLineItemViewModel> getStopLineItemViewModelList() {
        return stopLineItemViewModelList;
    }

    public RestrictionDrawableType getGlobalRestrictionDrawableType() {
        return globalRestrictionDrawableType;
    }

    public TripTimeSelectorViewModel getTripTimeSelectorViewModel() {
        return tripTimeSelectorViewModel;
    }

    public boolean isDateExtended() {
        return dateExtended;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(lineDirectionViewModel, flags);
        dest.writeTypedList(lineVariantViewModelList);
        dest.writeList(stopLineItemViewModelList);
        // Requires a non-null restriction type, since name() is called on it.
        dest.writeString(globalRestrictionDrawableType.name());
        dest.writeParcelable(tripTimeSelectorViewModel, flags);
        dest.writeByte((byte) (dateExtended ? 1 : 0));
    }

    public static final Creator<StopLineViewModel> CREATOR = new Creator<StopLineViewModel>() {
        @Override
        public StopLineViewModel createFromParcel(Parcel in) {
            return new StopLineViewModel(in);
        }

        @Override
        public StopLineViewModel[] newArray(int size) {
            return new StopLineViewModel[size];
        }
    };
}
