/*
 * Lists the user's planned trips and passes taps on to the presenter and the navigator. Views are
 * bound in onCreateView. onActivityCreated injects dependencies, creates the adapter and attaches
 * this view to the presenter. The presenter is started in onResume, stopped in onPause and
 * detached in onDestroyView. The show methods switch between a progress bar, a message text and
 * the list. For a given trip, a dialog offers the PassedPlannedTripChoiceType choices and forwards
 * the picked one to the presenter, while the navigator opens itineraries and trip details.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.UUID;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.MyTripsViewModel;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.presenter.MyTripsFragmentPresenter;
import fr.ixsator.product.presentation.view.MyTripsView;
import fr.ixsator.product.presentation.view.adapter.PlannedTripListAdapter;
import fr.ixsator.product.presentation.view.adapter.type.PassedPlannedTripChoiceType;
import fr.ixsator.product.presentation.view.callback.StopOverDurationCallback;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

/**
 * The user's planned trips (bottom navigation MY_TRIPS): opens a trip, or for a passed one offers
 * to plan it again, see it or delete it.
 */
public class MyTripsFragment extends BaseFragment implements MyTripsView {

    @Inject
    MyTripsFragmentPresenter presenter;
    @Inject
    Navigator navigator;

    @BindView(R.id.my_trips_fragment__list)
    RecyclerView tripList;
    @BindView(R.id.my_trips_fragment__progress)
    ProgressBar progressBar;
    @BindView(R.id.my_trips_fragment__message)
    TextView messageText;

    private Unbinder unbinder;
    /**
     * Created in onActivityCreated and null before then, so showPlannedTrips works only after the
     * activity has been created.
     */
    private PlannedTripListAdapter adapter;

    public static MyTripsFragment newInstance() {
        return new MyTripsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__my_trips, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection must come first, because the adapter and attachView below both use presenter,
        // which is null until inject runs.
        getComponent(ActivityComponent.class).inject(this);
        adapter = new PlannedTripListAdapter(getActivity(), presenter);
        tripList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tripList.setAdapter(adapter);
        // Attached after the adapter is set, so a showPlannedTrips call coming from the presenter
        // never finds a null adapter.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onPause() {
        // Stops the presenter before super.onPause, the reverse of the order in onResume.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches before the views are unbound, so the presenter lets go of this view before
        // tripList, progressBar and messageText become null.
        presenter.detachView();
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.GONE);
    }

    public void showPlannedTrips(MyTripsViewModel viewModel) {
        progressBar.setVisibility(View.GONE);
        // Also hides the message, so an earlier error text disappears once trips load.
        messageText.setVisibility(View.GONE);
        adapter.setTrips(viewModel.getPlannedTrips());
    }

    @Override
    public void showPlannedTripsError() {
        progressBar.setVisibility(View.GONE);
        messageText.setText(R.string.alert_dialog__generic_message_error);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeleteError() {
        // Unlike the load error, this leaves the progress bar and the list as they are and only
        // shows the message.
        messageText.setText(R.string.my_trips_fragment__delete_planned_trip_failure);
        messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItinerary(ItineraryViewModel itineraryViewModel) {
        navigator.openItinerarySearch(getActivity(), itineraryViewModel);
    }

    @Override
    public void askStopOverDuration() {
        // Only a host implementing StopOverDurationCallback is asked; with any other host the
        // request is dropped.
        if (getActivity() instanceof StopOverDurationCallback) {
            ((StopOverDurationCallback) getActivity()).showStopOverDuration(StopOverDurationContext.MY_TRIPS_FRAGMENT);
        }
    }

    public void openPlannedTrip(UUID tripId, ServerTripId serverTripId) {
        // Opens trip details through the navigator, passing both the local UUID and the server id,
        // with null as the last argument.
        navigator.openTripDetails(getActivity(), tripId, serverTripId, null);
    }

    public void openPlannedTripDetails(UUID tripId, ServerTripId serverTripId) {
        navigator.openTripDetails(getActivity(), tripId, serverTripId, null);
    }

    /**
     * A passed trip: plan it again, see its details or delete it.
     */
    public void showPlannedTrip(PlannedTripEntity trip) {
        // Titles follow the enum's declaration order, so the dialog index which maps back to the
        // same constant: for example, which = 0 selects choices[0], the first declared constant. A
        // constant with no case in the switch below does nothing when picked.
        PassedPlannedTripChoiceType[] choices = PassedPlannedTripChoiceType.values();
        CharSequence[] titles = new CharSequence[choices.length];
        for (int i = 0; i < choices.length; i++) {
            titles[i] = getString(choices[i].getTitleResId());
        }
        new AlertDialog.Builder(getActivity())
                .setItems(titles, (dialog, which) -> {
                    switch (choices[which]) {
                        case PLAN_NEW_TRIP:
                            presenter.onPlanNewTripRequested(trip);
                            break;
                        case SEE_TRIP_DETAILS:
                            presenter.onTripDetailsRequested(trip);
                            break;
                        case DELETE_TRIP:
                            // Deletion goes to the presenter as soon as this item is picked; no
                            // further confirmation dialog is shown here.
                            presenter.onDeleteConfirmed(trip);
                            break;
                    }
                })
                .show();
    }
}
