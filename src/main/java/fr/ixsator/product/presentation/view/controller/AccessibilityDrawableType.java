/*
 * Maps each domain accessibility type to the resources used to draw it: small, medium and large
 * icons, a background color and a label. fromType finds the constant whose type matches and falls
 * back to DEFAULT, which has no type and zero icon ids. Constants travel through a Parcel as their
 * ordinal, so writeToParcel and CREATOR rely on the same declaration order at both ends.
 */
package fr.ixsator.product.presentation.view.controller;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.Iconable;

public enum AccessibilityDrawableType implements Parcelable, Iconable {

    /**
     * Its null type makes fromType(null) match it directly, and any type with no constant of its
     * own also lands here, returning 0 for every icon size.
     */
    DEFAULT(
            null,
            0,
            0,
            0,
            R.color.generated__accessibility_drawable_type__default__background_color,
            R.string.accessibility_amenties__accessible
    ),
    BIKE(
            AccessibilityType.BIKE,
            R.drawable.generated__mode_bike_36dp,
            R.drawable.generated__mode_bike_24dp,
            R.drawable.generated__mode_bike_48dp,
            R.color.generated__accessibility_drawable_type__bike__background_color,
            R.string.accessibility_amenties__bike_on_board
    ),
    /**
     * DISABLED and WHEEL_CHAIR_ACCESS share the same three icons, so only their color and label
     * tell them apart.
     */
    DISABLED(
            AccessibilityType.DISABLED,
            R.drawable.access_accessible_36dp,
            R.drawable.access_accessible_24dp,
            R.drawable.access_accessible_48dp,
            R.color.generated__accessibility_drawable_type__disabled__background_color,
            R.string.accessibility_amenties__accessible
    ),
    SHELTER(
            AccessibilityType.SHELTER,
            R.drawable.amenities_shelter_36dp,
            R.drawable.amenities_shelter_24dp,
            R.drawable.amenities_shelter_48dp,
            R.color.generated__accessibility_drawable_type__shelter__background_color,
            R.string.accessibility_amenties__sherlter
    ),
    WASHROOM(
            AccessibilityType.WASHROOM,
            R.drawable.amenities_washroom_36dp,
            R.drawable.amenities_washroom_24dp,
            R.drawable.amenities_washroom_48dp,
            R.color.generated__accessibility_drawable_type__washroom__background_color,
            R.string.accessibility_amenties__whashroom
    ),
    BENCH(
            AccessibilityType.BENCH,
            R.drawable.amenities_bench_36dp,
            R.drawable.amenities_bench_24dp,
            R.drawable.amenities_bench_48dp,
            R.color.generated__accessibility_drawable_type__bench__background_color,
            R.string.accessibility_amenties__bench
    ),
    BIKERACK(
            AccessibilityType.BIKERACK,
            R.drawable.amenities_bike_rack_36dp,
            R.drawable.amenities_bike_rack_24dp,
            R.drawable.amenities_bike_rack_48dp,
            R.color.generated__accessibility_drawable_type__bikerack__background_color,
            R.string.accessibility_amenties__bike_rack
    ),
    BLIND_ACCESS(
            AccessibilityType.BLIND_ACCESS,
            R.drawable.access_blind_36dp,
            R.drawable.access_blind_24dp,
            R.drawable.access_blind_48dp,
            R.color.generated__accessibility_drawable_type__blind_access__background_color,
            R.string.accessibility_amenties__blind
    ),
    DEAF_ACCESS(
            AccessibilityType.DEAF_ACCESS,
            R.drawable.access_deaf_36dp,
            R.drawable.access_deaf_24dp,
            R.drawable.access_deaf_48dp,
            R.color.generated__accessibility_drawable_type__deaf_access__background_color,
            R.string.accessibility_amenties__deaf
    ),
    MENTAL_ILLNESS_ACCESS(
            AccessibilityType.MENTAL_ILLNESS_ACCESS,
            R.drawable.access_mental_illness_36dp,
            R.drawable.access_mental_illness_24dp,
            R.drawable.access_mental_illness_48dp,
            R.color.generated__accessibility_drawable_type__mental_illness_access__background_color,
            R.string.accessibility_amenties__mental_illness
    ),
    WHEEL_CHAIR_ACCESS(
            AccessibilityType.WHEEL_CHAIR_ACCESS,
            R.drawable.access_accessible_36dp,
            R.drawable.access_accessible_24dp,
            R.drawable.access_accessible_48dp,
            R.color.generated__accessibility_drawable_type__wheel_chair_access__background_color,
            R.string.accessibility_amenties__wheelchair
    ),
    /**
     * Covers the domain's NO_ACCESSIBILITY type, so a lack of amenities gets its own icon and
     * label instead of falling to DEFAULT.
     */
    NO_AMENITIES(
            AccessibilityType.NO_ACCESSIBILITY,
            R.drawable.event_information_36dp,
            R.drawable.event_information_24dp,
            R.drawable.event_information_48dp,
            R.color.disabled_friendly,
            R.string.accessibility_amenties__no_amenities
    ),;

    /**
     * Rebuilds a constant from the ordinal written by writeToParcel; an int outside the range of
     * values() throws ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<AccessibilityDrawableType> CREATOR
            = new Parcelable.Creator<AccessibilityDrawableType>() {
        @Override
        public AccessibilityDrawableType createFromParcel(Parcel in) {
            return AccessibilityDrawableType.values()[in.readInt()];
        }

        @Override
        public AccessibilityDrawableType[] newArray(int size) {
            return new AccessibilityDrawableType[size];
        }
    };

    @Override
    public int getBackgroundColorRes() {
        return backgroundColorRes;
    }

    @Override
    public int getIconRes(IconSizeType type) {
        // SMALL and MEDIUM return their own fields and every other size gets the large icon; a
        // null size throws NullPointerException from the switch.
        switch (type) {
            case SMALL:
                return smallIconRes;
            case MEDIUM:
                return mediumIconRes;
            default:
                return largeIconRes;
        }
    }

    public static AccessibilityDrawableType fromType(AccessibilityType type) {
        // Linear scan in declaration order comparing by identity, where the first match wins,
        // which is DEFAULT when type is null.
        for (AccessibilityDrawableType value : AccessibilityDrawableType.values()) {


            if (value.type == type) {
                return value;
            }
        }
        return DEFAULT;
    }

    /**
     * Domain type this constant stands for, null only for DEFAULT.
     */
    private final AccessibilityType type;
    private final int mediumIconRes;
    private final int smallIconRes;
    private final int largeIconRes;
    private final int backgroundColorRes;
    private final int labelRes;

    /**
     * Arguments come in the order medium, small, large, and the constants pass the 36dp, 24dp and
     * 48dp drawables in that order.
     */
    AccessibilityDrawableType(AccessibilityType type, int mediumIconRes, int smallIconRes, int largeIconRes, final int backgroundColorRes, final int labelRes) {
        this.type = type;
        this.mediumIconRes = mediumIconRes;
        this.smallIconRes = smallIconRes;
        this.largeIconRes = largeIconRes;
        this.backgroundColorRes = backgroundColorRes;
        this.labelRes = labelRes;
    }

    public int getSmallIconRes() {
        return smallIconRes;
    }

    public int getLargeIconRes() {
        return largeIconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }

    /**
     * Zero, because the parcel holds only an int and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Only the ordinal is written, so adding or reordering constants changes which constant a
        // written parcel maps to.
        out.writeInt(this.ordinal());
    }
}
