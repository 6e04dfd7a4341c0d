/*
 * Host of a line details screen. It is told when loading and requests start and when loading
 * finishes. It clears, opens, selects or updates journeys for a direction, and shows restriction
 * info with or without its legend. It also learns of clicks on the direction name and on a stop by
 * id.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import java.util.List;

public interface UpdateLineDetailsCallback {

    void clearJourneys();

    void onDirectionNameClicked();

    void onLoadingStart();

    void onRequestStarted();

    void onLoadingFinish();

    /** Shows the journey of the direction on the map. */
    void openJourney(int direction, JourneyViewModel journey, LineDetailsMapEntity mapEntity);

    void selectJourney(JourneyViewModel journeyViewModel);

    void showRestrictionInfo(boolean shouldDisplayLegend);

    void updateJourneys(int direction, List<JourneyViewModel> journeys);

    void onStopClicked(int stopId);
}
