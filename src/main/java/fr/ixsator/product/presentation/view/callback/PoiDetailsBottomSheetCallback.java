package fr.ixsator.product.presentation.view.callback;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;

/**
 * Fits the camera to the map's items again on every state the point details sheet reaches; the map's
 * padding is set by the screen.
 */
public class PoiDetailsBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final MapWrapper mapWrapper;

    public PoiDetailsBottomSheetCallback(MapWrapper mapWrapper) {
        this.mapWrapper = mapWrapper;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        mapWrapper.moveCameraToItems(true);
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // The sheet slides over the map; nothing to follow.
    }
}
