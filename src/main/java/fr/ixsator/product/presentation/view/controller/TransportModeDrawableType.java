/*
 * Ties each transport mode to what the UI shows for it: a mode icon, a stop icon, a boolean hint
 * resource and a label string. Constants are reached from a numeric id with fromId or from a
 * domain TransportModeType with fromTransportModeType, and both lookups fall back to BUS. As an
 * Iconable, each constant answers with its one mode icon whatever size is asked, and with the same
 * background color. As a Parcelable, a constant travels in a Parcel as its ordinal and is read
 * back by indexing values().
 */
package fr.ixsator.product.presentation.view.controller;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.presentation.view.custom.IconSizeType;
import fr.ixsator.product.presentation.view.custom.Iconable;

/**
 * Each id equals its constant's ordinal, from 0 for DEFAULT to 24 for NAVETTE_ELEC, so fromId and
 * the parcel form agree. They are still separate: inserting or reordering constants shifts
 * ordinals, and so what a parcelled int decodes to, while the ids stay put.
 */
public enum TransportModeDrawableType implements Parcelable, Iconable {
    //mode icons @24dp
    DEFAULT(0, TransportModeType.UNKNOWN,
            0, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_bus),
    /**
     * BUS, not DEFAULT, is what both lookups return when nothing matches. DEFAULT is reached only
     * by id 0 or by TransportModeType.UNKNOWN, and its mode icon is 0, so getIconRes on it yields
     * no drawable.
     */
    BUS(1, TransportModeType.BUS,
            R.drawable.generated__mode_bus_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_bus),
    METRO(2, TransportModeType.METRO,
            R.drawable.generated__mode_subway_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_metro),
    /**
     * TRAIN, like AIR further down, has its own stop icon and hint resource; every other constant
     * uses the shared stop icon and the default hint.
     */
    TRAIN(3, TransportModeType.TRAIN,
            R.drawable.generated__mode_train_24dp, R.drawable.generated__poi_map_train_station,
            R.bool.generated__train_mode_hint, R.string.transport_mode_train),
    TRAM(4, TransportModeType.TRAM,
            R.drawable.generated__mode_streetcar_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_tram),
    BOAT(5, TransportModeType.BOAT,
            R.drawable.generated__mode_boat_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_boat),
    WALK(6, TransportModeType.WALK,
            R.drawable.generated__mode_walk_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_walk),
    BICYCLE(7, TransportModeType.BICYCLE,
            R.drawable.generated__mode_bike_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_bike),
    CAR(8, TransportModeType.CAR,
            R.drawable.generated__mode_car_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_car),
    CAR_POOL(9, TransportModeType.CAR_POOL,
            R.drawable.generated__mode_car_pooling_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_car_pool),
    TOD(10, TransportModeType.ON_DEMAND,
            R.drawable.generated__mode_tod_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_tod),
    COACH(11, TransportModeType.COACH,
            R.drawable.generated__mode_coach_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_coach),
    TER(12, TransportModeType.TER,
            R.drawable.generated__mode_ter_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_ter),
    BUS_PMR(13, TransportModeType.BUS_PMR,
            R.drawable.generated__mode_bus_pmr_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_bus_pmr),
    SCHOOL(14, TransportModeType.SCHOOL,
            R.drawable.generated__mode_school_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_school),
    TGV(15, TransportModeType.TGV,
            R.drawable.generated__mode_tgv_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_tgv),
    AIR(16, TransportModeType.AIR,
            R.drawable.generated__mode_plane_24dp, R.drawable.generated__poi_map_airport,
            R.bool.generated__air_mode_hint, R.string.transport_mode_plane),
    TROLLEY(17, TransportModeType.TROLLEY,
            R.drawable.generated__mode_trolley_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_trolley),
    FUNICULAR(18, TransportModeType.FUNICULAR,
            R.drawable.generated__mode_funicular_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_funicular),
    ELEVATOR(19, TransportModeType.ELEVATOR,
            R.drawable.generated__mode_elevator_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_elevator),
    ESCALATOR(20, TransportModeType.ESCALATOR,
            R.drawable.generated__mode_escalator_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_escalator),
    TAXIBUS(21, TransportModeType.TAXIBUS,
            R.drawable.generated__mode_taxibus_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_taxibus),
    /**
     * DOUBLAGE reuses the bus icon but keeps its own label.
     */
    DOUBLAGE(22, TransportModeType.DOUBLAGE,
            R.drawable.generated__mode_bus_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_doublage),
    MINIBUS(23, TransportModeType.MINIBUS,
            R.drawable.generated__mode_minibus_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_minibus),
    NAVETTE_ELEC(24, TransportModeType.NAVETTE_ELEC,
            R.drawable.generated__mode_navette_elec_24dp, R.drawable.generated__ic_stop_18dp,
            R.bool.generated__default_mode_hint, R.string.transport_mode_navette_elec);

    /**
     * id is the number fromId matches; parcels use the ordinal instead.
     */
    private final int id;
    private final TransportModeType transportModeType;
    @DrawableRes
    private final int iconRes;
    @DrawableRes
    private final int stopIconRes;
    /**
     * hintRes holds the id of a boolean resource, not the boolean itself, so reading the value
     * needs Resources.
     */
    @BoolRes
    private final int hintRes;
    @StringRes
    private final int labelRes;

    TransportModeDrawableType(int id, TransportModeType transportModeType, @DrawableRes int iconRes, int stopIconRes, @BoolRes int hintRes, int labelRes) {
        this.id = id;
        this.transportModeType = transportModeType;
        this.iconRes = iconRes;
        this.stopIconRes = stopIconRes;
        this.hintRes = hintRes;
        this.labelRes = labelRes;
    }

    /**
     * Returns the first constant whose id matches; a negative id or one above 24 gives BUS.
     */
    public static TransportModeDrawableType fromId(int id) {
        for (TransportModeDrawableType drawableType : values()) {
            if (drawableType.id == id) {
                return drawableType;
            }
        }
        return BUS;
    }

    /**
     * Each mode appears in only one constant, so the scan order does not change the result. Null,
     * or a mode that no constant holds, gives BUS.
     */
    public static TransportModeDrawableType fromTransportModeType(TransportModeType transportModeType) {
        for (TransportModeDrawableType drawableType : values()) {
            if (drawableType.transportModeType == transportModeType) {
                return drawableType;
            }
        }
        return BUS;
    }

    @ColorRes
    @Override
    public int getBackgroundColorRes() {
        // The same color resource is returned for every constant.
        return R.color.generated__transport_mode_drawable_type__default_color;
    }

    @DrawableRes
    @Override
    public int getIconRes(IconSizeType sizeType) {
        return iconRes;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @DrawableRes
    public int getStopIconRes() {
        return stopIconRes;
    }

    /**
     * Reverses writeToParcel by using the int it reads as an index into values(). An int outside 0
     * to 24 throws ArrayIndexOutOfBoundsException, and a parcel written before the constants were
     * reordered decodes to a different mode.
     */
    public static final Parcelable.Creator<TransportModeDrawableType> CREATOR = new Parcelable.Creator<TransportModeDrawableType>() {

        public TransportModeDrawableType createFromParcel(Parcel in) {
            return TransportModeDrawableType.values()[in.readInt()];
        }

        public TransportModeDrawableType[] newArray(int size) {
            return new TransportModeDrawableType[size];
        }
    };


    /**
     * No file descriptors are written, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getLabelRes() {
        return labelRes;
    }

    @BoolRes
    public int getHintRes() {
        return hintRes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, and CREATOR depends on exactly that one int.
        dest.writeInt(ordinal());
    }
}
