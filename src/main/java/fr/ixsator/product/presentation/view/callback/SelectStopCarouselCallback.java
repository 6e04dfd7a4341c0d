/*
 * Carousel selections: either a journey as a JourneyViewModel, or a stop as a StopHourViewModel.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.JourneyViewModel;

public interface SelectStopCarouselCallback {

    void onJourneySelected(JourneyViewModel journeyViewModel);

    void onStopSelected(StopHourViewModel stopHourViewModel);
}
