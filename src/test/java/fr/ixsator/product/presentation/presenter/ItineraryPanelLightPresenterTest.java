/*
 * Checks ItineraryPanelLightPresenter's home and work shortcuts. Loading runs a
 * GetSpecificFavoritesUseCase through the recording runner. The answer fills the shortcuts, and a
 * log-out answer clears them. With a real event bus, start and stop decide whether bus answers
 * reach the presenter at all.
 */
package fr.ixsator.product.presentation.presenter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetSpecificFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.LogOutAnswer;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.usecase.GetSpecificFavoritesUseCase;
import fr.ixsator.product.presentation.model.ItineraryPanelLightViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.view.ItineraryPanelLightFragmentView;

import org.junit.Test;

public class ItineraryPanelLightPresenterTest {

    /**
     * The last model shown by the view; it stays null if nothing is ever shown.
     */
    private ItineraryPanelLightViewModel shown;

    @Test
    public void showsTheHomeAndWorkShortcutsAndClearsThemOnLogOut() throws Exception {
        // Records the use cases the presenter runs, so the test can check which one came last
        // without running it.
        PresenterTestSupport.RecordingRunner runner = new PresenterTestSupport.RecordingRunner();
        // No event bus is needed here; the answers below are handed straight to the presenter's
        // handlers.
        ItineraryPanelLightPresenter presenter = new ItineraryPanelLightPresenter(PresenterTestSupport.useCaseFactory(), null, runner, null);
        presenter.attachView(new ItineraryPanelLightFragmentView() {
            @Override public void showSpecificFavorites(ItineraryPanelLightViewModel viewModel) { shown = viewModel; }
            @Override public void showTripPoint(TripPointViewModel tripPoint) { }
        });

        presenter.loadSpecificFavorites();
        assertTrue(runner.last() instanceof GetSpecificFavoritesUseCase);

        TripPoint home = new TripPoint.TripPointBuilder(TripPointType.ADDRESS).build();
        TripPoint work = new TripPoint.TripPointBuilder(TripPointType.POI).build();
        // The answer comes in directly, the way the bus would deliver it, and its points reach the
        // view unchanged.
        presenter.onGetSpecificFavorites(new GetSpecificFavoriteAnswer(home, work));
        assertSame(home, shown.getHome());
        assertSame(work, shown.getWork());

        // Logging out shows a model whose home and work are both null.
        presenter.onLogOutUseCase(new LogOutAnswer());
        assertNull(shown.getHome());
        assertNull(shown.getWork());
    }

    @Test
    public void theShortcutsNoLongerFollowTheBusOnceThePanelStops() throws Exception {
        // A real bus, so this test checks the presenter's registration and not a direct call.
        EventBus eventBus = new EventBus(new CacheManager());
        ItineraryPanelLightPresenter presenter = new ItineraryPanelLightPresenter(PresenterTestSupport.useCaseFactory(), eventBus,
                new PresenterTestSupport.RecordingRunner(), null);
        presenter.attachView(new ItineraryPanelLightFragmentView() {
            @Override public void showSpecificFavorites(ItineraryPanelLightViewModel viewModel) { shown = viewModel; }
            @Override public void showTripPoint(TripPointViewModel tripPoint) { }
        });
        presenter.start();
        // After stop the presenter no longer hears the bus, so the log-out posted next never
        // reaches the view and nothing is shown.
        presenter.stop();
        eventBus.post(new LogOutAnswer());
        assertNull(shown);
    }
}
