package fr.ixsator.product.presentation.infrastructure.listener;

import fr.ixsator.mapwrapperlib.view.listener.OnCameraMoveAnimationListener;
import fr.ixsator.product.presentation.view.callback.TriggerSearchCallback;

/**
 * Follows one camera move of the main map. A move that starts a search shows the search overlay
 * again once the camera has arrived.
 */
public class MapOverlayAnimationListener implements OnCameraMoveAnimationListener {

    private final TriggerSearchCallback callback;
    private final boolean shouldTriggerSearch;

    public MapOverlayAnimationListener(TriggerSearchCallback callback, boolean shouldTriggerSearch) {
        this.callback = callback;
        this.shouldTriggerSearch = shouldTriggerSearch;
    }

    public boolean hasToShowOverlay() {
        return shouldTriggerSearch;
    }

    @Override
    public void onAnimationFinish() {
        callback.refreshOverlayIfNeeded();
    }

    @Override
    public void onAnimationCancel() {
    }
}
