package fr.ixsator.product.presentation.view;

import com.google.android.gms.maps.model.LatLngBounds;

import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripEventType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.model.TripFollowViewModel;
import fr.ixsator.product.presentation.model.VehicleViewModel;

import java.util.List;
import java.util.UUID;

public interface TripFollowView<T extends TripFollowViewModel> extends AppView<T> {

    void displayTripFollow(T tripFollowViewModel);

    @SuppressWarnings("unchecked")
    @Override
    default void bindModel(Bindable model) {
        displayTripFollow((T) model);
    }

    void showCancel();

    void showMessage(String message);

    /**
     * The padding is a plain int with no unit in the signature.
     */
    void zoomToBounds(LatLngBounds latLngBounds, int itineraryBoundPadding);

    void clearView();

    void setZoom(float zoom);

    UserLocation getUserLocation();

    /** Where the user stands on the trip (0 to 1) and the section matched there. */
    void showUserPosition(float positionOnTrip, int sectionIndex);

    void showNoUserPosition();

    /**
     * The transport mode is passed alongside the vehicle, not read from it.
     */
    void showVehicle(VehicleViewModel vehicleViewModel, TransportModeType transportModeType);

    void showTitle(String title);

    void refreshFollow();

    void showSection(TripDetailsSectionPublic section);

    /**
     * UUID order here is operatorId then reservationId, the reverse of
     * TripDetailsView.showTripIds. A swap compiles unnoticed.
     */
    void showTripIds(ServerTripId mainTripId, UUID operatorId, UUID reservationId);

    void showTripEvent(String message, TripEventType eventType);

    void setTextFlag(String message, boolean changed);

    void showItinerary(ItineraryViewModel itineraryViewModel);

    void showPhone();

    void showWebsite2();

    void showWebsite3();

    /**
     * The UUID and trip id come with the section list, so the sections can be tied to a specific
     * trip.
     */
    void showSections(List<SectionViewModel> sectionViewModels, UUID id, ServerTripId tripId);

    void setLoading(boolean isLoading);

    void showFollowEmpty();

    void showShare();

    void showMap();

    void showDetails();
}
