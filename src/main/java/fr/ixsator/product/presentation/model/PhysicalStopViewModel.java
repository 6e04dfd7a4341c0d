package fr.ixsator.product.presentation.model;

import android.os.Parcelable;

/**
 * One row of a stop's physical stops list (a physical stop header, one of its lines, or the
 * closing row).
 */
public interface PhysicalStopViewModel extends Parcelable, ViewModel {
}
