/*
 * Lists the kinds of rows in the trip point search list, either section headers or stop-place
 * entries, each with the string naming its section and, for entries, the row layout to inflate.
 * fromId turns a stored id back into its constant.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum TripPointSearchItemType {

    /**
     * Fallback for unknown ids; it reuses the plain item layout, so an unrecognised row still
     * renders as a normal entry.
     */
    NO_TYPE(-1, R.string.map_search_fragment__trippoint_section, false, R.layout.fragment__search_list_item),
    RECENT_STOP_PLACE(0, R.string.map_search_fragment__trippoint_section, false, R.layout.fragment__search_list_item),
    NEAR_BY_STOP_PLACE(1, R.string.map_search_fragment__trippoint_section, false, R.layout.fragment__search_list_item_nearby),
    /**
     * Sections use layout 0, which is no valid resource id, so getLayout is only meaningful when
     * isSection is false.
     */
    RECENT_SECTION(2, R.string.map_search_fragment__recent_trippoint_section, true, 0),
    FAVORITE_SECTION(3, R.string.map_search_fragment__favorite_trippoint_section, true, 0),
    NEAR_BY_SECTION(4, R.string.map_search_fragment__near_by_trippoint_section, true, 0),
    /**
     * Declared last but has id 5, so ids do not follow declaration order and ordinal() cannot
     * stand in for getId(): this constant has ordinal 6.
     */
    FAVORITE_STOP_PLACE(5, R.string.map_search_fragment__favorite_trippoint_section, false, R.layout.fragment__search_list_item);

    private final int id;
    private final int sectionNameResourceId;
    private final boolean isSection;
    private final int layout;

    TripPointSearchItemType(int id, int sectionNameResourceId, boolean isSection, int layout) {
        this.id = id;
        this.sectionNameResourceId = sectionNameResourceId;
        this.isSection = isSection;
        this.layout = layout;
    }

    /**
     * Ids 0 to 5 and -1 each match one constant; any other value, such as 9, also returns NO_TYPE.
     */
    public static TripPointSearchItemType fromId(int id) {
        TripPointSearchItemType[] items = TripPointSearchItemType.values();

        for (TripPointSearchItemType item : items) {
            if (item.getId() == id) {
                return item;
            }
        }
        return NO_TYPE;
    }

    public int getId() {
        return id;
    }

    public int getLayout() {
        return layout;
    }

    public int getSectionNameResourceId() {
        return sectionNameResourceId;
    }

    public boolean isSection() {
        return isSection;
    }
}
