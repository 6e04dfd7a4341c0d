/*
 * Callback that receives an alarm's new boolean state; EMPTY ignores it.
 */
package fr.ixsator.product.presentation.view.callback;


public interface PublicSectionAlarmUpdateCallback {

    void onAlarmUpdated(boolean bValue);

    /**
     * Shared no-op instance that can stand in where no callback is wanted.
     */
    PublicSectionAlarmUpdateCallback EMPTY = new PublicSectionAlarmUpdateCallback() {
        @Override
        public void onAlarmUpdated(boolean bValue) {
        }
    };
}
