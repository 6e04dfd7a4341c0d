/*
 * Two callbacks report whether a camera animation ran to its end or was cut short. EMPTY does
 * nothing in either case.
 */
package fr.ixsator.mapwrapperlib.view.listener;

/**
 * Told how a camera animation ended.
 */
public interface OnCameraMoveAnimationListener {

    OnCameraMoveAnimationListener EMPTY = new OnCameraMoveAnimationListener() {
        @Override
        public void onAnimationFinish() {
        }

        @Override
        public void onAnimationCancel() {
        }
    };

    void onAnimationFinish();

    void onAnimationCancel();
}
