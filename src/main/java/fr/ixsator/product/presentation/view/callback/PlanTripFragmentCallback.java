/*
 * Lets the trip-planning screen ask its host to clear the trip options.
 */
package fr.ixsator.product.presentation.view.callback;


public interface PlanTripFragmentCallback {

    void clearOptions();
}
