/*
 * Dismisses the cancelled-trip dialog, then asks the trip follow presenter to plan the trip again.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.DialogInterface;

import fr.ixsator.product.presentation.presenter.TripFollowPresenter;

/**
 * Plans the followed trip again when the network has cancelled it.
 */
public class PlanTripClickListener implements DialogInterface.OnClickListener {

    private final TripFollowPresenter presenter;

    public PlanTripClickListener(TripFollowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is already dismissed by the time the presenter starts planning.
        dialog.dismiss();
        presenter.planTripAgain();
    }
}
