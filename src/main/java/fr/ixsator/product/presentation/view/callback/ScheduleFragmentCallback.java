package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;

/**
 * Receives schedule changes, hour-list scrolls, time-selector requests and day navigation from a
 * schedule fragment.
 */
public interface ScheduleFragmentCallback {

    void onScheduleChanged(ScheduleFragment scheduleFragment);

    void onScheduleScrolled(int dy);

    void onTripTimeSelectorRequested();

    void onNextDay();

    /** A schedule request starts again from the page (retry). */
    void onScheduleRequestStarted();

    /**
     * No-op instance to hold instead of null; all events are ignored.
     */
    ScheduleFragmentCallback EMPTY = new ScheduleFragmentCallback() {
        @Override
        public void onScheduleChanged(ScheduleFragment scheduleFragment) {

        }

        @Override
        public void onScheduleScrolled(int dy) {

        }

        @Override
        public void onTripTimeSelectorRequested() {

        }

        @Override
        public void onNextDay() {

        }

        @Override
        public void onScheduleRequestStarted() {

        }
    };

}
