/*
 * Each constant carries the View visibility value applied to a toolbar; the single constant shows
 * it.
 */
package fr.ixsator.product.presentation.view.type;

import android.view.View;

/**
 * Lists that show stop hours.
 */
public enum StopHourListAdapterType {
    LINE_DETAIL_STOP_HOURS(View.VISIBLE);

    private final int toolbarVisibility;

    StopHourListAdapterType(int toolbarVisibility) {
        this.toolbarVisibility = toolbarVisibility;
    }

    public int getToolbarVisibility() {
        return toolbarVisibility;
    }
}
