package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum CheckType {
    /**
     * Checkbox will be checked.
     */
    ALL_CHECKED(0, R.drawable.basic_checked_icon),

    /**
     * Checkbox will be unchecked.
     */
    NON_CHECKED(1, R.drawable.basic_non_checked_icon),

    /**
     * Checkbox will be partially checked.
     */
    PARTIALLY_CHECKED(2, R.drawable.basic_partially_checked_icon);

    /**
     * Value that should never change (stored).
     */
    private final int id;

    private final int icon;

    CheckType(int id, int icon) {
        this.id = id;
        this.icon = icon;
    }

    /**
     * Unknown ids fall back to ALL_CHECKED instead of null. Ids must stay unique, because the
     * first match in declaration order wins.
     */
    public static CheckType fromId(int id) {
        for(CheckType status : CheckType.values()) {
            if(status.getId() == id) {
                return status;
            }
        }
        return ALL_CHECKED;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
}
