/*
 * Keeps the map's padding in step with a bottom sheet that has an anchor point. On every slide and
 * state change, the top padding is the toolbar's measured height and the bottom padding is the
 * distance from anchorTop to the sheet's current top, both converted from pixels. When the sheet
 * reaches a state other than 6, 2 or 1, a relayout is also scheduled.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.view.custom.behavior.bottomsheet.BottomSheetBehaviorWithAnchorPoint;

public class LineDetailsCallback extends BottomSheetBehaviorWithAnchorPoint.BottomSheetCallback {

    private final MapWrapper mapWrapper;
    private final DeviceIndependentConverter converter;
    private final Toolbar toolbar;
    private final int anchorTop;

    public LineDetailsCallback(final MapWrapper mapWrapper,
                               final DeviceIndependentConverter converter,
                               final Toolbar toolbar,
                               final int anchorTop) {
        this.mapWrapper = mapWrapper;
        this.converter = converter;
        this.toolbar = toolbar;
        this.anchorTop = anchorTop;
    }

    /**
     * Example: anchorTop 900 and a sheet top of 600 give 300 px of bottom padding before
     * conversion, and a sheet sitting below the anchor gives a negative value.
     */
    private void updateMapPadding( @NonNull final View view) {
        mapWrapper.setPadding(0,
                converter.pxToDp(toolbar.getMeasuredHeight()),
                0,
                converter.pxToDp((anchorTop - view.getTop())));
    }

    @Override
    public void onSlide(@NonNull final View view, final float slideOffset) {
        updateMapPadding(view);
    }

    @Override
    public void onStateChanged( @NonNull final View view, final int state) {
        updateMapPadding(view);
        // state values are those of BottomSheetBehaviorWithAnchorPoint
        if(state != 6 &&
                state != 2 &&
                state != 1) {
            // Posting defers the relayout until after this callback returns, so the settled sheet
            // is measured and drawn again.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestLayout();
                    view.invalidate();
                }
            });
        }
    }

}
