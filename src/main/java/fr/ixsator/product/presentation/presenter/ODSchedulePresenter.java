/*
 * Drives the schedule screen between an origin and a destination: it reads the two points and an
 * optional date from the launching intent, runs a get-direct-trips use case for that pair and
 * date, and turns the answer on the event bus into a view model that the view shows. The current
 * date, the points, the itinerary and the last view model are held between calls. changeTrip,
 * setDate, refresh, previousDay and nextDay each change part of that state and request trips
 * again. start redisplays a stored view model instead of requesting, so a restored model is shown
 * without a new request. The view must be attached before readIntent, because readIntent already
 * writes to it.
 */
package fr.ixsator.product.presentation.presenter;

import android.content.Intent;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetDirectTripsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetDirectTripsErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.DirectTrip;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.ODScheduleTripEntity;
import fr.ixsator.product.presentation.model.ODScheduleViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.view.ODScheduleView;
import fr.ixsator.product.presentation.view.activity.ODScheduleActivity;
import fr.ixsator.product.presentation.view.callback.ODScheduleTripClickedCallback;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;

import java.util.Date;
import java.util.List;

public class ODSchedulePresenter implements ODScheduleTripClickedCallback
{
	private ODScheduleView view;
	private TripPointViewModel departure;
	private TripPointViewModel arrival;
	private Date date;
	private ItineraryViewModel itinerary;
	/**
	 * Null until a direct-trips answer arrives or a model is set; start tests it to choose between
	 * requesting and redisplaying.
	 */
	private ODScheduleViewModel viewModel = null;

	private final UseCaseRunner useCaseRunner;
	private final UseCaseFactory useCaseFactory;
	private final EventBus eventBus;
	private final CancellableRequestController requestController;
	private final DateTimeManager dateTimeManager;
	private final TripMapper tripMapper;
	private final UserPreferences userPreferences;
	private final ItineraryViewModelBuilder itineraryBuilder;

	/**
	 * Starts true; previousDay and nextDay can only turn it off, and setDate sets it to its
	 * argument.
	 */
	private boolean nowMode;

	public ODSchedulePresenter(
			UseCaseRunner useCaseRunner,
			UseCaseFactory useCaseFactory,
			EventBus eventBus,
			CancellableRequestController requestController,
			DateTimeManager dateTimeManager,
			TripMapper tripMapper,
			UserPreferences userPreferences,
			ItineraryViewModelBuilder itineraryBuilder)
	{
		this.useCaseRunner = useCaseRunner;
		this.useCaseFactory = useCaseFactory;
		this.eventBus = eventBus;
		this.requestController = requestController;
		this.dateTimeManager = dateTimeManager;
		this.tripMapper = tripMapper;
		this.userPreferences = userPreferences;
		this.itineraryBuilder = itineraryBuilder;
		this.nowMode = true;
	}

	/**
	 * Returns the index of the trip whose date is closest to the selected date,
	 * or 0 when no date is selected.
	 */
	private int findClosestTripIndex(List<DirectTrip> trips)
	{
		if (date == null)
		{
			return 0;
		}

		long targetTime = date.getTime();
		DirectTrip closestTrip = null;
		// -1 marks that no candidate has been seen yet, since a real delta is never negative.
		long bestDeltaTime = -1;

		for (DirectTrip trip : trips)
		{
			long deltaTime = Math.abs(targetTime - trip.getDepartureTime().getTime());

			// Using >= keeps the earlier trip on a tie: with a target of 10:00 and departures at
			// 09:50 then 10:10, both deltas are 10 minutes and index 0 is returned.
			if (bestDeltaTime != -1 && deltaTime >= bestDeltaTime)
			{
				continue;
			}

			bestDeltaTime = deltaTime;
			closestTrip = trip;
		}

		// With an empty list closestTrip stays null and indexOf returns -1.
		return trips.indexOf(closestTrip);
	}

	private void requestTrips()
	{
		// departure, arrival and date must already be set by readIntent or showSchedule before any
		// request.
		int departureMarkerId = departure.getMarkerId();
		int arrivalMarkerId = arrival.getMarkerId();
		String dateString = dateTimeManager.formatDate(date);

		UseCase useCase = useCaseFactory.createGetDirectTripsUseCase(departureMarkerId, arrivalMarkerId, dateString, userPreferences);

		useCaseRunner.run(useCase);
	}

	private void showTrips()
	{
		view.showTrips(viewModel);
		view.hideScheduleLoading();
	}

	/* Life cycle */

	public void start()
	{
		eventBus.register(this);

		// A model set before start, by setViewModel or showSchedule, is shown again instead of
		// being requested.
		if (viewModel == null)
		{
			requestTrips();
		}
		else
		{
			showTrips();
		}
	}

	public void stop()
	{
		eventBus.unregister(this);
	}

	public void attachView(ODScheduleView view)
	{
		Preconditions.checkNotNull(view, "View cannot be null");
		this.view = view;
	}

	public void detachView()
	{
		this.view = null;
	}

	public void readIntent(Intent intent)
	{
		// A null intent or a missing origin or destination extra fails with IllegalStateException;
		// the date extra is optional.
		if (intent == null || !intent.hasExtra(ODScheduleActivity.originTripPointKey) || !intent.hasExtra(ODScheduleActivity.destinationTripPointKey))
		{
			throw new IllegalStateException("this activity needs to be created with at least an origin point and a destination point");
		}

		departure = intent.getParcelableExtra(ODScheduleActivity.originTripPointKey);
		arrival = intent.getParcelableExtra(ODScheduleActivity.destinationTripPointKey);

		if (intent.hasExtra(ODScheduleActivity.departureTripDateKey))
		{
			// The default is never used, since the extra was checked just above.
			long milliseconds = intent.getLongExtra(ODScheduleActivity.departureTripDateKey, 4002L);
			date = dateTimeManager.toDate(milliseconds);
			view.showScheduleDate(date, false, dateTimeManager.isToday(date));
		}
		else
		{
			// Without a date extra the current time is used, and no date is pushed to the view
			// here.
			date = dateTimeManager.getNow();
		}

		itinerary = itineraryBuilder.buildItineraryViewModel(departure, arrival, ItineraryPanelState.PERSISTENT_DEFAULT_STATE);

		view.showItinerary(itinerary);
	}

	/* Methods */

	public void changeTrip(TripPointViewModel departure, TripPointViewModel arrival)
	{
		// Ignores a missing point and a pair whose two points share a marker id.
		if (departure == null || arrival == null || departure.getMarkerId() == arrival.getMarkerId())
		{
			return;
		}

		// Ignores a pair with the same marker ids as the current one, so the same request is not
		// repeated.
		if (this.departure.getMarkerId() == departure.getMarkerId() && this.arrival.getMarkerId() == arrival.getMarkerId())
		{
			return;
		}

		// Pending requests for the old pair are cancelled before the new pair is stored and
		// requested.
		requestController.cancelAll();

		this.departure = departure;
		this.arrival = arrival;
		this.view.showScheduleLoading();

		requestTrips();
	}

	public void setViewModel(ODScheduleViewModel viewModel)
	{
		this.viewModel = viewModel;
	}

	public void setDate(String dateString, boolean nowMode)
	{
		// This flag is the only way to turn now mode back on after previousDay or nextDay has
		// cleared it.
		this.nowMode = nowMode;

		Date date = dateTimeManager.parseDateTime(dateString);

		if (!date.equals(this.date))
		{
			this.date = date;
		}

		// Trips are requested even when the parsed date equals the current one.
		view.showScheduleLoading();

		boolean isToday = dateTimeManager.isToday(this.date);
		view.showScheduleDate(this.date, nowMode, isToday);

		requestTrips();
	}

	public void showSchedule(ODScheduleViewModel viewModel, boolean nowMode)
	{
		// Restores date, points and itinerary from a saved model without requesting trips; nowMode
		// is only passed to the view here, and the field keeps its value.
		this.date = viewModel.getDate();
		this.departure = viewModel.getDeparture();
		this.arrival = viewModel.getArrival();
		this.itinerary = itineraryBuilder.buildItineraryViewModel(departure, arrival, ItineraryPanelState.PERSISTENT_DEFAULT_STATE);

		boolean isToday = dateTimeManager.isToday(this.date);

		view.showScheduleDate(this.date, nowMode, isToday);
		setViewModel(viewModel);
	}

	public ODScheduleViewModel getViewModel()
	{
		return viewModel;
	}

	public void refresh()
	{
		view.showScheduleLoading();
		requestTrips();
	}

	public void previousDay()
	{
		// With no date set, previousDay falls back to now, while nextDay falls back to the day
		// after now.
		date = date != null ? dateTimeManager.getPreviousDay(date) : dateTimeManager.getNow();

		view.showScheduleLoading();

		boolean isToday = dateTimeManager.isToday(this.date);
		// Now mode can only stay on while the date is today. Once it is false, it
		// stays false until setDate passes true.
		nowMode = nowMode && isToday;

		view.showScheduleDate(date, nowMode, isToday);

		requestTrips();
	}

	public void nextDay()
	{
		date = date != null ? dateTimeManager.getNextDay(date) : dateTimeManager.getNextDay(dateTimeManager.getNow());

		view.showScheduleLoading();

		boolean isToday = dateTimeManager.isToday(this.date);
		// Same rule as previousDay: now mode survives only if the new date is today.
		nowMode = nowMode && isToday;

		view.showScheduleDate(date, nowMode, isToday);

		requestTrips();
	}

	/* Events */

	@Subscribe
	public void onGetDirectTripsAnswer(GetDirectTripsAnswer answer)
	{
		// The index is taken from the domain list and reused with the mapped list built from the
		// same trips.
		int closestTripIndex = findClosestTripIndex(answer.getDirectTrips());
		List<ODScheduleTripEntity> trips = tripMapper.translate(answer.getDirectTrips());
		boolean isToday = dateTimeManager.isToday(date);

		// The model pairs the mapped trips with the date and points held when the answer arrives.
		setViewModel(new ODScheduleViewModel(date, isToday, departure, arrival, trips, closestTripIndex));

		showTrips();
	}

	@Subscribe
	public void onGetDirectTripsErrorAnswer(GetDirectTripsErrorAnswer answer)
	{
		// Each status picks one view state: a network issue shows the network error, cancelled
		// hides the empty state, no solution shows it, and any other status shows a generic error.
		if (answer.getStatusCode() == StatusCodeType.NETWORK_ISSUE)
		{
			view.showNetworkError();
		}
		else if (answer.getStatusCode() == StatusCodeType.CANCELLED)
		{
			view.hideScheduleEmpty();
		}
		else if (StatusCodeType.NO_SOLUTION.equals(answer.getStatusCode()))
		{
			view.showScheduleEmpty();
		}
		else
		{
			view.showScheduleError();
		}
	}

	/* Callbacks */

	@Override
	public void onTripClicked(ODScheduleTripEntity trip)
	{
		// Clicks are ignored until readIntent or showSchedule has built an itinerary.
		if (itinerary == null)
		{
			return;
		}

		// Passes both points and their marker ids together with the trip's vehicle journey id and
		// departure date.
		view.showScheduleRoute(departure, arrival, trip.getVehicleJourneyId(), departure.getMarkerId(), arrival.getMarkerId(), trip.getDepartureDate());
	}
}
