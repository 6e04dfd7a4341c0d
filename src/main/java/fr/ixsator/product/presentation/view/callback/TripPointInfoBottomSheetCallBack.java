package fr.ixsator.product.presentation.view.callback;


public interface TripPointInfoBottomSheetCallBack {

    void closePanel();

    void collapsePanel();

    void expandPanel();

    void showNextDepartures();

    /**
     * No-op instance to hold instead of null; every event is dropped.
     */
    TripPointInfoBottomSheetCallBack EMPTY = new TripPointInfoBottomSheetCallBack() {
        @Override
        public void closePanel() {
        }

        @Override
        public void collapsePanel() {
        }

        @Override
        public void expandPanel() {
        }

        @Override
        public void showNextDepartures() {
        }
    };
}
