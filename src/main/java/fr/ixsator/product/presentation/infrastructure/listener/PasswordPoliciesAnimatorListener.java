/*
 * When a fade animation ends, shows fadingView and hides hidingView if fadingView's alpha is
 * exactly 1, and does the reverse for any other alpha.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class PasswordPoliciesAnimatorListener extends AnimatorListenerAdapter {

    private final View fadingView;
    private final View hidingView;

    public PasswordPoliciesAnimatorListener(View fadingView, View hidingView) {
        this.fadingView = fadingView;
        this.hidingView = hidingView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        float currentAlpha = fadingView.getAlpha();
        // Float.compare needs exactly 1, so an alpha of 0.99 counts as faded out and hides
        // fadingView.
        fadingView.setVisibility(Float.compare(currentAlpha, 1f) == 0 ? View.VISIBLE : View.GONE);
        hidingView.setVisibility(Float.compare(currentAlpha, 1f) == 0 ? View.GONE : View.VISIBLE);
    }

}
