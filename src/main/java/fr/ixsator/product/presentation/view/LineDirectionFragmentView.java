/*
 * Contract for a line direction screen: general and hours loading indicators, status and hours
 * errors passed as StatusCodeType, and the direction with its disruptions, journeys, line details
 * and selected stops.
 */
package fr.ixsator.product.presentation.view;

import java.util.List;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.DisruptionViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public interface LineDirectionFragmentView<T extends LineDirectionViewModel> extends AppView<T> {

    void displayHoursError(StatusCodeType statusCodeType);

    void displayStatus(StatusCodeType statusCodeType);

    void hideHoursLoading();

    void hideLoading();

    void onFirstDirectionLoaded();

    void showHoursLoading();

    void showLoading();

    void displayDirection(LineDirectionViewModel lineDirectionViewModel);

    void displayDisruptions(List<DisruptionViewModel> disruptions);

    void displayJourney(JourneyViewModel journeyViewModel, LineDetailsMapEntity lineDetailsMapEntity, boolean initialLoad, boolean journeyChanged);

    void displayLineDetails(int direction, JourneyViewModel journeyViewModel, LineDetailsMapEntity lineDetailsMapEntity);

    void displayVehicleJourneys(int direction, List<JourneyViewModel> journeys);

    void selectStops(int departureStopId, int arrivalStopId);

    @Override
    default void bindModel(Bindable model) {
        // This only casts and forwards to displayDirection. A model that is not a
        // LineDirectionViewModel fails here with a ClassCastException, and the bound on T plays no
        // part in that check.
        displayDirection((LineDirectionViewModel) model);
    }
}
