/*
 * Listener for a sliding panel that receives its current slide offset and each new state.
 */
package fr.ixsator.product.presentation.view.callback;

public interface SlidePanelCallback {

    void onSlideOffset(float offset);

    void onPanelStateChanged(int state);

}
