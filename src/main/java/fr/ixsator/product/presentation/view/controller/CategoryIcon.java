/*
 * Maps point categories to an icon, a map marker and a label resource. It implements Iconable so a
 * category can be drawn on the shared coloured circle. fromCategoryType picks the constant for a
 * CategoryType, and the getters expose its three resources.
 */
package fr.ixsator.product.presentation.view.controller;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.Iconable;

/**
 * Icon, map marker and label of a point category. Categories without their own icon show DEFAULT.
 */
public enum CategoryIcon implements Iconable {
    /**
     * DEFAULT carries no category, so fromCategoryType reaches it only as the fallback after the
     * scan finds nothing.
     */
    DEFAULT(null, R.drawable.category_icon__default, R.drawable.category_marker__default, R.string.category_icon__default),
    PARKING(CategoryType.PARKING, R.drawable.category_icon__parking, R.drawable.category_marker__parking, R.string.category_icon__parking),
    PARK_RIDE(CategoryType.PARK_RIDE, R.drawable.category_icon__park_ride, R.drawable.category_marker__park_ride, R.string.category_icon__park_ride),
    CYCLE_PARK(CategoryType.CYCLE_PARK, R.drawable.category_icon__cycle_park, R.drawable.category_marker__cycle_park, R.string.category_icon__cycle_park),
    /**
     * ROAD reuses the roadwork event drawables as its icon and its map marker.
     */
    ROAD(CategoryType.ROAD, R.drawable.generated__event_roadwork_24dp, R.drawable.event_map_roadwork, R.string.category_icon__road),
    /**
     * AIRPORT is matched from the GENERATED_AIRPORT category type.
     */
    AIRPORT(CategoryType.GENERATED_AIRPORT, R.drawable.generated__mode_plane_24dp, R.drawable.category_marker__airport, R.string.category_icon__airport),
    TRAIN_STATION(CategoryType.TRAIN_STATION, R.drawable.category_icon__train_station, R.drawable.category_marker__train_station, R.string.category_icon__train_station);

    private final CategoryType categoryType;
    private final int iconResId;
    private final int markerIconResId;
    private final int textResId;

    CategoryIcon(CategoryType categoryType, int iconResId, int markerIconResId, int textResId) {
        this.categoryType = categoryType;
        this.iconResId = iconResId;
        this.markerIconResId = markerIconResId;
        this.textResId = textResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Categories share the transport modes' default circle colour.
     */
    @Override
    public int getBackgroundColorRes() {
        return R.color.generated__transport_mode_drawable_type__default_color;
    }

    /**
     * Every size gets the same icon resource; sizeType is ignored.
     */
    @Override
    public int getIconRes(IconSizeType sizeType) {
        return iconResId;
    }

    public int getMarkerIconResId() {
        return markerIconResId;
    }

    public int getTextResId() {
        return textResId;
    }

    /**
     * Scans the constants in declaration order and returns the first whose category is non-null
     * and identical to the argument, so PARKING gives PARKING. A null or unlisted type matches
     * nothing and gets DEFAULT.
     */
    public static CategoryIcon fromCategoryType(CategoryType categoryType) {
        for (CategoryIcon icon : values()) {
            if (icon.categoryType != null && icon.categoryType == categoryType) {
                return icon;
            }
        }
        return DEFAULT;
    }
}
