/*
 * Checks that several results tabs sharing one event bus each keep only the trip answers meant for
 * them. Each tab's presenter is built on the real use case factory, whose trip provider is a
 * proxy. The proxy logs every planning request and answers from a map of replies keyed by
 * algorithm. The runner executes everything on the calling thread, so a request, its reply and the
 * page update all finish inside the call that started them. Each page records its view calls as
 * short strings, and an extra bus subscriber keeps every posted answer so the test can post one
 * again later.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.TripResultAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.provider.TripDetailsProvider;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.repository.response.TripResultReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TripDifferenceType;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.TripPlannerResultViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripResultMapper;
import fr.ixsator.product.presentation.view.PlanTripResultFragmentView;
import fr.ixsator.product.presentation.view.controller.ErrorMessageAdapter;
import fr.ixsator.product.presentation.view.controller.ItineraryPanelState;
import fr.ixsator.product.presentation.view.controller.PlanTripDateMessageType;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One results tab per algorithm: each tab's presenter plans its own algorithm through the real use case on one
 * event bus, and shows only the answer to its own algorithm's latest request.
 */
public class PlanTripResultFragmentPresenterTest {

    /** A tab's page: what its presenter showed on it. */
    private static class Page implements PlanTripResultFragmentView<TripPlannerResultViewModel> {
        /**
         * The view calls this page received, in order, as short strings; the assertions compare
         * whole lists, so both order and count matter.
         */
        final List<String> shown = new ArrayList<>();
        /**
         * Kept on the page so a test can call refresh or refreshIfNeeded on the presenter of one
         * particular tab.
         */
        PlanTripResultFragmentPresenter presenter;

        /**
         * List refreshes, navigation and schedule opening record nothing, so they never appear in
         * the expected lists.
         */
        @Override public void refreshList() { }
        @Override public void stopRefreshing() { shown.add("stopped"); }
        @Override public void showLoading() { shown.add("loading"); }
        @Override public void showEmpty() { shown.add("no solution"); }
        @Override public void navigateToTrip(TripPointViewModel from, TripPointViewModel to, Date date, boolean byArrival) {
        }
        @Override public void openSchedule(TripPointViewModel from, TripPointViewModel to, Date date, boolean useNow) {
        }
        /**
         * Records the trip count followed by the server message; an empty trip list with the
         * message "fastest" becomes "0 trips fastest".
         */
        @Override public void showTripResults(TripPlannerResultViewModel results) {
            shown.add(results.getTripResult().size() + " trips " + results.getServerMessage());
        }
        @Override public void showAlternativeTripWarning(Set<TripDifferenceType> differences) {
            // The set prints in its own toString form, so a single WALK difference becomes
            // "warning [WALK]".
            shown.add("warning " + differences);
        }
        /**
         * Relies on the adapter's toString; the failure test expects UNKNOWN_ERROR to appear here
         * as "error GENERIC".
         */
        @Override public void showError(ErrorMessageAdapter error) { shown.add("error " + error); }
    }

    public static class Answers {
        final List<TripResultAnswer> posted = new ArrayList<>();

        @Subscribe
        public void on(TripResultAnswer answer) {
            posted.add(answer);
        }
    }

    /**
     * One bus shared by every tab, the use cases and the Answers subscriber, so every answer
     * reaches every registered presenter.
     */
    private final EventBus eventBus = new EventBus(new CacheManager());
    /**
     * Replies the proxy returns, keyed by the trip's algorithm; an algorithm with no entry gets a
     * null reply.
     */
    private final Map<PlanTripAlgorithmType, TripResultReply> replies = new EnumMap<>(PlanTripAlgorithmType.class);
    /**
     * One line per planning request, in the order the requests reached the provider.
     */
    private final List<String> asked = new ArrayList<>();

    /** The trip provider: only its planning is asked, and it answers the reply set for the trip's algorithm. */
    private final TripDetailsProvider server = (TripDetailsProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { TripDetailsProvider.class }, (proxy, method, arguments) -> {
                // Every call on the proxy is handled here as a planning request, with the Trip as
                // its first argument.
                Trip trip = (Trip) arguments[0];
                // Logs the algorithm, the date type and the second argument; for the searches
                // opened here, the second argument is the search's date text.
                asked.add(trip.getAlgorithm() + " " + trip.getDateType() + " " + arguments[1]);
                return replies.get(trip.getAlgorithm());
            });

    /**
     * Builds a stop point whose four numeric ids all equal id, with fixed coordinates, the first
     * category and no remaining details.
     */
    private static TripPointViewModel stop(int id, String name) {
        return new TripPointViewModel(id, id, id, id, name, "Ixville", 49.43, 2.08, CategoryType.values()[0],
                PointType.STOP_PLACE, "", "", 0, 0, 0, 0, 0, null);
    }

    /** The app's use case factory with that trip provider, answering on the bus. */
    private UseCaseFactory useCaseFactory() throws Exception {
        // Uses the factory's first public constructor and fills its parameters by type, so the
        // test does not depend on their order.
        Constructor<?> constructor = UseCaseFactory.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // The test's bus, a new AnswerFactory and the proxy provider go to the parameters of
            // exactly those types; every other parameter gets null.
            arguments[i] = types[i] == EventBus.class ? eventBus : types[i] == AnswerFactory.class ? new AnswerFactory()
                    : types[i] == TripDetailsProvider.class ? server : null;
        }
        return (UseCaseFactory) constructor.newInstance(arguments);
    }

    /** A tab opened on an arrive-by search from Gare Centrale to Stade: its presenter asks for its algorithm's trips. */
    private Page open(PlanTripAlgorithmType algorithm) throws Exception {
        Page page = new Page();
        // Both executors run each task at once on the calling thread, so the plan request and its
        // answer finish inside setupSearch below.
        page.presenter = new PlanTripResultFragmentPresenter(new UseCaseRunner(Runnable::run, Runnable::run),
                useCaseFactory(), eventBus, new TripPointModelMapper(null, null, null, null),
                new TripResultMapper(null, null, null, null, null, null), null, new TripMapper(null, null));
        page.presenter.setView(page);
        // Registered before the search starts, so the answer posted during setupSearch can reach
        // this page.
        page.presenter.register();
        // The ARRIVE code makes this an arrive-by search, which the provider log shows as the
        // ARRIVAL date type; the third point is an empty stop.
        page.presenter.setupSearch(algorithm, new ItineraryViewModel(stop(101, "Gare Centrale"), stop(205, "Stade"),
                stop(0, ""), ItineraryPanelState.DEFAULT_STATE, false, 0), true, PlanTripDateMessageType.ARRIVE.getCode(),
                "18/12/2026 08:00", false);
        return page;
    }

    @Test
    public void eachTabShowsOnlyTheAnswerToItsOwnAlgorithmsLatestRequest() throws Exception {
        // FASTEST succeeds with no trips, the message "fastest" and a WALK difference, so its tab
        // should show the results and then a warning.
        replies.put(PlanTripAlgorithmType.FASTEST, new TripResultReply(new ArrayList<TripDetails>(), "fastest", "",
                Collections.singletonList(TripDifferenceType.WALK), StatusCodeType.SUCCESS));
        // A NO_SOLUTION reply should lead to the empty state instead of a results list.
        replies.put(PlanTripAlgorithmType.MIN_CHANGES, new TripResultReply(StatusCodeType.NO_SOLUTION));
        // SHORTEST succeeds with no differences, so its tab should show results but no warning.
        replies.put(PlanTripAlgorithmType.SHORTEST, new TripResultReply(new ArrayList<TripDetails>(), "shortest", "",
                new ArrayList<TripDifferenceType>(), StatusCodeType.SUCCESS));
        // Registered before any tab opens, so answers.posted holds the answers in tab order and
        // index 0 is the FASTEST tab's.
        Answers answers = new Answers();
        eventBus.register(answers);

        Page fastest = open(PlanTripAlgorithmType.FASTEST);
        Page minChanges = open(PlanTripAlgorithmType.MIN_CHANGES);
        Page shortest = open(PlanTripAlgorithmType.SHORTEST);

        // One request per tab, in opening order, each with its own algorithm; no tab also asked
        // for another tab's algorithm.
        assertEquals(Arrays.asList("FASTEST ARRIVAL 18/12/2026 08:00", "MIN_CHANGES ARRIVAL 18/12/2026 08:00",
                "SHORTEST ARRIVAL 18/12/2026 08:00"), asked);
        assertEquals(Arrays.asList("loading", "0 trips fastest", "warning [WALK]"), fastest.shown);
        assertEquals(Arrays.asList("loading", "no solution"), minChanges.shown);
        assertEquals(Arrays.asList("loading", "0 trips shortest"), shortest.shown);

        // The fastest tab's answer, posted again under another algorithm, reaches no tab.
        TripResultAnswer first = answers.posted.get(0);
        // Same request id as the FASTEST answer but labelled SHORTEST: the fastest tab rejects the
        // algorithm and the shortest tab rejects the request id.
        eventBus.post(new TripResultAnswer(first.getTripResults(), PlanTripAlgorithmType.SHORTEST, "moved",
                first.getRequestId(), "", first.getTripDifferences()));
        // After a refresh, the answer to the earlier request is ignored.
        fastest.presenter.refresh();
        // refresh gave the fastest tab a new request, already answered synchronously, so this
        // repost of the first answer carries an old request id.
        eventBus.post(first);
        // Six entries: the first load, then the refresh's own load and answer; the stale repost
        // adds nothing.
        assertEquals(Arrays.asList("loading", "0 trips fastest", "warning [WALK]", "loading", "0 trips fastest",
                "warning [WALK]"), fastest.shown);
        // The shortest tab still has only its first loading and results entries, so neither repost
        // reached it.
        assertEquals(2, shortest.shown.size());
    }

    @Test
    public void aFailedTabShowsItsErrorAndAsksAgainOnlyWhenRefreshed() throws Exception {
        replies.put(PlanTripAlgorithmType.FASTEST, new TripResultReply(StatusCodeType.NETWORK_ISSUE));
        Page fastest = open(PlanTripAlgorithmType.FASTEST);

        // After a failed load this asks nothing; the request count below stays at two, from the
        // first load and the refresh.
        fastest.presenter.refreshIfNeeded();
        // Swapped before the refresh, so the second request fails with a different status from the
        // first.
        replies.put(PlanTripAlgorithmType.FASTEST, new TripResultReply(StatusCodeType.UNKNOWN_ERROR));
        fastest.presenter.refresh();

        assertEquals(2, asked.size());
        // The refreshed load ends with "stopped" before its error, which the first load does not
        // show, and UNKNOWN_ERROR reads as GENERIC.
        assertEquals(Arrays.asList("loading", "error NETWORK_ISSUE", "loading", "stopped", "error GENERIC"), fastest.shown);
    }
}
