/*
 * Lets the user choose whether a trip is planned by departure or by arrival, and its date and
 * time, then sends the choice to the host activity, which must be a TripTimeSelectorCallback. The
 * state lives in a view model held by the injected presenter; the fragment forwards each tap to
 * the presenter and draws the view models passed to showViewModel. On creation the presenter is
 * attached first. It is then seeded from saved state, else from the time argument, else with now,
 * in that order of priority. The view model is written into each state save, so the pick survives
 * a rotation.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.di.component.ActivityComponent;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import fr.ixsator.product.presentation.view.TripTimeSelectorFragmentView;
import fr.ixsator.product.presentation.view.callback.TripTimeSelectorCallback;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;

/**
 * Picks when a trip leaves or arrives (or which day a line's schedules are for): departure or
 * arrival, date, time, or now. The host activity is the TripTimeSelectorCallback that gets the
 * choice.
 */
public class TimeSelectorFragment extends BaseFragment implements TripTimeSelectorFragmentView {

    /** No time given: the selector starts at now. */
    public static final long NO_TIME = -1L;

    private static final String ARGUMENT__CONTEXT = "TimeSelectorFragment.ARGUMENT__CONTEXT";
    private static final String ARGUMENT__WEEKDAY_DISPLAYED = "TimeSelectorFragment.ARGUMENT__WEEKDAY_DISPLAYED";
    private static final String ARGUMENT__TIME = "TimeSelectorFragment.ARGUMENT__TIME";
    /**
     * Key of the presenter's view model in the saved instance state, not in the arguments.
     */
    private static final String STATE__VIEW_MODEL = "TimeSelectorFragment.STATE__VIEW_MODEL";

    @Inject
    TripTimeSelectorFragmentPresenter presenter;

    @BindView(R.id.time_selector__departure)
    Button departureButton;
    @BindView(R.id.time_selector__arrival)
    Button arrivalButton;
    @BindView(R.id.time_selector__date)
    TextView dateText;
    @BindView(R.id.time_selector__time)
    TextView timeText;

    private Unbinder unbinder;
    /**
     * Both fields are filled from the arguments in onActivityCreated; before that they hold null
     * and false.
     */
    private TimeSelectionContext selectionContext;
    private boolean weekdayDisplayed;

    public static TimeSelectorFragment newInstance(TimeSelectionContext context, boolean weekdayDisplayed, long timeInMillis) {
        TimeSelectorFragment fragment = new TimeSelectorFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARGUMENT__CONTEXT, context);
        arguments.putBoolean(ARGUMENT__WEEKDAY_DISPLAYED, weekdayDisplayed);
        arguments.putLong(ARGUMENT__TIME, timeInMillis);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__time_selector, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getComponent(ActivityComponent.class).inject(this);
        Bundle arguments = getArguments();
        selectionContext = (TimeSelectionContext) arguments.getSerializable(ARGUMENT__CONTEXT);
        weekdayDisplayed = arguments.getBoolean(ARGUMENT__WEEKDAY_DISPLAYED);
        // Only trips leave or arrive; a line's schedules are for a day.
        int tripOnly = selectionContext == TimeSelectionContext.TRIP ? View.VISIBLE : View.GONE;
        departureButton.setVisibility(tripOnly);
        arrivalButton.setVisibility(tripOnly);
        timeText.setVisibility(tripOnly);
        // Attaching comes before any of the seeding calls below, so the view is in place when the
        // presenter is seeded.
        presenter.attachView(this);
        TripTimeSelectorViewModel saved = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE__VIEW_MODEL);
        // The NO_TIME default applies only when the key is missing. Passing NO_TIME to newInstance
        // also means now.
        long time = arguments.getLong(ARGUMENT__TIME, NO_TIME);
        // A saved view model wins over the time argument, so after a rotation the restored pick is
        // kept and not the time first passed in.
        if (saved != null) {
            presenter.restoreState(saved);
        } else if (time != NO_TIME) {
            presenter.selectTime(time);
        } else {
            presenter.resetToNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment itself, the reverse of the order in
        // onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State can be saved before onActivityCreated has injected the presenter, which is why
        // presenter is checked for null. When there is no view model, nothing is stored and the
        // next creation falls back to the arguments.
        if (presenter != null && presenter.getViewModel() != null) {
            outState.putParcelable(STATE__VIEW_MODEL, presenter.getViewModel());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean isWeekdayDisplayed() {
        return weekdayDisplayed;
    }

    public void showViewModel(TripTimeSelectorViewModel viewModel) {
        dateText.setText(viewModel.getTextualDate());
        dateText.setContentDescription(viewModel.getTextualDateContentDescription());
        timeText.setText(viewModel.getTripHour());
        // Every message type other than ARRIVE, null included, counts as leaving, so exactly one
        // of the two buttons is selected.
        boolean leaving = viewModel.getPlanTripDateMessageType() != PlanTripDateMessageType.ARRIVE;
        departureButton.setSelected(leaving);
        arrivalButton.setSelected(!leaving);
    }

    @OnClick(R.id.time_selector__departure)
    public void onDepartureClicked() {
        presenter.selectDeparture();
    }

    @OnClick(R.id.time_selector__arrival)
    public void onArrivalClicked() {
        presenter.selectArrival();
    }

    @OnClick(R.id.time_selector__date)
    public void onDateClicked() {
        presenter.showDatePicker(getActivity(), selectedCalendar());
    }

    @OnClick(R.id.time_selector__time)
    public void onTimeClicked() {
        presenter.showTimePickerDialog(getActivity(), selectedCalendar());
    }

    @OnClick(R.id.time_selector__now)
    public void onNowClicked() {
        presenter.resetToNow();
    }

    @OnClick(R.id.time_selector__validate)
    public void onValidateClicked() {
        getCallback().onTripTimeSelected(presenter.getViewModel());
    }

    @OnClick(R.id.time_selector__close)
    public void onCloseClicked() {
        getCallback().onTripTimeSelectorClosed();
    }

    private Calendar selectedCalendar() {
        // Starts at now and moves to the view model's date when there is one, so the pickers open
        // on the current pick, or on the present moment before any pick exists.
        Calendar calendar = Calendar.getInstance();
        if (presenter.getViewModel() != null) {
            calendar.setTimeInMillis(presenter.getViewModel().getCurrentDateInMilliSeconds());
        }
        return calendar;
    }

    private TripTimeSelectorCallback getCallback() {
        // Unchecked cast: if the host activity does not implement TripTimeSelectorCallback,
        // validate and close throw ClassCastException.
        return (TripTimeSelectorCallback) getActivity();
    }
}
