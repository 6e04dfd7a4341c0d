/*
 * Lists the row kinds of the favourites and destination widgets, each with the id used as its view
 * type and the layout to inflate; fromId maps an id back to its constant.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum WidgetListItemViewType {

    FAVORITE_STOP(0, R.layout.favorite_widget__stop_item),
    ADD_FAVORITE(1, R.layout.favorite_widget__add_favorite_item),
    RECENT_ITEM(2, R.layout.where_do_yo_go_widget__recent_item),
    NO_FAVORITE(3, R.layout.favorite_widget__no_favorites_item),
    NO_FAVORITE_AND_RECENT(4, R.layout.favorite_widget__no_favorites_or_recent_item),
    /**
     * Uses the same layout as RECENT_ITEM, so only the id tells these two rows apart.
     */
    SOMEWHERE_ELSE(5, R.layout.where_do_yo_go_widget__recent_item);

    final int id;
    final int itemLayout;

    WidgetListItemViewType(int id, int itemLayout) {
        this.id = id;
        this.itemLayout = itemLayout;
    }

    /**
     * An id outside 0 to 5 falls back to FAVORITE_STOP rather than failing.
     */
    public static WidgetListItemViewType fromId(int id) {
        WidgetListItemViewType[] items = WidgetListItemViewType.values();

        for (WidgetListItemViewType item : items) {
            if (item.id == id) {
                return item;
            }
        }
        return FAVORITE_STOP;
    }

    public int getId() {
        return id;
    }

    public int getItemLayout() {
        return itemLayout;
    }
}
