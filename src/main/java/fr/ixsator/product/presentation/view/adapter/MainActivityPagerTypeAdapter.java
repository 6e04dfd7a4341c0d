/*
 * Lists the main screen tabs, each with its pager position and title string resource. fromPosition
 * scans the constants for a matching position and returns AROUND_ME when none matches. For
 * example, fromPosition(3) gives SCHEDULES and fromPosition(7) gives AROUND_ME.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.android_v2.oisemobilite.R;

public enum MainActivityPagerTypeAdapter {

    AROUND_ME(0, R.string.around_me_title_main_activity),
    FAVORITE(1, R.string.favorite_title_main_activity),
    MY_TRIPS(2, R.string.my_trips_title_main_activity),
    SCHEDULES(3, R.string.schedules_title_main_activity);

    /**
     * This value is the pager position. The values run from 0 to 3 in declaration order.
     */
    private final int value;
    private final int titleRes;

    MainActivityPagerTypeAdapter(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    public static MainActivityPagerTypeAdapter fromPosition(int position) {
        for (MainActivityPagerTypeAdapter type : values()) {
            if (type.value == position) return type;
        }
        return AROUND_ME;
    }

    public int getTitleRes() {
        return titleRes;
    }

}
