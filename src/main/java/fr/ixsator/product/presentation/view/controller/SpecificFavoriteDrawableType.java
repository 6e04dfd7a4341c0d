/*
 * Maps each special favorite kind to an icon in four sizes and to an accessibility string, so
 * views can ask for a kind's icon at a given IconSizeType. fromFavoriteType turns a domain
 * SpecificFavoriteType into one of these constants. getIconRes then picks one of the four
 * drawables the constructor stored.
 */
package fr.ixsator.product.presentation.view.controller;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.presentation.view.custom.IconSizeType;

public enum SpecificFavoriteDrawableType {

    /**
     * NONE shows the same address drawable at every size, and its accessibility string is 0, which
     * names no resource.
     */
    NONE(SpecificFavoriteType.NONE, R.drawable.generated__poi_address, R.drawable.generated__poi_address, R.drawable.generated__poi_address, R.drawable.generated__poi_address, 0),
    HOME(SpecificFavoriteType.HOME, R.drawable.ic_home_36dp, R.drawable.ic_home_18dp, R.drawable.ic_home_24dp, R.drawable.ic_home_48dp, R.string.accessibility_home_favorite),
    WORK(SpecificFavoriteType.WORK, R.drawable.ic_work_36dp, R.drawable.ic_work_18dp, R.drawable.ic_work_24dp, R.drawable.ic_work_48dp, R.string.accessibility_work_favorite);

    private final SpecificFavoriteType favoriteType;
    @DrawableRes
    private final int bigIconRes;
    @DrawableRes
    private final int smallIconRes;
    @DrawableRes
    private final int mediumIconRes;
    @DrawableRes
    private final int kingIconRes;
    @StringRes
    private final int accessibilityRes;


    /**
     * Drawables arrive in the order big, small, medium, king, which is not the order used in
     * getIconRes; for HOME, the 36dp icon is big and the 18dp icon is small.
     */
    SpecificFavoriteDrawableType(SpecificFavoriteType favoriteType,
                              @DrawableRes int bigIconRes,
                              @DrawableRes int smallIconRes,
                              @DrawableRes int mediumIconRes,
                              @DrawableRes int kingIconRes,
                              @StringRes int accessibilityRes) {
        this.favoriteType = favoriteType;
        this.bigIconRes = bigIconRes;
        this.smallIconRes = smallIconRes;
        this.mediumIconRes = mediumIconRes;
        this.kingIconRes = kingIconRes;
        this.accessibilityRes = accessibilityRes;
    }

    /**
     * A linear scan over the three constants; any input that none of them holds, null included,
     * falls back to NONE rather than failing.
     */
    public static SpecificFavoriteDrawableType fromFavoriteType(SpecificFavoriteType favoriteType) {
        for (SpecificFavoriteDrawableType drawableType : values()) {
            if (drawableType.favoriteType == favoriteType) {
                return drawableType;
            }
        }
        return NONE;
    }

    @DrawableRes
    public int getIconRes(IconSizeType iconSizeType) {
        // Switching on a null size throws NullPointerException; any size other than the four named
        // cases gets the big icon.
        switch (iconSizeType) {
            case SMALL:
                return smallIconRes;
            case MEDIUM:
                return mediumIconRes;
            case BIG:
                return bigIconRes;
            case KING:
                return kingIconRes;
            default:
                return bigIconRes;
        }
    }
}
