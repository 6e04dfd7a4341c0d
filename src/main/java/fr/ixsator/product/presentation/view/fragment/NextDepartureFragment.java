/*
 * Shows a horizontal list of next departures for a line between two stops, with a progress bar
 * while loading. All parameters travel in the fragment's argument Bundle, set by newInstance, so
 * they survive re-creation. onResume reads them back, shows the progress bar and starts the
 * presenter each time the fragment resumes, and onPause stops the presenter. showNextDepartures
 * and showNextDeparturesError both hide the progress bar and replace the list's adapter.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.presenter.NextDeparturePresenter;
import fr.ixsator.product.presentation.view.adapter.NextPassingTimesListAdapter;

/**
 * The next departures of a public-transport section's line from its departure stop, kept up to
 * date while shown (inside a trip result or a trip's details).
 */
public class NextDepartureFragment extends BaseFragment {

    /**
     * Keys carry the class name as a prefix, so they do not collide with other entries that might
     * share the same Bundle.
     */
    private static final String ARGUMENT__CONTAINER_ID = "NextDepartureFragment.ARGUMENT__CONTAINER_ID";
    private static final String ARGUMENT__DEPARTURE_STOP_ID = "NextDepartureFragment.ARGUMENT__DEPARTURE_STOP_ID";
    private static final String ARGUMENT__ARRIVAL_STOP_ID = "NextDepartureFragment.ARGUMENT__ARRIVAL_STOP_ID";
    private static final String ARGUMENT__LINE_ID = "NextDepartureFragment.ARGUMENT__LINE_ID";
    private static final String ARGUMENT__DIRECTION = "NextDepartureFragment.ARGUMENT__DIRECTION";
    private static final String ARGUMENT__DEPARTURE_DATE = "NextDepartureFragment.ARGUMENT__DEPARTURE_DATE";
    private static final String ARGUMENT__ARRIVAL_DATE = "NextDepartureFragment.ARGUMENT__ARRIVAL_DATE";
    private static final String ARGUMENT__FROM_TRIP_DETAILS = "NextDepartureFragment.ARGUMENT__FROM_TRIP_DETAILS";

    @Inject
    NextDeparturePresenter presenter;
    @Inject
    DeviceIndependentConverter deviceIndependentConverter;
    @Inject
    DateTimeManager dateTimeManager;

    @BindView(R.id.next_departure_fragment__list)
    RecyclerView departureList;
    @BindView(R.id.next_departure_fragment__progress)
    ProgressBar progressBar;

    private Unbinder unbinder;

    /**
     * Every value goes into the arguments rather than fields, because Android restores a
     * fragment's arguments, not its fields, when it recreates the fragment. A null date is stored
     * as null and reaches the presenter unchanged.
     */
    public static NextDepartureFragment newInstance(int containerId, int departureStopId, int arrivalStopId, String lineId, int direction,
                                                    Date departureDate, Date arrivalDate, boolean fromTripDetails) {
        NextDepartureFragment fragment = new NextDepartureFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT__CONTAINER_ID, containerId);
        arguments.putInt(ARGUMENT__DEPARTURE_STOP_ID, departureStopId);
        arguments.putInt(ARGUMENT__ARRIVAL_STOP_ID, arrivalStopId);
        arguments.putString(ARGUMENT__LINE_ID, lineId);
        arguments.putInt(ARGUMENT__DIRECTION, direction);
        arguments.putSerializable(ARGUMENT__DEPARTURE_DATE, departureDate);
        arguments.putSerializable(ARGUMENT__ARRIVAL_DATE, arrivalDate);
        arguments.putBoolean(ARGUMENT__FROM_TRIP_DETAILS, fromTripDetails);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The id of the container this fragment was created for. */
    public int getContainerId() {
        // Reads from the arguments, so it throws NullPointerException on an instance not built
        // through newInstance.
        return getArguments().getInt(ARGUMENT__CONTAINER_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__next_departure, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Horizontal and not reversed, so departures run from left to right.
        departureList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        presenter.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        // Shown again on every resume, before the presenter restarts, and hidden only by one of
        // the two show methods.
        progressBar.setVisibility(View.VISIBLE);
        // Values must follow the presenter's start order: departure stop, arrival stop, line,
        // direction, departure date, arrival date. The container id and the fromTripDetails flag
        // are not passed.
        presenter.start(arguments.getInt(ARGUMENT__DEPARTURE_STOP_ID), arguments.getInt(ARGUMENT__ARRIVAL_STOP_ID),
                arguments.getString(ARGUMENT__LINE_ID), arguments.getInt(ARGUMENT__DIRECTION),
                (Date) arguments.getSerializable(ARGUMENT__DEPARTURE_DATE), (Date) arguments.getSerializable(ARGUMENT__ARRIVAL_DATE));
    }

    @Override
    public void onPause() {
        // Paired with start in onResume, so each later resume starts the presenter again with the
        // same arguments.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showNextDepartures(List<NextPassingTimeEntity> nextDepartures) {
        progressBar.setVisibility(View.GONE);
        // Builds a new adapter for each result, so the whole list is rebuilt on every update.
        departureList.setAdapter(new NextPassingTimesListAdapter(deviceIndependentConverter, nextDepartures, dateTimeManager));
    }

    public void showNextDeparturesError() {
        progressBar.setVisibility(View.GONE);
        // Removing the adapter empties the list, so departures shown earlier do not stay on screen
        // after an error.
        departureList.setAdapter(null);
    }
}
