package fr.ixsator.product.presentation.infrastructure.listener;

import android.view.View;

/**
 * Asks for the details of a trip again, with the ids it was first asked with.
 */
public class PullTripDetailsClickListener implements View.OnClickListener {

    private final Runnable pull;

    public PullTripDetailsClickListener(Runnable pull) {
        this.pull = pull;
    }

    @Override
    public void onClick(View v) {
        pull.run();
    }
}
