/*
 * Pairs the departures and arrivals views with a position number and a title string resource;
 * fromId maps a position back to its constant.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum StationDirectionType {

    DEPARTURES(1, R.string.station_schedules_activity_title_departures),
    ARRIVALS(2, R.string.station_schedules_activity_title_arrivals);

    private final int position;
    /**
     * A string resource id, not displayable text.
     */
    private final int name;

    StationDirectionType(int position, int name) {
        this.position = position;
        this.name = name;
    }

    /**
     * Positions start at 1, so 0 or any other unmatched value falls back to DEPARTURES.
     */
    public static StationDirectionType fromId(int pos) {

        StationDirectionType[] items = StationDirectionType.values();

        for (StationDirectionType item : items) {

            if (item.position == pos) {
                return item;
            }

        }

        return DEPARTURES;
    }

    public int getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
