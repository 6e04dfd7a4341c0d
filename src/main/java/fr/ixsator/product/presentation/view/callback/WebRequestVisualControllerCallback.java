/*
 * Listener notified when a web request starts, with EMPTY as a do-nothing instance for callers
 * that have no listener.
 */
package fr.ixsator.product.presentation.view.callback;

public interface WebRequestVisualControllerCallback {

    void onRequestStarted();

    WebRequestVisualControllerCallback EMPTY = new WebRequestVisualControllerCallback() {
        @Override
        public void onRequestStarted() {

        }
    };

}
