/*
 * Represents the header row in a list of network plans. It holds only the section title, written
 * to a Parcel as one string and read back through CREATOR.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;

/**
 * The header of a section of network plans.
 */
public class PlanSectionHeaderViewModel extends PlanSectionViewModel {

    private final String planSection;

    public PlanSectionHeaderViewModel(String planSection) {
        this.planSection = planSection;
    }

    /**
     * Reads the single string written by writeToParcel; a null title comes back as null.
     */
    protected PlanSectionHeaderViewModel(Parcel in) {
        this.planSection = in.readString();
    }

    public String getPlanSection() {
        return planSection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planSection);
    }

    public static final Creator<PlanSectionHeaderViewModel> CREATOR = new Creator<PlanSectionHeaderViewModel>() {
        @Override
        public PlanSectionHeaderViewModel createFromParcel(Parcel in) {
            return new PlanSectionHeaderViewModel(in);
        }

        @Override
        public PlanSectionHeaderViewModel[] newArray(int size) {
            return new PlanSectionHeaderViewModel[size];
        }
    };
}
