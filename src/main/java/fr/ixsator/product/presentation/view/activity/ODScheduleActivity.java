/*
 * Shows the trips between an origin and a destination for one day and lets the user move to the
 * next or previous day or pick a date. The activity is the view of ODSchedulePresenter: day
 * buttons, the time selector, itinerary panel changes and request retries go to the presenter,
 * which calls back the show and hide methods to fill the list, label the calendar button and show
 * loading, error or empty states. The presenter is attached in onCreate, started in onResume,
 * stopped in onPause and detached in onDestroy. Navigation and swap buttons are disabled while a
 * request runs and re-enabled when it ends, fails or returns trips.
 */
package fr.ixsator.product.presentation.view.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.ODScheduleViewModel;
import fr.ixsator.product.presentation.model.TimeSelectionContext;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.TripTimeSelectorViewModel;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.view.ODScheduleView;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.adapter.ODScheduleTripAdapter;
import fr.ixsator.product.presentation.view.callback.ItineraryPanelCallback;
import fr.ixsator.product.presentation.view.callback.TripTimeSelectorCallback;
import fr.ixsator.product.presentation.view.callback.WebRequestVisualControllerCallback;
import fr.ixsator.product.presentation.view.controller.IdenticalTripPointType;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelType;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentType;
import fr.ixsator.product.presentation.view.fragment.ItineraryPanelFragment;
import fr.ixsator.product.presentation.view.fragment.TimeSelectorFragment;

import java.util.Date;

import javax.inject.Inject;

public class ODScheduleActivity
extends BaseActivity
        implements ODScheduleView<ODScheduleViewModel>, ItineraryPanelCallback, TripTimeSelectorCallback, WebRequestVisualControllerCallback {
    /**
     * Prefixes the intent extra keys below, giving for example
     * "ODScheduleActivityEXTRA__ORIGIN_TRIP_POINT".
     */
    private static final String keyPrefix = "ODScheduleActivity";
    public static final String originTripPointKey = keyPrefix + "EXTRA__ORIGIN_TRIP_POINT";
    public static final String destinationTripPointKey = keyPrefix + "EXTRA__DESTINATION_TRIP_POINT";
    public static final String departureTripDateKey = keyPrefix + "EXTRA__DEPARTURE_TRIP_DATE";

		@BindView(R.id.od_schedule_activity__container)
		CoordinatorLayout containerLayout;
		@BindView(R.id.activity__search_toolbar)
		Toolbar toolbar;
		@BindView(R.id.od_schedule_activity__itinerary_container)
		FrameLayout itineraryPanelContainer;
		@BindView(R.id.od_schedule_activity__main_content)
		LinearLayout resultContainer;
		@BindView(R.id.od_schedule_activity__trip_list)
		RecyclerView tripListRecyclerView;
		@BindView(R.id.od_schedule_activity__appbar_content)
		LinearLayout appBarContent;
		@BindView(R.id.od_schedule_activity__appbar)
		AppBarLayout appBarLayout;
		@BindView(R.id.od_schedule_activity__action_bar)
		LinearLayout actionBarLayout;
		@BindView(R.id.od_schedule_activity__next_day_button)
		Button nextTripButton;
		@BindView(R.id.od_schedule_activity__previous_day_button)
		Button previousTripButton;
		@BindView(R.id.od_schedule_activity__calendar_button)
		Button calendarButton;
		@BindView(R.id.od_schedule_activity__layout)
		RelativeLayout contentLayout;
		@BindView(R.id.od_schedule_no_result_icon)
		ImageView noResultIcon;
		/**
		 * Injected fields stay null until bindAndInject runs in onCreate, so nothing may use them
		 * before that.
		 */
		@Inject WebRequestVisualController webRequestVisualController;
		@Inject AdapterFactory adapterFactory;
		@Inject DateTimeManager dateTimeManager;
		@Inject FragmentFactory fragmentFactory;
		@Inject ODSchedulePresenter odSchedulePresenter;
		@Inject FavoriteVisualController favoriteVisualController;

		/**
		 * Created in setupTripList and given the presenter; showTrips replaces its trips.
		 */
		private ODScheduleTripAdapter tripAdapter;
    /**
     * Whether the shown date is the current moment; set by showScheduleDate and saved in
     * onSaveInstanceState so a restored screen reloads in the same mode.
     */
    private boolean isDateNow = true;
    /**
     * A color resource id, not a color value, for the calendar button; setNavigationButtonsEnabled
     * reuses it so toggling the buttons keeps the tint chosen by showScheduleDate.
     */
    private int calendarTintColor;
    /**
     * Set only when restoring from a saved state; showItinerary adds a panel only while this is
     * null.
     */
    private ItineraryPanelFragment itineraryPanelFragment;

		/**
		 * Enables all navigation buttons first, then sets the previous-day button alone: showTrips
		 * passes !isDateToday(), so it is disabled when the shown date is today. Previous and next
		 * are then retinted, replacing the tints setNavigationButtonsEnabled just applied, while
		 * the calendar keeps calendarTintColor.
		 */
		private void setPreviousTripButtonState(boolean enabled) {
				setNavigationButtonsEnabled(true);
				previousTripButton.setEnabled(enabled);
				final int colorResId = enabled ?
						R.color.generated__od_schedule_activity__previous_trip_on_future_date__tint_color :
						R.color.generated__od_schedule_activity__previous_trip_on_past_date__tint_color;
				drawablePainter.tintButtonDrawables(previousTripButton, colorResId);
				drawablePainter.tintButtonDrawables(nextTripButton, R.color.generated__od_schedule_activity__next_trip_button__tint_color);
		}

		/**
		 * Toggles the three buttons together. Previous and next get the enabled or disabled tint,
		 * but the calendar always gets calendarTintColor whatever the state.
		 */
		private void setNavigationButtonsEnabled(boolean enabled) {
				previousTripButton.setEnabled(enabled);
				nextTripButton.setEnabled(enabled);
				calendarButton.setEnabled(enabled);
				final int buttonsColorResId = enabled
				                              ? R.color.generated__od_schedule_activity__button_enabled__tint_color
				                              : R.color.generated__od_schedule_activity__button_disabled__tint_color;
				drawablePainter.tintButtonDrawables(previousTripButton, buttonsColorResId);
				drawablePainter.tintButtonDrawables(calendarButton, calendarTintColor);
				drawablePainter.tintButtonDrawables(nextTripButton, buttonsColorResId);
		}

    /**
     * The swap button is not a bound field and is looked up on each call; if it is not in the
     * hierarchy the call does nothing.
     */
    private void setInverseButtonEnabled(boolean enabled) {
        View inverseButton = findViewById(R.id.inverse_departure_and_arrival);
        if (inverseButton != null)
            inverseButton.setEnabled(enabled);
    }

    /**
     * Order matters: ButterKnife fills the view fields, then the component fills the injected
     * ones, and only then can the request controller bind to the content root and report back to
     * this activity.
     */
    private void bindAndInject() {
        ButterKnife.bind(this);
        activityComponent.inject(this);
        webRequestVisualController.bindViews(findViewById(android.R.id.content));
        webRequestVisualController.setCallback(this);
    }

		/**
		 * setHasFixedSize(true) tells the list that adapter changes do not alter its own size, so
		 * updates skip a full relayout of the RecyclerView.
		 */
		private void setupTripList() {
				LinearLayoutManager tripListLayoutManager = new LinearLayoutManager(tripListRecyclerView.getContext());
				tripAdapter = adapterFactory.createODScheduleTripAdapter(odSchedulePresenter);
				tripListRecyclerView.setLayoutManager(tripListLayoutManager);
				tripListRecyclerView.setHasFixedSize(true);
				tripListRecyclerView.setAdapter(tripAdapter);
		}

		@OnClick(R.id.od_schedule_activity__calendar_button)
		public void openDatePickerFragment() {
				showTimeSelector();
		}

		private void showTimeSelector() {
				// The selector is added over od_schedule_activity__layout with the LINE context;
				// onTripTimeSelectorClosed undoes both the fragment and the focus blocking below.
				TimeSelectorFragment timeSelectorFragment = fragmentFactory.createTimeSelectorFragment(TimeSelectionContext.LINE, true);
				fragmentVisualStateController.addFragment(R.id.od_schedule_activity__layout, timeSelectorFragment, FragmentType.TIME_SELECTOR_FRAGMENT);
				// Keep focus away from the content behind the time selector
				containerLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
				actionBarLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}

    /**
     * SRC_ATOP keeps the icon's shape and replaces its colors with the default tint.
     */
    private void tintNoResultIcon() {
        drawablePainter.tintDrawableWithColor(noResultIcon.getDrawable(), R.color.generated__od_schedule_activity__default_tint_icon__tint_color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, bindings and injection must exist before the toolbar, list and buttons are
        // touched, and the view is attached before any other presenter call; the buttons start
        // disabled until the first result.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__od_schedule);
        bindAndInject();
        setupToolbar(toolbar);
        setupTripList();
        tintNoResultIcon();
        calendarTintColor = R.color.generated__od_schedule_activity__default_date__tint_color;
        setNavigationButtonsEnabled(false);
        setInverseButtonEnabled(false);
        odSchedulePresenter.attachView(this);
        // With a saved model the schedule is rebuilt from it and the intent is not read again;
        // with no saved state, or no model in it, the presenter reads the intent.
        if (savedInstanceState != null) {
            ODScheduleViewModel viewModel = savedInstanceState.getParcelable("SAVE_MODEL");
            isDateNow = savedInstanceState.getBoolean("SAVE_IS_DATE_NOW");
            if (viewModel != null) {
                // Recovers the panel the fragment manager restored under its tag, so showItinerary
                // does not add a second one.
                itineraryPanelFragment = (ItineraryPanelFragment) getSupportFragmentManager().findFragmentByTag(FragmentType.ITINERARY_FRAGMENT.getTag());
                odSchedulePresenter.showSchedule(viewModel, isDateNow);
                return;
            }
        }
        odSchedulePresenter.readIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        odSchedulePresenter.detachView();
    }

    /**
     * Blocks day navigation and swapping while a request runs, until hideScheduleLoading,
     * showScheduleError, showNetworkError or showTrips enable them again.
     */
    @Override
    public void showScheduleLoading() {
        webRequestVisualController.showProgress();
        setNavigationButtonsEnabled(false);
        setInverseButtonEnabled(false);
    }

		/**
		 * Called by the web request controller registered in bindAndInject; asks the presenter to
		 * load the schedule again.
		 */
		@Override
		public void onRequestStarted() {
				odSchedulePresenter.refresh();
		}

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
				// The toolbar home arrow cancels every pending request before finishing the
				// screen.
				if (item.getItemId() == android.R.id.home) {
						cancellableRequestController.cancelAll();
						finish();
						return true;
				}
				return super.onOptionsItemSelected(item);
		}

		@Override
    public void onPause() {
        super.onPause();
        // Pending requests are cancelled and the presenter stopped; onResume starts it again.
        cancellableRequestController.cancelAll();
        odSchedulePresenter.stop();
    }

		@Override
		public void onResume() {
				// Clears toolbar focus and forces a layout pass before the superclass resume, then
				// restarts the presenter.
				toolbar.clearFocus();
				toolbar.requestLayout();
				super.onResume();
				odSchedulePresenter.start();
		}

    @Override
    public void showTrips(ODScheduleViewModel odScheduleViewModel) {
        // Replaces the list, scrolls to the position the presenter chose and sets the previous-day
        // button from the date: isDateToday true gives setPreviousTripButtonState(false),
        // disabling that button.
        tripAdapter.setTrips(odScheduleViewModel.getOdScheduleTripEntities());
        tripListRecyclerView.scrollToPosition(odScheduleViewModel.getItemPositionToScroll());
        setPreviousTripButtonState(!odScheduleViewModel.isDateToday());
        setInverseButtonEnabled(true);
    }

    @Override
    public void showScheduleRoute(TripPointViewModel originTripPointViewModel, TripPointViewModel destinationTripPointViewModel, int vehicleJourneyId, int departureLogicalId, int arrivalLogicalId, String departureDate) {
        navigator.navigateToScheduleRoute(ODScheduleActivity.this, originTripPointViewModel, destinationTripPointViewModel, vehicleJourneyId, departureLogicalId, arrivalLogicalId, departureDate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the presenter's current model and the now flag under the keys onCreate reads
        // back.
        super.onSaveInstanceState(outState);
        outState.putParcelable("SAVE_MODEL", odSchedulePresenter.getViewModel());
        outState.putBoolean("SAVE_IS_DATE_NOW", isDateNow);
    }

    @OnClick(R.id.od_schedule_activity__next_day_button)
    public void showNextDay() {
        odSchedulePresenter.nextDay();
    }

    @OnClick(R.id.od_schedule_activity__previous_day_button)
    public void showPreviousDay() {
        odSchedulePresenter.previousDay();
    }

    @Override
    public void onTripTimeSelected(TripTimeSelectorViewModel tripTimeSelectorViewModel) {
			// Passes the full chosen date and whether the user picked the current moment, then
			// closes the selector the same way a cancel does.
			odSchedulePresenter.setDate(tripTimeSelectorViewModel.getCompleteDateOfJourney(), tripTimeSelectorViewModel.isNowMode());
			onTripTimeSelectorClosed();
    }

		@Override
		public void onTripTimeSelectorClosed() {
				// Reverses showTimeSelector: removes the fragment, pops its back stack entry, lets
				// the content take focus again and returns focus to the toolbar.
				fragmentVisualStateController.detachFragment(FragmentType.TIME_SELECTOR_FRAGMENT);
				getSupportFragmentManager().popBackStack();
				containerLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
				actionBarLayout.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
				toolbar.clearFocus();
				toolbar.requestFocus();
		}

    @Override
    public void showScheduleDate(Date date, boolean now, boolean today) {
        // Label and tint follow a priority: now wins over today, which wins over any other date.
        // For example now false and today true shows the today string with the today tint; both
        // false shows the formatted month and year.
        isDateNow = now;
        String calendarText;
        int calendarIconResId;
        if (now) {
            calendarText = getString(R.string.od_schedule_activity_action_bar_calendar_button);
            calendarIconResId = R.color.generated__od_schedule_activity__now_date__tint_color;
        }
        else if (today) {
            calendarText = getString(R.string.od_schedule_activity_action_bar_calendar_button_today);
            calendarIconResId = R.color.generated__od_schedule_activity__today_date__tint_color;
        }
        else {
            calendarText = dateTimeManager.formatMonthYear(date);
            calendarIconResId = R.color.generated__od_schedule_activity__other_date__tint_color;
        }
        // Stored so later calls to setNavigationButtonsEnabled keep this tint on the calendar.
        calendarTintColor = calendarIconResId;
        calendarButton.setText(calendarText);
        drawablePainter.tintButtonDrawables(calendarButton, calendarTintColor);
    }

    @Override
    public void showItinerary(ItineraryViewModel itinerary) {
        // Adds the itinerary panel to its container only when no panel is held in
        // itineraryPanelFragment.
        if (itineraryPanelFragment == null) {
            ItineraryPanelFragment panelFragment = ItineraryPanelFragment.newInstance(itinerary,
	                ItineraryPanelType.ACTION_FOR_OD_SCHEDULE_ACTIVITY, TripTimeSelectorViewModel.DEFAULT);
            fragmentVisualStateController.attachFragment(R.id.od_schedule_activity__itinerary_container, panelFragment, FragmentType.ITINERARY_FRAGMENT);
        }
    }

    @Override
    public void showScheduleError() {
        // Shows the server error and re-enables the buttons so the user can change day or retry.
        webRequestVisualController.showServerError();
        setNavigationButtonsEnabled(true);
        setInverseButtonEnabled(true);
    }

		@Override
		public void hideScheduleLoading() {
				webRequestVisualController.hideAll();
				setNavigationButtonsEnabled(true);
				setInverseButtonEnabled(true);
		}

    @Override
    public void hideScheduleEmpty() {
        // Same steps as hideScheduleLoading.
        webRequestVisualController.hideAll();
        setNavigationButtonsEnabled(true);
        setInverseButtonEnabled(true);
    }

		@Override
		public void showScheduleEmpty() {
				// Only shows the no-solution state; the buttons keep the state the previous call
				// left.
				webRequestVisualController.showNoSolution();
		}

    
    public void onDataError() {
    }

    
    public void onViewDetached() {
    }

		@Override
		public void onIdenticalTripPoints(IdenticalTripPointType identicalTripPointType) {
		}

		@Override
    public void onItineraryChanged(ItineraryViewModel item) {
		    // Reloads the schedule for the panel's new departure and arrival points.
		    odSchedulePresenter.changeTrip(item.getDepartureTripPoint(), item.getArrivalTripPoint());
		}

		
		public void onItineraryUpdated(ItineraryViewModel item) {
		}

    
    public void onItineraryPanelOpened() {}

    
    public void onItineraryPanelClosed() {}

    
    public void onTripListLoaded() {}

    
    public void onTripListEmpty() {}

    @Override
    public void onTripTimeSelectorRequested() {
        // Opens the same time selector as the calendar button.
        showTimeSelector();
    }

    // The panel of this screen (ACTION_FOR_OD_SCHEDULE_ACTIVITY) keeps the trip's two points and
    // has no options drawer: its search and settings requests open nothing here.
    @Override
    public void onDepartureSearchRequested() {}

    @Override
    public void onArrivalPointSearchRequested() {}

    @Override
    public void onStopOverSearchRequested() {}

    @Override
    public void openSettingsDrawer() {}


    @Override
    public void showNetworkError() {
        // Shows the no-connection state and re-enables the buttons, as showScheduleError does.
        webRequestVisualController.showNoConnection();
        setNavigationButtonsEnabled(true);
        setInverseButtonEnabled(true);
    }
}
