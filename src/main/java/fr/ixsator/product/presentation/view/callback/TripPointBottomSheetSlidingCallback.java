package fr.ixsator.product.presentation.view.callback;


public interface TripPointBottomSheetSlidingCallback {

    void onSlide(float fValue);

    /**
     * No-op instance to hold instead of null; every event is dropped.
     */
    TripPointBottomSheetSlidingCallback EMPTY = new TripPointBottomSheetSlidingCallback() {
        @Override
        public void onSlide(float fValue) {
        }
    };
}
