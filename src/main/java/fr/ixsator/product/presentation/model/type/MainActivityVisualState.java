package fr.ixsator.product.presentation.model.type;

/**
 * What MainActivity.renderMainState has to redraw for a MainActivityViewModel.
 */
public enum MainActivityVisualState {
    DEFAULT,
    MAP_BOUNDING_MARKERS,
    MAP_AROUND_TRIP_POINT_OVERLAY,
    MAP_PIN_ADDRESS_PLACED,
    ITINERARY_PANEL_UPDATED
}
