/*
 * Receiver of a trip point bottom sheet's sliding events: the arrow's rotation as the sheet moves,
 * and the moment the panel ends expanded or collapsed. The rotation value is passed on as given.
 */
package fr.ixsator.product.presentation.view.callback;


public interface TripPointBottomSheetSlidingCallback {

    void setArrowRotation(float arrowRotation);

    void onPanelExpanded();

    void onPanelCollapsed();

    /**
     * No-op instance to hold instead of null; every event is dropped.
     */
    TripPointBottomSheetSlidingCallback EMPTY = new TripPointBottomSheetSlidingCallback() {
        @Override
        public void setArrowRotation(float arrowRotation) {
        }

        @Override
        public void onPanelExpanded() {
        }

        @Override
        public void onPanelCollapsed() {
        }
    };
}
