/*
 * Holds the rows of the network plans list, headers and plans together, and lets them travel in a
 * Parcel. The list is written with writeList and read back into a new ArrayList.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The network plans list: headers and plans in display order.
 */
public class DownLoadPlanViewModel implements Parcelable, Bindable, ViewModel {

    private final List<PlanSectionViewModel> planSectionViewModels;

    public DownLoadPlanViewModel(List<PlanSectionViewModel> planSectionViewModels) {
        this.planSectionViewModels = planSectionViewModels;
    }

    protected DownLoadPlanViewModel(Parcel in) {
        this.planSectionViewModels = new ArrayList<>();
        // Reads into a fresh list with PlanSectionViewModel's class loader, so that the elements
        // written by writeList can be rebuilt.
        in.readList(this.planSectionViewModels, PlanSectionViewModel.class.getClassLoader());
    }

    public List<PlanSectionViewModel> getPlanSectionViewModels() {
        return planSectionViewModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element by its own type, so every element has to be a type that
        // Parcel can write, such as a Parcelable.
        dest.writeList(planSectionViewModels);
    }

    public static final Creator<DownLoadPlanViewModel> CREATOR = new Creator<DownLoadPlanViewModel>() {
        @Override
        public DownLoadPlanViewModel createFromParcel(Parcel in) {
            return new DownLoadPlanViewModel(in);
        }

        @Override
        public DownLoadPlanViewModel[] newArray(int size) {
            return new DownLoadPlanViewModel[size];
        }
    };
}
