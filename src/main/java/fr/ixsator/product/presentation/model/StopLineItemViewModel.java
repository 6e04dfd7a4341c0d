package fr.ixsator.product.presentation.model;

import android.os.Parcelable;

/**
 * One row of a line's schedule: a period header or the passings of one hour.
 */
public abstract class StopLineItemViewModel implements Parcelable, ViewModel {

    @Override
    public int describeContents() {
        return 0;
    }
}
