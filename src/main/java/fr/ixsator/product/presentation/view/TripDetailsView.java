package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.TripDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointDetailsViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;

import java.util.Date;
import java.util.UUID;

public interface TripDetailsView<T extends TripDetailsViewModel> extends AppView<T> {

    void showTripDetails(T tripDetailsViewModel);

    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        showTripDetails((T) model);
    }

    /** Opens the guidance of the trip shown. */
    void openTripFollow(UUID tripUuid, ServerTripId serverTripId, FaresWithServerMessage fares);

    void zoomToTrip();

    void showTripSaved();

    void showTripDeleteError();

    void showMap();

    void showIncomingTripAlert();

    void showLoadError();

    void showTripPointDetails(TripPointDetailsViewModel tripPointDetailsViewModel);

    void openTripPlanning(TripPointViewModel fromTripPointViewModel, TripPointViewModel toTripPointViewModel, Date date);

    /** Opens the direct schedules between the two stops of a section. */
    void openSchedule(TripPointViewModel departure, TripPointViewModel arrival, Date date);

    /**
     * Argument order is serverTripId, watchdogId, scheduledWatchdogId. Both UUIDs share a type, so
     * swapping them compiles silently.
     */
    void showTripReload(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId);

    /**
     * Another order: the user id comes before the server trip id here.
     */
    void openFares(UUID userId, ServerTripId serverTripId, FaresWithServerMessage fares);

    void showTripEvent(String tripError, TripEventType tripEventType);

    void setSaved(boolean isSaved);

    void dismissCurrentDialog();

    void showTripSaveError();

    void showSaveProgress();

    void showFollowTripDialog();
}
