package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.fragment.ScheduleFragment;

/**
 * Receives schedule changes and day navigation from a schedule fragment.
 */
public interface ScheduleFragmentCallback {

    void onScheduleChanged(ScheduleFragment scheduleFragment);

    void onDaySelected(int dayOfWeek);

    void onPreviousDay();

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
        public void onDaySelected(int dayOfWeek) {

        }

        @Override
        public void onPreviousDay() {

        }

        @Override
        public void onNextDay() {

        }

        @Override
        public void onScheduleRequestStarted() {

        }
    };

}
