/*
 * Ties the map to a stop details sheet driven by the Material BottomSheetBehavior. While the sheet
 * slides, the map's bottom padding tracks the distance from anchorOffset to the sheet's top. When
 * it collapses, the peek height is set to the tab layout's current height, and that height also
 * becomes the bottom padding. After each state other than half expanded, settling and dragging a
 * relayout is posted, and every state change recenters the camera on the map items.
 */
package fr.ixsator.product.presentation.view.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;

public class StopDetailsBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

        private final MapWrapper mapWrapper;
        private final DeviceIndependentConverter converter;
        private final Toolbar toolbar;
        private final int anchorOffset;
        private final BottomSheetBehavior bottomSheetBehavior;
        private final TabLayout tabLayout;

        public StopDetailsBottomSheetCallback(final MapWrapper mapWrapper,
                                               final BottomSheetBehavior bottomSheetBehavior,
                                               final DeviceIndependentConverter converter,
                                               final int anchorOffset,
                                               final Toolbar toolbar,
                                               final TabLayout tabLayout) {
            this.mapWrapper = mapWrapper;
            this.converter = converter;
            this.toolbar = toolbar;
            this.anchorOffset = anchorOffset;
            this.bottomSheetBehavior = bottomSheetBehavior;
            this.tabLayout = tabLayout;
        }

        /**
         * Reads the tab layout's height when called, so a tab bar that has not been laid out yet
         * gives 0 and thus a peek height of 0.
         */
        private int applyTabLayoutHeight(){
            int tabLayoutHeight = tabLayout.getHeight();
            bottomSheetBehavior.setPeekHeight(tabLayoutHeight);
            return tabLayoutHeight;
        }
        private void updateMapPadding( @NonNull final View view) {
                // Example: anchorOffset 1200 and a sheet top of 800 give 400 px of bottom padding
                // before dp conversion.
                int offset = anchorOffset - view.getTop();
                mapWrapper.setPadding(0,
                        converter.pxToDp(toolbar.getMeasuredHeight()),
                        0,
                        converter.pxToDp((offset)));
        }

        @Override
        public void onSlide(@NonNull final View view, final float slideOffset) {
            updateMapPadding(view);
        }

        @Override
        public void onStateChanged( @NonNull final View view, final int state) {
            // When collapsed, the padding uses the tab height instead of the anchor distance, so
            // map content stays above the peeking tabs.
            if(state == BottomSheetBehavior.STATE_COLLAPSED){
                int tabLayoutHeight = applyTabLayoutHeight();
                mapWrapper.setPadding(0,
                        converter.pxToDp(toolbar.getMeasuredHeight()),
                        0,
                        converter.pxToDp((tabLayoutHeight)));
            }
            if(state != BottomSheetBehavior.STATE_HALF_EXPANDED &&
                    state != BottomSheetBehavior.STATE_SETTLING &&
                    state != BottomSheetBehavior.STATE_DRAGGING) {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.requestLayout();
                        view.invalidate();
                    }
                });
            }
            // Runs for every state, transitional ones included, and always passes true.
            mapWrapper.moveCameraToItems(true);
        }

    }
