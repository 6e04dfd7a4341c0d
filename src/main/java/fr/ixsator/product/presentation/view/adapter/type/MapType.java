/*
 * Lists the map kinds a user can choose from. Each kind ties a stored integer code to a title
 * string, an icon tint colour and a separate flag number, and fromCode turns a stored code back
 * into a constant.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Les differents types de carte disponible
 */
public enum MapType {

    DEFAULT(0,
            R.string.main_activity_map_type_choice_normal,
            R.color.generated__map_type__default_icon__tint_color,
            1),

    SATELLITE(1,
            R.string.main_activity_map_type_choice_satellite,
            R.color.generated__map_type__satellite_icon__tint_color,
            2),

    HYBRID(2,
            R.string.main_activity_map_type_choice_hybrid,
            R.color.generated__map_type__hybrid_icon__tint_color,
            4),

    TERRAIN(3,
            R.string.main_activity_map_type_choice_terrain,
            R.color.generated__map_type__terrain_icon__tint_color,
            3);

    private final int code;
    /**
     * flag does not follow code: HYBRID has code 2 but flag 4, and TERRAIN has code 3 but flag 3,
     * so the two numbers cannot be used in place of each other.
     */
    private final int titleResId, colorResId, flag;

    MapType(final int code, final int titleResId, int colorResId, final int flag) {
        this.code = code;
        this.titleResId = titleResId;
        this.colorResId = colorResId;
        this.flag = flag;
    }

    /**
     * Scans values() in order. Any code outside 0 to 3, for example -1 or 7, falls through to
     * DEFAULT, so this never returns null.
     */
    public static MapType fromCode(final int code) {
        for (final MapType mapType : MapType.values()) {
            if (code == mapType.code) {
                return mapType;
            }
        }
        return DEFAULT;
    }

    public int getCode() {
        return code;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    public int getFlag() {
        return flag;
    }
}
