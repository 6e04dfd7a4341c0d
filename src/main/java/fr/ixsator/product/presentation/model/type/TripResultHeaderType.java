/*
 * Describes the header of a trip result group by id, title string and icon drawable; carpooling is
 * the only header kind defined.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum TripResultHeaderType {

    CARPOOLING(0, R.string.plan_trip_result_activity_header_title_item, R.drawable.generated__mode_car_pooling_24dp);

    private final int id;
    private final int headerTitle;
    private final int headerIcon;

    TripResultHeaderType(int id, int headerTitle, int headerIcon) {
        this.id = id;
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
    }

    /**
     * CARPOOLING is both the only constant and the fallback, so every id, matching or not, returns
     * CARPOOLING.
     */
    public static TripResultHeaderType fromId(int id) {

        TripResultHeaderType[] items = TripResultHeaderType.values();
        for (TripResultHeaderType item : items) {

            if (item.id == id) {
                return item;
            }
        }

        return CARPOOLING;
    }

    public int getHeaderIcon() {
        return headerIcon;
    }

    public int getHeaderTitle() {
        return headerTitle;
    }

    public int getId() {
        return id;
    }
}
