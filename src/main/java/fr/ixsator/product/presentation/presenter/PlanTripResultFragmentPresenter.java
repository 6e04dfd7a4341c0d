package fr.ixsator.product.presentation.presenter;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.collect.Sets;
import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.FaresAnswer;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.domain.eventbus.answer.TripResultErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.FaresWithServerMessage;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PlanTripDateType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.domain.usecase.FaresUseCase;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.infrastructure.state.PlanTripResultUseCaseState;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.entity.SectionResultEntity;
import fr.ixsator.product.presentation.model.entity.TripResultEntity;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.view.PlanTripResultFragmentView;
import fr.ixsator.product.presentation.view.adapter.PlanTripAlgorithmVisualType;
import fr.ixsator.product.presentation.view.callback.ODScheduleButtonClickedCallback;
import fr.ixsator.product.presentation.view.callback.PeriodicTaskCallback;
import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Presenter to manage fragment plan trip result.
 */
public class PlanTripResultFragmentPresenter implements SwipeRefreshLayout.OnRefreshListener,
        ODScheduleButtonClickedCallback, PeriodicTaskCallback {

    private final UseCaseRunner useCaseRunner;
    private final EventBus eventBus;
    private final UseCaseFactory useCaseFactory;
    private final TripPointModelMapper tripPointMapper;
    private final TripResultMapper tripResultMapper;
    private final DateTimeManager dateTimeManager;
    private final TripMapper tripMapper;

    private ItineraryViewModel itinerary;
    private TripPlannerResultViewModel tripPlannerResult;
    private String dateText;
    private PlanTripDateMessageType dateMessageType;
    private boolean useNow;
    private PlanTripAlgorithmType algorithmType;
    private PlanTripResultFragmentView view;
    private PlanTripResultUseCaseState useCaseState;
    private UUID requestId;

    public PlanTripResultFragmentPresenter(UseCaseRunner useCaseRunner,
                                           UseCaseFactory useCaseFactory,
                                           EventBus eventBus,
                                           TripPointModelMapper tripPointMapper,
                                           TripResultMapper tripResultMapper,
                                           DateTimeManager dateTimeManager,
                                           TripMapper tripMapper) {
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.tripPointMapper = tripPointMapper;
        this.tripResultMapper = tripResultMapper;
        this.dateTimeManager = dateTimeManager;
        this.tripMapper = tripMapper;

        // Requests are sent only from NOT_SEND unless forced, so a new presenter sends once and
        // then waits; PENDING and RECEIVED both block unforced requests.
        useCaseState = PlanTripResultUseCaseState.NOT_SEND;
        // An ID is set before any request, so answers carrying another ID are ignored by the
        // answer handlers.
        requestId = UUID.randomUUID();
    }

    /**
     * Merges trip results and fares in a coherent list.
     *
     * @param receivedTripResults the trip results
     * @param serverMessage       the server message
     * @param receivedFaresAnswer the fares received
     * @return the merged list of fares
     */
    private List<FaresWithServerMessage> mergeFares(List<TripResultEntity> receivedTripResults, String serverMessage, List<FaresWithServerMessage> receivedFaresAnswer) {
        // Returns null when there is nothing to show: no trip results, or fares that match none of
        // them. Callers skip the redraw on null.
        List<FaresWithServerMessage> mergedFares = null;
        // When both lists are non-empty the result is aligned by index with the trip results,
        // holding the matching fare or null. Example: trip keys A, B, C and fares for C and A give
        // [fareA, null, fareC].
        if (receivedTripResults != null && receivedTripResults.size() > 0 && receivedFaresAnswer != null && receivedFaresAnswer.size() > 0) {

            mergedFares = new ArrayList<>();
            boolean faresMatched = false;

            for (TripResultEntity tripResultEntity : receivedTripResults) {

                // Always true here because the outer check requires at least one fare. The flag is
                // reused below as "still searching".
                boolean foundFareForTripResult = receivedFaresAnswer.size() > 0;
                int fareIndex = 0;

                while (foundFareForTripResult) {
                    // Parse fares in order to find the one that have same key as current trip result.
                    FaresWithServerMessage faresWithServerMessage = receivedFaresAnswer.get(fareIndex);
                    // When several fares share a key, the first one in list order wins.
                    if (faresWithServerMessage.getFares().getFareId().equals(tripResultEntity.getTripKey())) {
                        // Fares found, save it.
                        mergedFares.add(faresWithServerMessage);
                        faresMatched = true;
                        foundFareForTripResult = false;
                    }

                    fareIndex++;

                    if (fareIndex >= receivedFaresAnswer.size()) {
                        // Still searching after the last fare means no fare matched, so a null
                        // keeps the lists aligned by index.
                        if (foundFareForTripResult) {
                            // No matching fares for this trip result, add a null instance.
                            mergedFares.add(null);
                        }
                        foundFareForTripResult = false;
                    }
                }
            }

            // A list made only of nulls is dropped, so the results are not redrawn with no fare at
            // all.
            if (!faresMatched) {
                // Even if the fares list is not null, we should consider it as null
                // because no match with trip results.
                mergedFares.clear();
                mergedFares = null;
            }
        } else {
            // Make a list of null fares, one for each trip result received.
            int tripResultCount = receivedTripResults != null ? receivedTripResults.size() : 0;
            if (tripResultCount > 0) {
                mergedFares = new ArrayList<>();
                while (tripResultCount > 0) {
                    mergedFares.add(null);
                    tripResultCount--;
                }
            }
        }
        return mergedFares;
    }

    /**
     * Displays the trip results from the received list of results.
     *
     * @param receivedTripResults the trip results
     * @param serverMessage       the server message
     */
    private void showTripResults(List<TripResultEntity> receivedTripResults, String serverMessage) {
        // Fares start empty and are filled later by onTripFaresReceived, which needs
        // tripPlannerResult set. The list must be non-null because hasSectionTransportMode
        // iterates it.
        tripPlannerResult = new TripPlannerResultViewModel(receivedTripResults, serverMessage, new ArrayList<>(), hasSectionTransportMode(receivedTripResults));
        view.showTripResults(tripPlannerResult);
    }

    /**
     * Requests a new trip result processing.
     *
     * @param forceRequest true if must force request processing.
     */
    private void requestTrips(boolean forceRequest) {
        // A forced request bypasses the state check, so refresh and pull-to-refresh resend even
        // while an answer is pending.
        if (forceRequest || useCaseState == PlanTripResultUseCaseState.NOT_SEND) {
            useCaseState = PlanTripResultUseCaseState.PENDING;

            if (useNow) {
                // With "now", the date is recomputed on every send, so a refresh searches from the
                // current time rather than the first request's time.
                dateText = dateTimeManager.formatDate(new Date());
            }

            PlanTripDateType dateType = dateMessageType.getDateType();

            view.showLoading();

            // Set a new request ID to avoid receiving old TripResults.
            requestId = UUID.randomUUID();

            Trip trip;
            // The stop-over point and duration are used only when the itinerary flags a stop-over.
            if (itinerary.isHasAStopOver()) {
                trip = tripMapper.translate(
                        tripPointMapper.transform(itinerary.getDepartureTripPoint()),
                        tripPointMapper.transform(itinerary.getArrivalTripPoint()),
                        tripPointMapper.transform(itinerary.getStopOverTripPoint()),
                        dateType, algorithmType, itinerary.getStopOverDuration());
            } else {
                trip = tripMapper.translate(
                        tripPointMapper.transform(itinerary.getDepartureTripPoint()),
                        tripPointMapper.transform(itinerary.getArrivalTripPoint()),
                        dateType, algorithmType
                );
            }
            UseCase useCase = useCaseFactory.createTripResultUseCase(trip, dateText, requestId);
            useCaseRunner.execute(useCase);
        }
    }

    /**
     * Checks if the trip results contains a section result which have type equals to
     * {@link TransportModeType#WALK}.
     *
     * @param tripResultEntities the trip results
     * @return true if has trip result with such a section
     */
    private boolean hasSectionTransportMode(List<TripResultEntity> tripResultEntities) {
        for (TripResultEntity tripResultEntity : tripResultEntities) {
            for (SectionResultEntity sectionResultEntity : tripResultEntity.getSectionResults()) {
                if (sectionResultEntity.getTransportModeType() == TransportModeType.WALK) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRefresh() {
        requestTrips(true);
    }

    /**
     * Restores the trip results from the saved instance state, with specified algorithm.
     *
     * @param algorithmType the algorithm associated with trip result
     * @param savedInstanceState the instance state
     */
    public void restoreTripResults(PlanTripAlgorithmType algorithmType, Bundle savedInstanceState) {
        PlanTripAlgorithmVisualType visualType = PlanTripAlgorithmVisualType.fromAlgorithmType(algorithmType);
        // Results are stored per algorithm, under the bundle key of its visual type.
        if (savedInstanceState != null && savedInstanceState.containsKey(visualType.getBundleKey())) {
            ArrayList<TripResultEntity> tripResults = savedInstanceState.getParcelableArrayList(visualType.getBundleKey());
            String serverMessage = savedInstanceState.getString("SERVER_MESSAGE", null);
            if (serverMessage != null) {
                // Fares are fetched again using the saved server message. Without a message, the
                // restored results stay without fares.
                FaresUseCase faresUseCase = useCaseFactory.createFaresUseCase(serverMessage);
                useCaseRunner.execute(faresUseCase);
            }

            // Marked RECEIVED so that later setupSearch or refreshIfNeeded calls do not request
            // the restored search again.
            useCaseState = PlanTripResultUseCaseState.RECEIVED;

            showTripResults(tripResults, serverMessage == null ? "" : serverMessage);
        }
    }

    /**
     * Init the presenter before sending request (if needed).
     *
     * @param algorithmType the algorithm associated with trip result
     * @param itineraryViewModel the next itinerary to use
     * @param needRefresh true to refresh the trip results
     * @param dateMessageCode the code of the date message
     * @param dateText the date text
     * @param useNow true if must be based on now
     */
    public void setupSearch(PlanTripAlgorithmType algorithmType, ItineraryViewModel itineraryViewModel, Boolean needRefresh, int dateMessageCode, String dateText, boolean useNow) {
        //Store values
        this.itinerary = itineraryViewModel;
        this.algorithmType = algorithmType;
        this.dateMessageType = PlanTripDateMessageType.fromCode(dateMessageCode);
        this.dateText = dateText;
        this.useNow = useNow;

        // Request trips if necessary
        if (needRefresh && useCaseState != PlanTripResultUseCaseState.RECEIVED) {
            requestTrips(false);
        }
    }

    @Override
    public void onScheduleButtonClicked(TripPointViewModel departureTripPoint, TripPointViewModel arrivalTripPoint, Date date) {
        view.openSchedule(departureTripPoint, arrivalTripPoint, date, useNow);
    }

    /**
     * Sets the presenter's view.
     *
     * @param view the view
     */
    public void setView(PlanTripResultFragmentView view) {
        this.view = view;
    }

    /**
     * Registers to event bus.
     */
    public void register() {
        eventBus.register(this);
    }

    /**
     * Unregisters from the event bus.
     */
    public void unregister() {
        eventBus.unregister(this);
    }

    /**
     * Un-sets the presenter's view.
     */
    public void clearView() {
        view = null;
    }

    /**
     * Refreshes the trip results.
     */
    public void refresh() {
        requestTrips(true);
    }

    /**
     * Refreshes the trip results if needed.
     */
    public void refreshIfNeeded() {
        requestTrips(false);
    }

    @Override
    public void onPeriodicTick() {
        // Ticks can arrive after clearView, when view is null.
        if (view != null) {
            view.refreshList();
        }
    }

    public Date getRequestDate() {
        // With useNow, this is the time of the last request, because requestTrips rewrites
        // dateText.
        return dateTimeManager.parseHour(dateText);
    }

    @Subscribe
    public void onTripFaresReceived(FaresAnswer answer) {
        // Fares that arrive before any trip results are displayed are dropped.
        if (tripPlannerResult != null && answer.getFares() != null && answer.getFares().size() != 0) {
            List<FaresWithServerMessage> mergedFares = mergeFares(tripPlannerResult.getTripResult(), tripPlannerResult.getServerMessage(), answer.getFares());
            if (mergedFares != null) {
                view.showTripResults(
                        new TripPlannerResultViewModel(tripPlannerResult, mergedFares, true)
                );
            }
        }
    }

    @Subscribe
    public void onTripResultAnswerReceived(TripResultAnswer answer) {
        // Only answers for this presenter's algorithm and its latest request are handled. Older or
        // foreign answers are ignored.
        if (answer.getAlgorithmType() == algorithmType && requestId.equals(answer.getRequestId())) {
            useCaseState = PlanTripResultUseCaseState.RECEIVED;

            List<TripResultEntity> tripResultEntities = tripResultMapper.translate(answer.getTripResults());
            showTripResults(tripResultEntities, answer.getServerMessage());

            List<TripDifferenceType> tripDifferenceTypes = answer.getTripDifferences();
            // Differences are shown only when there is at least one.
            if (!tripDifferenceTypes.isEmpty()) {
                view.showAlternativeTripWarning(Sets.newHashSet(tripDifferenceTypes));
            }
        }
    }

    @Subscribe
    public void onTripResultErrorAnswerReceived(TripResultErrorAnswer answer) {
        // Errors also set RECEIVED, so only a forced refresh retries after a failure.
        if (answer.getAlgorithmType() == algorithmType && requestId.equals(answer.getRequestId())) {
            useCaseState = PlanTripResultUseCaseState.RECEIVED;

            switch (answer.getErrorType()) {
                case NO_SOLUTION:
                    view.showEmpty();
                    break;
                // Only network errors get a specific message. Every type not listed falls to the
                // generic error; both go through ErrorMessageAdapter.
                case NETWORK_ISSUE:
                    view.showError(ErrorMessageAdapter.fromErrorType(answer.getErrorType()));
                    break;
                default:
                    view.stopRefreshing();
                    view.showError(ErrorMessageAdapter.fromErrorType(answer.getErrorType()));
                    break;
            }
        }
    }
}
