/*
 * Wraps one accessibility drawable type as a row of the stop details information tab.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.StopDetailInfoType;
import fr.ixsator.product.presentation.view.controller.AccessibilityDrawableType;

/**
 * One amenity of the stop.
 */
public class StopDetailAmenityItemViewModel implements StopDetailInfoItemViewModel {
    private final AccessibilityDrawableType accessibilityDrawableType;

    public StopDetailAmenityItemViewModel(AccessibilityDrawableType accessibilityDrawableType) {
        this.accessibilityDrawableType = accessibilityDrawableType;
    }

    public AccessibilityDrawableType getAccessibilityDrawableType() {
        return accessibilityDrawableType;
    }

    /**
     * The row type is fixed to AMENITIES whatever drawable is held, so code that switches on it
     * treats every instance as an amenity.
     */
    @Override
    public StopDetailInfoType getStopDetailInfoType() {
        return StopDetailInfoType.AMENITIES;
    }
}
