package fr.ixsator.product.presentation.model;

import android.os.Parcelable;

/**
 * One row of the network plans list: a section header or a plan.
 */
public abstract class PlanSectionViewModel implements Parcelable, ViewModel {

    @Override
    public int describeContents() {
        return 0;
    }
}
