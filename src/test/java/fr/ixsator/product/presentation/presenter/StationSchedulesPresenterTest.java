/*
 * Checks the station schedules presenter on shared links and on schedule answers. A sync
 * controller that runs each scheduled task at once keeps everything synchronous. The recording
 * runner only keeps use cases, so schedule answers are passed straight to the handlers. The view
 * stores each displayed model and each request status in one list, in the order they arrive.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.domain.eventbus.answer.GetStationSchedulesAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStationSchedulesErrorAnswer;
import fr.ixsator.product.domain.model.StationSchedulesDetail;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.GetStationSchedulesUseCase;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.infrastructure.tool.UrlParserImpl;
import fr.ixsator.product.presentation.model.StationSchedulesActivityViewModel;
import fr.ixsator.product.presentation.model.mapper.StationSchedulesModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.model.type.StationDirectionType;
import fr.ixsator.product.presentation.view.StationSchedulesView;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class StationSchedulesPresenterTest {

    private final PresenterTestSupport.RecordingRunner runner = new PresenterTestSupport.RecordingRunner();
    /**
     * Holds both displayed models and statuses, so a test casts or compares each entry according
     * to its position.
     */
    private final List<Object> shown = new ArrayList<>();
    private StationSchedulesPresenter presenter;

    @Before
    public void setUp() throws Exception {
        SyncController runAtOnce = new SyncController() {
            // Runs each task as soon as it is scheduled; isScheduled is always false and
            // cancelling does nothing.
            @Override public void schedule(SyncTask task) { task.run(); }
            @Override public void cancelAll(Collection<UUID> taskIds) { }
            @Override public boolean isScheduled(SyncTask task) { return false; }
            @Override public void cancelTask(SyncTask task) { }
        };
        presenter = new StationSchedulesPresenter(runner, PresenterTestSupport.useCaseFactory(), null,
                new StationSchedulesModelMapper(), runAtOnce, new SyncTaskFactory(runner), null, null, new UrlParserImpl());
        presenter.attachView(new StationSchedulesView<StationSchedulesActivityViewModel>() {
            @Override public void displayStation(StationSchedulesActivityViewModel model) { shown.add(model); }
            @Override public void showStationOnSatelliteMap() { }
            @Override public void showRequestStatus(StatusCodeType status) { shown.add(status); }
            @Override public void updateFavouriteState(String stopId) { }
            @Override public void syncFavouriteWidget() { }
        });
    }

    @Test
    public void aSharedLinkAsksForItsStationsSchedulesAndABrokenOneShowsAnError() {
        // A link carrying physId 12 sets the station id to 12 and queues a schedules request.
        presenter.parseDynamicLink("https://links.example/station?physId=12&type=1&logId=5");
        assertEquals(12, presenter.getStationId());
        assertTrue(runner.last() instanceof GetStationSchedulesUseCase);

        // With no physId in the link, no second use case is added and the view gets REQUEST_ERROR,
        // the first status it has been shown.
        presenter.parseDynamicLink("https://links.example/station?type=1");
        assertEquals(1, runner.ran.size());
        assertEquals(StatusCodeType.REQUEST_ERROR, shown.get(0));
    }

    @Test
    public void showsTheSchedulesByDirectionOrTheErrorStatus() {
        // A single schedule detail, given directly as the answer.
        presenter.onStationSchedulesAnswer(new GetStationSchedulesAnswer(Collections.singletonList(new StationSchedulesDetail(
                "10:05", "Gare", "2", "L1", "Ligne 1", "1", "op", "#ff0000", "Nord", "#ffffff", "3", null, true, 0L, "10:05", ""))));
        StationSchedulesActivityViewModel model = (StationSchedulesActivityViewModel) shown.get(0);
        // That detail is listed under ARRIVALS, and DEPARTURES stays empty.
        assertEquals(1, model.getStationDirectionList().get(StationDirectionType.ARRIVALS).size());
        assertTrue(model.getStationDirectionList().get(StationDirectionType.DEPARTURES).isEmpty());

        presenter.onStationSchedulesErrorAnswer(new GetStationSchedulesErrorAnswer(StatusCodeType.NETWORK_ISSUE));
        // The error status follows the model as the second view entry.
        assertEquals(StatusCodeType.NETWORK_ISSUE, shown.get(1));
    }
}
