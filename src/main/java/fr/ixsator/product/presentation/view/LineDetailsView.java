/*
 * Contract for a line-details screen: the implementation receives journeys, the selected vehicle,
 * stop hours, map entities, directions, loading and error states, and T ties it to a
 * LineDetailsViewModel subtype through AppView. Its one piece of behaviour is the default
 * bindModel, which routes a Bindable into showLineDetails. A caller holding only the base type
 * therefore still reaches the typed rendering method.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.mapwrapperlib.model.PositionBounds;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.JourneyViewModel;
import fr.ixsator.product.presentation.model.LineDetailsMapEntity;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.StopHourViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;
import fr.ixsator.product.presentation.model.type.LineDetailsActivityVisualState;
import fr.ixsator.product.presentation.view.type.NextStopHoursCardType;

import java.util.Collection;
import java.util.List;

public interface LineDetailsView<T extends LineDetailsViewModel> extends AppView<T> {
    void selectVehicle(String journeyId);

    void showJourneyList(List<JourneyViewModel> journeyViewModels);

    void updateFavoriteState(String lineId);

    /**
     * The selected index is a plain int next to a Collection, which has no positional access, so
     * an implementation has to walk the collection to reach that position.
     */
    void showJourneys(Collection<JourneyViewModel> journeyViewModels, LineDetailsViewModel currentModel, int selectedJourneyIndex);

    void selectTab(int selectedTabIndex);

    void selectStop(int stopId);

    void showVehicle(VehicleViewModel vehicleViewModel);

    void showLegendTip();

    void showLoading();

    void openTripPlanning(TripPointViewModel from, TripPointViewModel to);

    void hideLoading();

    void clearVehicles();

    void setMapBottomPadding(int bottomPaddingDp);

    void zoomToBounds(PositionBounds positionBounds);

    void showMapEntity(LineDetailsMapEntity lineDetailsMapEntity);

    /**
     * selectedHourIndex and selectedHours arrive as separate arguments, so the index must be read
     * against the list passed in the same call.
     */
    void showNextStopHours(NextStopHoursCardType cardType, LineDetailsViewModel currentModel, List<StopHourViewModel> selectedHours, LineDirectionViewModel selectedDirection, int selectedHourIndex);

    void showStatusError(StatusCodeType status);

    void setHoursDisplayed(boolean hasToDisplayHour);
    void enableDirectSchedulesButton();

    void setActionBarHidden(boolean hidden);
    void showJourney(JourneyViewModel selectedJourneyViewModel, LineDetailsViewModel currentModel);

    void setVisualState(LineDetailsActivityVisualState lineDetailsActivityVisualState);

    /**
     * The first argument is the index of the selected direction and the second the number of
     * directions.
     */
    void showDirectionIndicator(int selectedIndex, int directionCount);
    /**
     * stopId and physicalStopId are both ints, so swapping them at a call site compiles without
     * warning.
     */
    void openStopDetails(int stopId, int physicalStopId);

    /**
     * journeyIndexInDay is a boxed Integer and may be null. Check it before unboxing, or a
     * NullPointerException follows.
     */
    void showJourneyAt(Integer journeyIndexInDay, int directionId);

    /**
     * Typed target of the default bindModel below.
     */
    void showLineDetails(LineDetailsViewModel lineDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        // The cast is to the base LineDetailsViewModel, not to T, so it throws ClassCastException
        // only when the Bindable is not a LineDetailsViewModel at all.
        showLineDetails((LineDetailsViewModel) model);
    }
}
