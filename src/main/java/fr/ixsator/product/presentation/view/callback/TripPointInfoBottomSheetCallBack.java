/*
 * Commands a trip point info panel sends to its host: close the panel, switch the bottom sheet's
 * touch handling on or off, and show the next departures. The enable and disable calls are
 * separate methods, not one flag.
 */
package fr.ixsator.product.presentation.view.callback;


public interface TripPointInfoBottomSheetCallBack {

    void closePanel();

    void enableBottomSheetTouch();

    void disableBottomSheetTouch();

    void showNextDepartures();

    /**
     * No-op instance to hold instead of null; every event is dropped.
     */
    TripPointInfoBottomSheetCallBack EMPTY = new TripPointInfoBottomSheetCallBack() {
        @Override
        public void closePanel() {
        }

        @Override
        public void enableBottomSheetTouch() {
        }

        @Override
        public void disableBottomSheetTouch() {
        }

        @Override
        public void showNextDepartures() {
        }
    };
}
