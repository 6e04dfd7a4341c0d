/*
 * Drives the screen listing the user's planned trips: it schedules a periodic sync that runs a
 * get-planned-trips use case, then maps, sorts and shows the trips that come back over the event
 * bus. The constructor builds a single sync task tagged with a class-wide request id. start
 * registers on the bus and schedules that task, and stop cancels it and unregisters. View
 * callbacks either forward to the view, run a delete use case or build an itinerary view model,
 * and a delete answer schedules the sync again so the list is reloaded. A view must be attached
 * before start and before any bus answer or callback reaches the presenter, because each of them
 * writes to it.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.DeletePlannedTripErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlannedTripAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetPlannedTripErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.preference.UserTripPreferences;
import fr.ixsator.product.presentation.infrastructure.strategy.PlannedTrip.PlannedTripOrderByType;
import fr.ixsator.product.presentation.infrastructure.strategy.StrategyFactory;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.MyTripsViewModel;
import fr.ixsator.product.presentation.model.builder.ItineraryViewModelBuilder;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;
import fr.ixsator.product.presentation.model.mapper.PlannedTripModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.MyTripsView;
import fr.ixsator.product.presentation.view.callback.DeletePlannedTripCallback;
import fr.ixsator.product.presentation.view.callback.PassedPlannedTripChosenCallback;
import fr.ixsator.product.presentation.view.callback.PlannedTripInteractionCallback;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class MyTripsFragmentPresenter implements DeletePlannedTripCallback, PassedPlannedTripChosenCallback, PlannedTripInteractionCallback
{
	/**
	 * Created once when the class loads, so every instance shares it; it tags the sync use case
	 * and lets get answers from other requesters be dropped.
	 */
	private static final UUID requestId = UUID.randomUUID();
	/**
	 * Zero, passed to createSyncTask right after the sync period.
	 */
	private static final Long noDelay = 0L;
	private MyTripsView view;
	private MyTripsViewModel viewModel;
	/**
	 * Trip waiting for a stop-over duration, held from onStopOverDurationRequested until
	 * onStopOverDurationChosen builds its itinerary.
	 */
	private PlannedTripEntity selectedTrip;

	private final UseCaseRunner useCaseRunner;
	private final UseCaseFactory useCaseFactory;
	private final EventBus eventBus;
	private final PlannedTripModelMapper plannedTripMapper;
	private final StrategyFactory strategyFactory;
	private final ItineraryViewModelBuilder itineraryBuilder;
	private final SyncController syncController;
	private final UserPreferences userPreferences;
	private final UserTripPreferences userTripPreferences;
	private final SyncTask syncTask;

	public MyTripsFragmentPresenter(
			UseCaseRunner useCaseRunner,
			UseCaseFactory useCaseFactory,
			EventBus eventBus,
			PlannedTripModelMapper plannedTripMapper,
			StrategyFactory strategyFactory,
			ItineraryViewModelBuilder itineraryBuilder,
			SyncController syncController,
			SyncTaskFactory syncTaskFactory,
			long syncPeriod,
			TimeUnit syncPeriodTimeUnit,
			UserPreferences userPreferences,
			UserTripPreferences userTripPreferences)
	{
		this.useCaseRunner = useCaseRunner;
		this.useCaseFactory = useCaseFactory;
		this.eventBus = eventBus;
		this.plannedTripMapper = plannedTripMapper;
		this.strategyFactory = strategyFactory;
		this.itineraryBuilder = itineraryBuilder;
		this.syncController = syncController;
		this.userPreferences = userPreferences;
		this.userTripPreferences = userTripPreferences;

		// The use case and the task are built once here and reused: start and every delete answer
		// schedule this same task, and stop cancels it.
		UseCase syncUseCase = useCaseFactory.createGetPlannedTripsUseCase(requestId);
		this.syncTask = syncTaskFactory.createSyncTask(MyTripsFragmentPresenter.requestId, syncUseCase, syncPeriod, MyTripsFragmentPresenter.noDelay, syncPeriodTimeUnit);
	}

	private void deletePlannedTrip(UUID id)
	{
		UseCase useCase = useCaseFactory.createDeletePlannedTripUseCase(id);
		useCaseRunner.run(useCase);
	}

	private void startSync()
	{
		syncController.schedule(syncTask);
	}

	private void showItinerary(PlannedTripEntity trip)
	{
		// The stop-over duration is read from the user preferences each time an itinerary is
		// built, not taken from the trip.
		ItineraryViewModel itinerary = itineraryBuilder.buildItineraryViewModel(
				trip.getDepartureTripPointViewModel(),
				trip.getArrivalTripPointViewModel(),
				trip.getStopOverTripPointViewModel(),
				trip.isHasAValidStopOver(),
				userPreferences.getStopOverDuration());

		view.showItinerary(itinerary);
	}

	/* Life cycle */

	public void start()
	{
		// Registering before the sync is scheduled keeps the presenter subscribed by the time the
		// first answers are posted.
		eventBus.register(this);
		view.showLoading();
		startSync();
	}

	public void stop()
	{
		// Cancels the periodic sync before leaving the bus, so no further get requests run for
		// this screen.
		syncController.cancelTask(syncTask);
		eventBus.unregister(this);
	}

	public void attachView(MyTripsView view)
	{
		Preconditions.checkNotNull(view, "view cannot be null");
		this.view = view;
	}

	public void detachView()
	{
		this.view = null;
	}

	/* Events */

	@Subscribe
	public void onStopOverDurationChosen(StopOverDurationContext context)
	{
		// Choices made for other contexts on the shared bus are ignored.
		if (context == StopOverDurationContext.MY_TRIPS_FRAGMENT)
		{
			// selectedTrip is only assigned in onStopOverDurationRequested.
			showItinerary(selectedTrip);
		}
	}

	@Subscribe
	public void onGetPlannedTripError(GetPlannedTripErrorAnswer answer)
	{
		// Only answers tagged with this class's request id are handled, since other get requests
		// post the same answer types.
		if (!answer.getRequestId().equals(requestId))
		{
			return;
		}

		view.showPlannedTripsError();
	}

	@Subscribe
	public void onPlannedTripDeleted(DeletePlannedTripAnswer answer)
	{
		// Any delete answer on the bus schedules the sync task again so the list is reloaded; the
		// answer's content is not read.
		startSync();
	}

	@Subscribe
	public void onPlannedTripErrorDeleted(DeletePlannedTripErrorAnswer errorAnswer)
	{
		// Shown for every delete error answer; no request id is checked here.
		view.showDeleteError();
	}

	@Subscribe
	public void onPlannedTripRetrieved(GetPlannedTripAnswer answer)
	{
		if (!answer.getRequestId().equals(requestId))
		{
			return;
		}

		// Maps the answer's trips to entities, then orders them with the date-ascending,
		// not-expired strategy; the result replaces viewModel on every sync.
		List<PlannedTripEntity> translatedTrips = plannedTripMapper.translate(answer.getPlannedTrips());

		List<PlannedTripEntity> sortedTrips = strategyFactory.getPlannedTripStrategy(PlannedTripOrderByType.ORDER_BY_DATE_ASC_AND_NOT_EXPIRED).apply(translatedTrips);

		this.viewModel = new MyTripsViewModel(sortedTrips);

		view.showPlannedTrips(viewModel);
	}

	/* Callbacks */

	@Override
	public void onTripChosen(PlannedTripEntity trip)
	{
		view.openPlannedTrip(trip.getId(), trip.getServerId());
	}

	@Override
	public void showTrip(PlannedTripEntity trip)
	{
		view.showPlannedTrip(trip);
	}

	@Override
	public void onPlanNewTripRequested(PlannedTripEntity plannedTripEntity)
	{
		// Builds the itinerary straight from the trip without asking for a stop-over duration,
		// unlike onStopOverDurationRequested.
		showItinerary(plannedTripEntity);
	}

	@Override
	public void onStopOverDurationRequested(PlannedTripEntity trip)
	{
		this.selectedTrip = trip;
		view.askStopOverDuration();
	}

	@Override
	public void onDeleteConfirmed(PlannedTripEntity trip)
	{
		// Only the trip's local id goes to the delete use case; the outcome comes back later as a
		// bus answer.
		deletePlannedTrip(trip.getId());
	}

	@Override
	public void onTripDetailsRequested(PlannedTripEntity trip)
	{
		view.openPlannedTripDetails(trip.getId(), trip.getServerId());
	}

	@Override
	public void onTripClicked(PlannedTripEntity trip)
	{
		// Does the same as onTripChosen: opens the trip by its local id and server id.
		view.openPlannedTrip(trip.getId(), trip.getServerId());
	}
}
