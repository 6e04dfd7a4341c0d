/*
 * Maps each bottom navigation item to its menu action id from R.id, and turns a selected id back
 * into an item by a linear scan over values().
 */
package fr.ixsator.product.presentation.view.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum BottomNavigationItemType {
    HOME(R.id.action_home),
    AROUND_ME(R.id.action_around_me),
    FAVORITES(R.id.action_favourites),
    MY_TRIPS(R.id.action_mytrips),
    SCHEDULES(R.id.action_schedules),
    MENU(R.id.action_menu);

    final int actionId;

    BottomNavigationItemType(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Any id not in the table, such as one from another menu, gives HOME rather than null.
     */
    public static BottomNavigationItemType fromActionId(int actionId) {
        for (BottomNavigationItemType type : values()) {
            if (type.actionId == actionId) {
                return type;
            }
        }
        return HOME;
    }

    public int getActionId() {
        return actionId;
    }
}
