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

    void showShare();

    void showMap();

    void showDetails();

    void refreshTrip();

    void showDirections();

    void showCancel();

    void showTripPointDetails(TripPointDetailsViewModel fromTripPointViewModel);

    void showTripSegment(TripPointViewModel fromTripPointViewModel, TripPointViewModel toTripPointViewModel, Date date);

    /** Opens the direct schedules between the two stops of a section. */
    void openSchedule(TripPointViewModel departure, TripPointViewModel arrival, Date date);

    /**
     * Argument order is tripId, reservationId, operatorId. Both UUIDs share a type, so swapping
     * them compiles silently. TripFollowView.showTripIds takes them in the opposite order.
     */
    void showTripIds(ServerTripId tripId, UUID reservationId, UUID operatorId);

    /**
     * Yet another order: reservationId comes before tripId here.
     */
    void showFares(UUID reservationId, ServerTripId tripId, FaresWithServerMessage fares);

    void showTripEvent(String tripError, TripEventType tripEventType);

    void setLoading(boolean isLoading);

    void showTripEmpty();

    void clearView();

    void showPhone();

    void showWebsite();
}
