/*
 * Handles a tap on a planned-trip result. When a non-empty server message was captured at
 * construction, the Navigator shows that message instead of opening the trip. Otherwise it opens
 * the trip details with the stored UUID, server trip id and fares. Every value is fixed when the
 * listener is built.
 */
package fr.ixsator.product.presentation.infrastructure.listener;

import android.content.Context;
import android.view.View;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

import java.util.UUID;

public class PlanTripResultItemClickListener implements View.OnClickListener {

    private final Navigator navigator;
    private final Context context;
    private final UUID tripUuid;
    private final ServerTripId serverTripId;
    private final String serverMessage;
    private final FaresWithServerMessage fares;

    public PlanTripResultItemClickListener(Navigator navigator, Context context, UUID tripUuid, ServerTripId serverTripId, String serverMessage, FaresWithServerMessage fares) {
        this.navigator = navigator;
        this.context = context;
        this.tripUuid = tripUuid;
        this.serverTripId = serverTripId;
        this.serverMessage = serverMessage;
        this.fares = fares;
    }

    @Override
    public void onClick(View v) {
        // A null message and an empty message are treated alike, so "" still opens the trip
        // details.
        if (serverMessage != null && !serverMessage.isEmpty()) {
            navigator.showServerMessage(context, serverMessage);
        } else {
            // The clicked view is not used; only the values captured at construction decide what
            // opens.
            navigator.openTripDetails(context, tripUuid, serverTripId, fares);
        }
    }
}
