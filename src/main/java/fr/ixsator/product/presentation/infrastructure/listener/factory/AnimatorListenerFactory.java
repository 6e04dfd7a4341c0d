package fr.ixsator.product.presentation.infrastructure.listener.factory;

import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixsator.product.presentation.infrastructure.listener.PasswordPoliciesAnimatorListener;

public class AnimatorListenerFactory {

    /** The policies container stays shown once it has faded in, the policies text shows otherwise. */
    public AnimatorListenerAdapter createAnimatorListener(LinearLayout policiesContainer, TextView policies) {
        return new PasswordPoliciesAnimatorListener(policiesContainer, policies);
    }
}
