/*
 * Represents one downloadable network plan row: a fixed id, name and URL plus a mutable download
 * state. Equality and hashing use the id alone, so a row can be looked up or replaced in
 * collections after its state changes. The Parcel is written and read in the same order: id, name,
 * URL, state.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;

/**
 * A network plan with its file URL and its download state (a DownloadStateType value). Two items
 * are equal when they stand for the same plan, whatever their download state.
 */
public class PlanSectionItemViewModel extends PlanSectionViewModel {

    private final int id;
    private final String planName;
    private final String url;
    /**
     * This is the only mutable field. setDownloadStateType changes it in place, so every holder of
     * this object sees the new state.
     */
    private int downloadStateType;

    public PlanSectionItemViewModel(int id, String planName, String url, int downloadStateType) {
        this.id = id;
        this.planName = planName;
        this.url = url;
        this.downloadStateType = downloadStateType;
    }

    protected PlanSectionItemViewModel(Parcel in) {
        this.id = in.readInt();
        this.planName = in.readString();
        this.url = in.readString();
        this.downloadStateType = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getPlanName() {
        return planName;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadStateType() {
        return downloadStateType;
    }

    public void setDownloadStateType(int downloadStateType) {
        this.downloadStateType = downloadStateType;
    }

    @Override
    public boolean equals(Object other) {
        // Compares ids only: items with id 3 in states 0 and 2 are equal, and hashCode returns 3
        // for both, so equals and hashCode stay consistent.
        return other instanceof PlanSectionItemViewModel && ((PlanSectionItemViewModel) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(planName);
        dest.writeString(url);
        dest.writeInt(downloadStateType);
    }

    public static final Creator<PlanSectionItemViewModel> CREATOR = new Creator<PlanSectionItemViewModel>() {
        @Override
        public PlanSectionItemViewModel createFromParcel(Parcel in) {
            return new PlanSectionItemViewModel(in);
        }

        @Override
        public PlanSectionItemViewModel[] newArray(int size) {
            return new PlanSectionItemViewModel[size];
        }
    };
}
