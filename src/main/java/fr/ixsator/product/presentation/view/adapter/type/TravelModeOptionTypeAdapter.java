/*
 * Maps each domain travel-mode option to the icon and label resources shown for it, plus a
 * priority number, and shows or hides per-mode views for the option. Callers look a constant up
 * either by its position in declaration order or by the domain option's id, and the id lookup
 * falls back to PUBLIC_TRANSPORT when nothing matches. Each of the three visibility methods shows
 * the view it is given only when the option's primary modes include bike, car or public transport
 * respectively.
 */
package fr.ixsator.product.presentation.view.adapter.type;

import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.TravelModeOptionType;
import fr.ixsator.product.domain.type.TravelModeType;

import java.util.Arrays;

public enum TravelModeOptionTypeAdapter {
    CARPOOLING(4, R.drawable.generated__mode_car_pooling_36dp, TravelModeOptionType.CARPOOLING,
            R.string.travel_mode_option_car_pooling),

    SCHOOL(3, R.drawable.generated__transit_mode_school_48dp, TravelModeOptionType.SCHOOL,
            R.string.travel_mode_option_school),

    PUBLIC_TRANSPORT_CAR(2, R.drawable.generated__mode_car_36dp, TravelModeOptionType.PUBLIC_TRANSPORT_CAR,
            R.string.travel_mode_option_car_public_transit),

    BIKE_PUBLIC_TRANSPORT(1, R.drawable.generated__mode_bike_36dp,
            TravelModeOptionType.BIKE_PUBLIC_TRANSPORT, R.string.travel_mode_option_bike_public_transit),

    PUBLIC_TRANSPORT(0, R.drawable.generated__transit_mode_transit_36dp,
            TravelModeOptionType.PUBLIC_TRANSPORT, R.string.travel_mode_option_public_transit);

    /**
     * Priority runs from 4 down to 0 in declaration order, so it is the reverse of the ordinal:
     * CARPOOLING has ordinal 0 and priority 4.
     */
    private final int priority;
    private final int iconRes;
    private final TravelModeOptionType optionType;
    private final int labelRes;

    public static TravelModeOptionTypeAdapter fromOrdinal(int ordinal) {
        // Indexes values() directly, so ordinal must be 0 to 4; any other value throws
        // ArrayIndexOutOfBoundsException, and reordering the constants changes which option a
        // stored ordinal resolves to.
        return values()[ordinal];
    }

    public static TravelModeOptionTypeAdapter fromTypeId(int typeId) {
        TravelModeOptionTypeAdapter[] values = values();
        for (TravelModeOptionTypeAdapter modeOptionTypeAdapter : values) {
            // Linear scan in declaration order, so if two domain types shared an id the earlier
            // constant would win.
            if (modeOptionTypeAdapter.optionType.getId() == typeId) return modeOptionTypeAdapter;
        }
        // An unknown id, such as -1, yields PUBLIC_TRANSPORT rather than null, so callers need no
        // null check.
        return PUBLIC_TRANSPORT;
    }

    TravelModeOptionTypeAdapter(int priority, int iconRes, TravelModeOptionType optionType, int labelRes) {
        this.priority = priority;
        this.iconRes = iconRes;
        this.optionType = optionType;
        this.labelRes = labelRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public TravelModeOptionType getOptionType() {
        return optionType;
    }

    public int getLabelRes() {
        return labelRes;
    }

    public void updateBikeVisibility(View itemView) {
        // GONE removes the view from layout instead of leaving blank space as INVISIBLE would, so
        // sibling views close up around it.
        itemView.setVisibility(Arrays.asList(optionType.getPrimaryModes()).contains(TravelModeType.BIKE)
                ? View.VISIBLE : View.GONE);

    }

    public void updateCarVisibility(View itemView) {
        itemView.setVisibility(Arrays.asList(optionType.getPrimaryModes()).contains(TravelModeType.CAR)
                ? View.VISIBLE : View.GONE);
    }

    public void updatePublicTransportVisibility(View itemView) {
        itemView.setVisibility(Arrays.asList(optionType.getPrimaryModes()).contains(TravelModeType.PUBLIC_TRANSPORT)
                ? View.VISIBLE : View.GONE);
    }
}
