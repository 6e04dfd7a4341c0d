/*
 * Starts an endless alpha animation on a view, fading it to 20% opacity and back.
 */
package fr.ixsator.product.presentation.view.custom.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Makes a view blink (the real-time icon of a card).
 */
public class CustomAnimator {

    private static final long BLINK_DURATION = 800;

    public void startAnimation(View view) {
        Animation blink = new AlphaAnimation(1f, 0.2f);
        blink.setDuration(BLINK_DURATION);
        // REVERSE with INFINITE repeats makes each 800 ms pass run from 1 to 0.2 and the next from
        // 0.2 back to 1, until the animation is cleared.
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        view.startAnimation(blink);
    }
}
