package fr.ixsator.product.presentation.view.callback;

/**
 * Told when a camera move that may start a search has ended.
 */
public interface TriggerSearchCallback {

    void refreshOverlayIfNeeded();
}
