/*
 * Edits an itinerary's departure, optional stop-over, arrival and time in a panel whose starting
 * state comes from fragment arguments. onActivityCreated injects the presenter, attaches the view,
 * initialises the presenter from the arguments and applies a preset trip point if there is one.
 * Clicks and host setters go to the presenter. The presenter answers through showItinerary and
 * through the openX and onItineraryUpdated callbacks, which this fragment forwards to the host
 * activity. Each callback does nothing when the host is not an ItineraryPanelCallback. The
 * presenter is registered only between onResume and onPause.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.ItineraryPanelFragmentPresenter;
import fr.ixsator.product.presentation.view.ItineraryPanelFragmentView;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelCallback;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelLightCallback;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

/**
 * The itinerary being entered: departure, optional stop-over, arrival, and when. Each field asks
 * for its search; the presenter keeps the itinerary and tells the host activity (an
 * ItineraryPanelCallback) what changed.
 */
public class ItineraryPanelFragment extends BaseFragment implements ItineraryPanelFragmentView {

    /**
     * Argument keys carry the class name as a prefix so they do not clash with other keys in the
     * same Bundle.
     */
    private static final String ARGUMENT__PANEL_TYPE = "ItineraryPanelFragment.ARGUMENT__PANEL_TYPE";
    private static final String ARGUMENT__ITINERARY = "ItineraryPanelFragment.ARGUMENT__ITINERARY";
    private static final String ARGUMENT__TIME_SELECTOR = "ItineraryPanelFragment.ARGUMENT__TIME_SELECTOR";
    private static final String ARGUMENT__TRIP_POINT = "ItineraryPanelFragment.ARGUMENT__TRIP_POINT";
    private static final String ARGUMENT__SEARCH_TYPE = "ItineraryPanelFragment.ARGUMENT__SEARCH_TYPE";

    @Inject
    ItineraryPanelFragmentPresenter presenter;

    @BindView(R.id.itinerary_panel__departure)
    TextView departureText;
    @BindView(R.id.itinerary_panel__stop_over)
    TextView stopOverText;
    @BindView(R.id.itinerary_panel__stop_over_duration)
    TextView stopOverDurationText;
    @BindView(R.id.itinerary_panel__arrival)
    TextView arrivalText;
    @BindView(R.id.itinerary_panel__time)
    TextView timeText;
    @BindView(R.id.itinerary_panel__settings)
    ImageView settingsIcon;

    private Unbinder unbinder;

    public static ItineraryPanelFragment newInstance(ItineraryPanelType panelType) {
        // Starts with no itinerary and the default time selector, so the presenter gets a null
        // itinerary in init.
        return newInstance(null, panelType, TripTimeSelectorViewModel.DEFAULT);
    }

    public static ItineraryPanelFragment newInstance(ItineraryViewModel itinerary, ItineraryPanelType panelType,
                                                     TripTimeSelectorViewModel timeSelector) {
        ItineraryPanelFragment fragment = new ItineraryPanelFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENT__PANEL_TYPE, panelType);
        // Stores null when no itinerary is given, and getParcelable later returns that null.
        arguments.putParcelable(ARGUMENT__ITINERARY, itinerary);
        arguments.putParcelable(ARGUMENT__TIME_SELECTOR, timeSelector);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * A panel that starts with one of its points set (searchTypeCode: a SearchTypeAdapter code).
     */
    public static ItineraryPanelFragment newInstanceWithTripPoint(ItineraryPanelType panelType, TripPointViewModel tripPoint, int searchTypeCode) {
        // Builds on newInstance, which always sets arguments, so getArguments on the next lines is
        // not null.
        ItineraryPanelFragment fragment = newInstance(panelType);
        fragment.getArguments().putParcelable(ARGUMENT__TRIP_POINT, tripPoint);
        // The code is stored together with the trip point and read only when that trip point is
        // present.
        fragment.getArguments().putInt(ARGUMENT__SEARCH_TYPE, searchTypeCode);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__itinerary_panel, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        Bundle arguments = getArguments();
        // The view is set before init, so any callback the presenter makes during init already has
        // a view.
        presenter.setView(this);
        presenter.init((ItineraryPanelType) arguments.getSerializable(ARGUMENT__PANEL_TYPE),
                (ItineraryViewModel) arguments.getParcelable(ARGUMENT__ITINERARY),
                (TripTimeSelectorViewModel) arguments.getParcelable(ARGUMENT__TIME_SELECTOR));
        // Present only for fragments built with newInstanceWithTripPoint. In that case its search
        // type code is converted back with SearchTypeAdapter.fromCode.
        TripPointViewModel tripPoint = arguments.getParcelable(ARGUMENT__TRIP_POINT);
        if (tripPoint != null) {
            presenter.setTripPoint(tripPoint, SearchTypeAdapter.fromCode(arguments.getInt(ARGUMENT__SEARCH_TYPE)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering the presenter in onResume and unregistering it in onPause limits it to the
        // time the panel is resumed.
        presenter.register();
    }

    @Override
    public void onPause() {
        presenter.unregister();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // ---- host

    public ItineraryViewModel getItineraryViewModel() {
        // This method and the ones below let the host read or change the itinerary. Each one only
        // forwards to the presenter, which keeps the state.
        return presenter.getItineraryViewModel();
    }

    public void setTripPoint(TripPointViewModel tripPoint, SearchTypeAdapter searchType) {
        presenter.setTripPoint(tripPoint, searchType);
    }

    public void setStopOverTripPoint(TripPointViewModel tripPoint) {
        // Same as setTripPoint with SearchTypeAdapter.STOPOVER.
        presenter.setTripPoint(tripPoint, SearchTypeAdapter.STOPOVER);
    }

    public void setTripPointFromLocation(UserLocation userLocation, SearchTypeAdapter searchType) {
        presenter.setTripPointFromLocation(userLocation, searchType);
    }

    public void updateUserLocation(UserLocation userLocation) {
        presenter.updateUserLocation(userLocation);
    }

    public void updateItinerary(ItineraryViewModel itinerary) {
        presenter.updateItinerary(itinerary);
    }

    public void updateTripTime(TripTimeSelectorViewModel timeSelector) {
        presenter.updateTripTime(timeSelector);
    }

    public void prepareArrivalSearch() {
        presenter.prepareArrivalSearch();
    }

    @Override
    public void setSettingsIconState(boolean enabled) {
        // Shows the enabled state through the icon's selected state, so the drawable's selected
        // variant shows it.
        settingsIcon.setSelected(enabled);
    }

    // ---- view

    @Override
    public void showItinerary(ItineraryViewModel itinerary, TripTimeSelectorViewModel timeSelector) {
        // nameOf maps a missing point or a missing name to an empty string.
        departureText.setText(nameOf(itinerary.getDepartureTripPoint()));
        arrivalText.setText(nameOf(itinerary.getArrivalTripPoint()));
        // A stop-over is taken once both ends are set (ItineraryViewModelBuilder): from then on its field shows.
        stopOverText.setVisibility(itinerary.isHasAStopOver()
                || itinerary.getItineraryPanelState() == ItineraryPanelState.DEPARTURE_AND_ARRIVAL ? View.VISIBLE : View.GONE);
        stopOverText.setText(nameOf(itinerary.getStopOverTripPoint()));
        // The duration shows only once a stop-over exists, while the stop-over field itself can
        // show earlier.
        stopOverDurationText.setVisibility(itinerary.isHasAStopOver() ? View.VISIBLE : View.GONE);
        // The duration is turned into text with String.valueOf and placed into the accessibility
        // string.
        stopOverDurationText.setText(getString(R.string.accessibility_stopover_duration_item, String.valueOf(itinerary.getStopOverDuration())));
        // With a null timeSelector the time text keeps what it showed before.
        if (timeSelector != null) {
            // The text is the message for the planned time type, a space, and the trip hour.
            timeText.setText(getString(timeSelector.getPlanTripDateMessageType().getDefaultTextRes()) + " " + timeSelector.getTripHour());
        }
    }

    @OnClick(R.id.itinerary_panel__departure)
    public void onDepartureClicked() {
        presenter.requestSearch(SearchTypeAdapter.DEPARTURE);
    }

    @OnClick(R.id.itinerary_panel__arrival)
    public void onArrivalClicked() {
        presenter.requestSearch(SearchTypeAdapter.ARRIVAL);
    }

    @OnClick(R.id.itinerary_panel__stop_over)
    public void onStopOverClicked() {
        presenter.requestSearch(SearchTypeAdapter.STOPOVER);
    }

    /** The stop-over's duration is chosen by the host (MainActivity answers it with the stop-over duration screen). */
    @OnClick(R.id.itinerary_panel__stop_over_duration)
    public void onStopOverDurationClicked() {
        // Nothing happens unless the host implements ItineraryPanelLightCallback.
        if (getActivity() instanceof ItineraryPanelLightCallback) {
            ((ItineraryPanelLightCallback) getActivity()).onStopOverFromItineraryRequested();
        }
    }

    @OnClick(R.id.itinerary_panel__switch)
    public void onSwitchClicked() {
        presenter.switchDepartureAndArrival();
    }

    @OnClick(R.id.itinerary_panel__time)
    public void onTimeClicked() {
        presenter.requestTripTime();
    }

    @OnClick(R.id.itinerary_panel__settings)
    public void onSettingsClicked() {
        presenter.requestSettings();
    }

    // ---- what the presenter asks of the host

    @Override
    public void openSearch(SearchTypeAdapter searchType) {
        // Without an ItineraryPanelCallback host, no search is opened.
        ItineraryPanelCallback host = host();
        if (host == null) {
            return;
        }
        if (searchType == SearchTypeAdapter.ARRIVAL) {
            host.onArrivalPointSearchRequested();
        } else if (searchType == SearchTypeAdapter.STOPOVER) {
            host.onStopOverSearchRequested();
        } else {
            // DEPARTURE, and any other value not matched above, opens the departure search.
            host.onDepartureSearchRequested();
        }
    }

    @Override
    public void openTripTimeSelector() {
        // This callback and the ones below check host() and then call it again, so each check
        // casts the activity twice.
        if (host() != null) host().onTripTimeSelectorRequested();
    }

    @Override
    public void openSettings() {
        if (host() != null) host().openSettingsDrawer();
    }

    @Override
    public void showIdenticalTripPoints(IdenticalTripPointType type) {
        if (host() != null) host().onIdenticalTripPoints(type);
    }

    @Override
    public void onItineraryUpdated(ItineraryViewModel itinerary) {
        if (host() != null) host().onItineraryChanged(itinerary);
    }

    @Override
    public void planTrip(ItineraryViewModel itinerary) {
        if (host() != null) host().showItinerary(itinerary);
    }

    private ItineraryPanelCallback host() {
        // Returns null rather than throwing when the activity is missing or is of another type.
        return getActivity() instanceof ItineraryPanelCallback ? (ItineraryPanelCallback) getActivity() : null;
    }

    private static String nameOf(TripPointViewModel tripPoint) {
        // Missing points and missing names both become an empty string, so the text fields are
        // cleared rather than left showing an old value.
        return tripPoint == null || tripPoint.getName() == null ? "" : tripPoint.getName();
    }
}
