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

/**
 * T narrows the model type, but several methods still receive the base LineDetailsViewModel as
 * currentModel.
 */
public interface LineDetailsView<T extends LineDetailsViewModel> extends AppView<T> {
    void showTitle(String title);

    void showJourneyList(List<JourneyViewModel> journeyViewModels);

    void showMessage(String message);

    /**
     * A Collection has no index of its own, so selectedJourneyIndex only means something against
     * the iteration order of journeyViewModels.
     */
    void showJourneys(Collection<JourneyViewModel> journeyViewModels, LineDetailsViewModel currentModel, int selectedJourneyIndex);

    void selectTab(int selectedTabIndex);

    void setSelectedIndex(int selectedStopIndex);

    void showVehicle(VehicleViewModel vehicleViewModel);

    void showSchedules();

    void showMap();

    void showTripSegment(TripPointViewModel from, TripPointViewModel to);

    void hideMap();

    void refreshView();

    void scrollToPosition(int position);

    void zoomToBounds(PositionBounds positionBounds);

    void showMapEntity(LineDetailsMapEntity lineDetailsMapEntity);

    /**
     * The selected hour index is meant to point into selectedHours. Both must describe the same
     * selection, or the card shows a mismatched hour.
     */
    void showNextStopHours(NextStopHoursCardType cardType, LineDetailsViewModel currentModel, List<StopHourViewModel> selectedHours, LineDirectionViewModel selectedDirection, int selectedHourIndex);

    void showStatusError(StatusCodeType status);

    void setLoading(boolean isLoading);
    void clearView();

    void setRefreshing(boolean isUpdating);
    void showJourney(JourneyViewModel selectedJourneyViewModel, LineDetailsViewModel currentModel);

    void setVisualState(LineDetailsActivityVisualState lineDetailsActivityVisualState);

    /**
     * The second argument is an unnamed int. Check its meaning at the call sites before changing
     * the order.
     */
    void setTimeRange(int currentHour, int i);
    void highlightRange(int rangeStart, int rangeEnd);

    /**
     * selectedTimeRange is a boxed Integer and may be null. Check it before unboxing, or a
     * NullPointerException follows.
     */
    void showStopIndex(Integer selectedTimeRange, int selectedHour);

    void showLineDetails(LineDetailsViewModel lineDetailsViewModel);

    @Override
    default void bindModel(Bindable model) {
        showLineDetails((LineDetailsViewModel) model);
    }
}
