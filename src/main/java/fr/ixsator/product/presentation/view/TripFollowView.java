/*
 * Contract for the trip-following screen. It renders a TripFollowViewModel subtype T, moves the
 * map camera, places the user and vehicles on the trip, and drives alerts, journey notifications
 * and tracking services. The default bindModel casts any Bindable to T and hands it to
 * displayTripFollow. getUserLocation is the one member that returns a value; all others are void
 * commands.
 */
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
        // Because of erasure, this unchecked cast only tests against TripFollowViewModel at run
        // time, so a wrong subtype passes here and fails inside displayTripFollow.
        displayTripFollow((T) model);
    }

    void hideThermometer();

    void showStepAlarmReminder(String sectionName);

    /**
     * sectionIndex picks the section whose geometry is added to the bounds.
     */
    void zoomToBounds(LatLngBounds latLngBounds, int sectionIndex);

    void showLoading();

    void setZoom(float zoom);

    UserLocation getUserLocation();

    /** Where the user stands on the trip (0 to 1) and the section matched there. */
    void showUserPosition(float positionOnTrip, int sectionIndex);

    void showNoUserPosition();

    /**
     * The transport mode travels as a separate argument rather than being read from the vehicle
     * model.
     */
    void showVehicle(VehicleViewModel vehicleViewModel, TransportModeType transportModeType);

    /**
     * journeyId is the same String key that setJourneyNotification takes.
     */
    void dismissAlert(String journeyId);

    void showMap();

    void scheduleArrivalAlert(TripDetailsSectionPublic section);

    /**
     * The UUIDs are the trip's watchdog and scheduled watchdog ids, in that order. A swap compiles
     * unnoticed.
     */
    void showTripReload(ServerTripId serverTripId, UUID watchdogId, UUID scheduledWatchdogId);

    void showTripEvent(String message, TripEventType eventType);

    void setJourneyNotification(String journeyId, boolean enabled);

    void showItinerary(ItineraryViewModel itineraryViewModel);

    void stopTracking();

    void showLoginTip();

    void showIncomingTripAlert();

    /**
     * Takes a UUID and a ServerTripId next to the sections, the same two kinds of id that
     * showTripReload receives.
     */
    void startAlertService(List<SectionViewModel> sectionViewModels, UUID id, ServerTripId tripId);

    void refreshMapForSheetState(boolean refreshAll);

    void showTripCanceled();

    void showLoadError();

    /**
     * stopTracking and stopTripServices are separate commands; nothing in this contract makes one
     * call the other.
     */
    void stopTripServices();

    void hideLoading();
}
