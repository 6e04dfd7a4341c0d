/*
 * Shows a list of station schedules passed in through the fragment arguments, laid out top to
 * bottom, with an adapter the factory picks for the station's type. The list's layout manager is
 * set as soon as the view is inflated. The schedules are read and the adapter attached only once
 * the activity exists and the factory has been injected, so these two steps must stay in that
 * order.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.StationSchedulesItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.type.StationType;

/**
 * One direction (departures or arrivals) of an airport's or a train station's schedules.
 */
public class StationSchedulesFragment extends BaseFragment {

    private static final String ARGUMENT__SCHEDULES = "StationSchedulesFragment.ARGUMENT__SCHEDULES";
    private static final String ARGUMENT__STATION_TYPE = "StationSchedulesFragment.ARGUMENT__STATION_TYPE";
    private static final String ARGUMENT__TRIP_POINT = "StationSchedulesFragment.ARGUMENT__TRIP_POINT";

    @Inject
    AdapterFactory adapterFactory;

    @BindView(R.id.station_schedules_fragment__list)
    RecyclerView scheduleList;

    private Unbinder unbinder;

    public static StationSchedulesFragment newInstance(ArrayList<StationSchedulesItemViewModel> schedules, int stationTypeCode,
                                                       TripPointViewModel tripPoint) {
        StationSchedulesFragment fragment = new StationSchedulesFragment();
        Bundle arguments = new Bundle();
        // A null schedule list is stored as an empty one, so onActivityCreated always hands the
        // factory a list and never null.
        arguments.putParcelableArrayList(ARGUMENT__SCHEDULES, schedules == null ? new ArrayList<>() : schedules);
        arguments.putInt(ARGUMENT__STATION_TYPE, stationTypeCode);
        arguments.putParcelable(ARGUMENT__TRIP_POINT, tripPoint);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__station_schedules, container, false);
        unbinder = ButterKnife.bind(this, view);
        scheduleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The factory is injected here and not at construction, so it is still null in
        // onCreateView and must not be used there.
        getComponent(ActivityComponent.class).inject(this);
        ArrayList<StationSchedulesItemViewModel> schedules = getArguments().getParcelableArrayList(ARGUMENT__SCHEDULES);
        // The station type travels as its int code and is turned back into a StationType here, so
        // newInstance must be given a code that fromCode accepts.
        StationType stationType = StationType.fromCode(getArguments().getInt(ARGUMENT__STATION_TYPE));
        scheduleList.setAdapter(adapterFactory.createStationSchedulesAdapter(getActivity(), schedules, stationType));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound list so the fragment keeps no reference to the destroyed view; a later
        // view is bound afresh in onCreateView.
        unbinder.unbind();
    }
}
