/*
 * Decides which street-number popup to show for a trip point. It reads the leading digits of the
 * point's street number and, on roads longer than 1000, checks them against the road's start and
 * end numbers. When there is no number, it only checks whether the road has numbering at all. Each
 * call to interpolate stores the point in a field that the two helpers read.
 */
package fr.ixsator.product.presentation.view.type;

import fr.ixsator.product.presentation.model.TripPointViewModel;

import javax.inject.Inject;

public class TripPointSelectionAddressInterpolator {
    /**
     * Set at the start of each interpolate call; the helpers read it, so they only work after that
     * assignment.
     */
    private TripPointViewModel tripPoint;

    @Inject
    public TripPointSelectionAddressInterpolator() {
    }

    private StreetNumberInterpolationType resolveEstimatedType() {
        // Both ends must be positive, so start 1 and end 0 gives
        // ESTIMATED_POSITION_UNAVAILABLE_NUMBER.
        return tripPoint.getRoadStartNumber() > 0 && tripPoint.getRoadEndNumber() > 0 ? StreetNumberInterpolationType.ESTIMATED_POSITION_AVAILABLE_NUMBER : StreetNumberInterpolationType.ESTIMATED_POSITION_UNAVAILABLE_NUMBER;
    }

    private StreetNumberInterpolationType resolveNumberType(int streetNumber) {
        // The range is inclusive: with start 10 and end 50, both 10 and 50 give DEFAULT_NO_POPUP,
        // while 51 gives OUT_OF_BOUNDS_STREET_NUMBER.
        return streetNumber >= tripPoint.getRoadStartNumber() && streetNumber <= tripPoint.getRoadEndNumber() ? StreetNumberInterpolationType.DEFAULT_NO_POPUP : StreetNumberInterpolationType.OUT_OF_BOUNDS_STREET_NUMBER;
    }

    public StreetNumberInterpolationType interpolate(TripPointViewModel tripPointViewModel) {
        this.tripPoint = tripPointViewModel;
        final String streetNumberText = tripPointViewModel.getStreetNumber();
        // getStreetNumber must not return null. Text without leading digits means no number, and
        // the number then stays 0.
        final String leadingDigits = streetNumberText.replaceFirst("(?s)^\\s*(\\d*).*$", "$1");
        final boolean hasStreetNumber = !leadingDigits.equals("");

        int streeNumber = 0;
        if (hasStreetNumber) {
            // Only the leading digits are read, so a value such as "12bis" gives 12.
            streeNumber = Integer.parseInt(leadingDigits);
        }

        // At a length of 1000 or less the number is not checked at all, and no popup is shown.
        if (tripPointViewModel.getRoadLength() > 1000) {
            return hasStreetNumber ? resolveNumberType(streeNumber) : resolveEstimatedType();
        }

        return StreetNumberInterpolationType.DEFAULT_NO_POPUP;
    }
}
