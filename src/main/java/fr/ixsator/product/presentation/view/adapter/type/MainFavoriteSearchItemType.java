/*
 * Three search shortcuts, each carrying a sort position, a label string, an icon and an
 * accessibility description. The order values 0 to 2 follow declaration order.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Shortcuts shown above the search results, in this order: my location, home, work.
 */
public enum MainFavoriteSearchItemType {
    /**
     * MY_LOCATION reuses its label string as its content description, while HOME and WORK use
     * their own accessibility strings.
     */
    MY_LOCATION(0, R.string.itinerary_panel_user_location_default_text, R.drawable.ic_geolocate_24dp, R.string.itinerary_panel_user_location_default_text),
    HOME(1, R.string.user_profile_search_type_home, R.drawable.ic_home_24dp, R.string.accessibility_home_favorite),
    WORK(2, R.string.user_profile_search_type_work, R.drawable.ic_work_24dp, R.string.accessibility_work_favorite);

    /**
     * An explicit position kept apart from ordinal(), so reordering the constants does not by
     * itself change it.
     */
    private final int order;
    private final int label;
    private final int iconResId;
    private final int contentDescriptionResId;

    MainFavoriteSearchItemType(int order, int label, int iconResId, int contentDescriptionResId) {
        this.order = order;
        this.label = label;
        this.iconResId = iconResId;
        this.contentDescriptionResId = contentDescriptionResId;
    }

    public int getOrder() {
        return order;
    }

    public int getLabel() {
        return label;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getContentDescriptionResId() {
        return contentDescriptionResId;
    }
}
