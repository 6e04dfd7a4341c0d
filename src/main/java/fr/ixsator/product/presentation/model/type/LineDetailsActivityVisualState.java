/*
 * Describes the three display states of the line details screen. Each constant turns on exactly
 * one of the bottom sheet, the stop card pager or the vehicle card pager. It also names the
 * dimension resource used as the map's bottom padding in that state.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum LineDetailsActivityVisualState {
    BOTTOM_SHEET(true, false, false, R.dimen.line_detail__anchor_point_height),
    STOP_CARDS(false, true, false, R.dimen.line_detail__stop_card_height),
    VEHICLE_CARDS(false, false, true, R.dimen.line_detail__vehicle_card_height);

    private final boolean displayBottomSheet;

    private final boolean displayStopViewPager;

    private final boolean displayVehicleViewPager;

    /**
     * Holds a dimension resource id, not a pixel value, so it must be resolved through the
     * resources before it is applied as padding.
     */
    private final int mapBottomPadding;

    LineDetailsActivityVisualState(final boolean displayBottomSheet, final boolean displayStopViewPager, final boolean displayVehicleViewPager, final int mapBottomPadding) {
        this.displayBottomSheet = displayBottomSheet;
        this.displayStopViewPager = displayStopViewPager;
        this.displayVehicleViewPager = displayVehicleViewPager;
        this.mapBottomPadding = mapBottomPadding;
    }

    public int getMapBottomPadding() {
        return mapBottomPadding;
    }

    public boolean isDisplayBottomSheet() {
        return displayBottomSheet;
    }

    public boolean isDisplayStopViewPager() {
        return displayStopViewPager;
    }

    public boolean isDisplayVehicleViewPager() {
        return displayVehicleViewPager;
    }
}
