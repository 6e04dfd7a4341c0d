/*
 * Shows the user's favorites and keeps them current. start registers on the event bus, runs a
 * get-favorites use case and asks the favorite controller to load; the answers come back through
 * the @Subscribe handlers. Those handlers merge or replace the held favorites, map them with the
 * station id map into a FavoritesViewModel and push it to the view. attachView sets the view the
 * handlers write to and builds the sync task that setSyncEnabled and stop pass to the sync
 * controller, so it is called before them. A deletion triggers a delayed reload that runs only if
 * no newer deletion came in meanwhile.
 */
package fr.ixsator.product.presentation.presenter;

import android.os.Handler;
import android.util.SparseIntArray;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.FavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetFavoriteWithRealTimeAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetStationsIdsMapAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.infrastructure.strategy.MergeFavoriteStrategy;
import fr.ixsator.product.domain.model.Favorites;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.FavoriteController;
import fr.ixsator.product.presentation.controller.syncing.SyncController;
import fr.ixsator.product.presentation.model.FavoriteItemViewModel;
import fr.ixsator.product.presentation.model.FavoritesViewModel;
import fr.ixsator.product.presentation.model.ItineraryViewModel;
import fr.ixsator.product.presentation.model.mapper.MainActivityModelMapper;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.model.syncing.SyncTask;
import fr.ixsator.product.presentation.model.syncing.SyncTaskFactory;
import fr.ixsator.product.presentation.view.FavoritesView;
import fr.ixsator.product.presentation.view.controller.StopOverDurationContext;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FavoritesPresenter {
    private final UseCaseFactory useCaseFactory;
    private final UserPreferences userPreferences;
    private final EventBus eventBus;
    private final UseCaseRunner useCaseRunner;
    private final MainActivityModelMapper mainActivityModelMapper;
    private final FavoriteController favoriteController;
    private final SyncTaskFactory syncTaskFactory;
    private final SyncController syncController;
    private final TripPointModelMapper tripPointModelMapper;
    private final long syncPeriod;
    private final TimeUnit syncPeriodUnit;
    private final MergeFavoriteStrategy mergeFavoriteStrategy;

    // we use this to make sure it's the last one fired
    private UseCase useCase;
    /**
     * Last favorites received. It stays null until a real-time answer sets it, so plain answers
     * are shown unmerged until then.
     */
    private Favorites favorites;
    private SyncTask syncTask;
    /**
     * Static, so every presenter instance builds its sync task with the same id.
     */
    private static final UUID syncTaskId = UUID.randomUUID();
    private FavoritesView favoritesView;
    /**
     * Station id map filled by station-id answers. It is null until the first one arrives, and
     * favorites shown before that carry a null map.
     */
    private SparseIntArray stationIdsMap;
    /**
     * Itinerary stored by setItinerary and rebuilt once the user picks a stop-over duration.
     */
    private ItineraryViewModel itineraryViewModel;

    public FavoritesPresenter(UseCaseFactory useCaseFactory,
                              UserPreferences userPreferences,
                              EventBus eventBus,
                              UseCaseRunner useCaseRunner,
                              MainActivityModelMapper mainActivityModelMapper,
                              FavoriteController favoriteController,
                              SyncTaskFactory syncTaskFactory,
                              SyncController syncController,
                              TripPointModelMapper tripPointModelMapper,
                              long syncPeriod,
                              TimeUnit syncPeriodUnit,
                              MergeFavoriteStrategy mergeFavoriteStrategy) {
        this.useCaseFactory = useCaseFactory;
        this.userPreferences = userPreferences;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.mainActivityModelMapper = mainActivityModelMapper;
        this.favoriteController = favoriteController;
        this.syncTaskFactory = syncTaskFactory;
        this.syncController = syncController;
        this.tripPointModelMapper = tripPointModelMapper;
        this.syncPeriod = syncPeriod;
        this.syncPeriodUnit = syncPeriodUnit;
        this.mergeFavoriteStrategy = mergeFavoriteStrategy;
    }

    public void start() {
        // Registration comes first so that answers posted by the use cases started next can reach
        // the handlers.
        eventBus.register(this);
        runFavoritesUseCase();
        loadFavorites();
    }

    public void release() {

    }

    public void stop() {
        eventBus.unregister(this);
        // Cancels the sync task whether or not setSyncEnabled scheduled it.
        syncController.cancelTask(syncTask);
    }

    public void setItinerary(ItineraryViewModel itineraryViewModel) {
        this.itineraryViewModel = itineraryViewModel;
        // The user's choice comes back as a StopOverDurationContext event, handled in
        // onStopOverDurationChosen.
        favoritesView.askStopOverDuration();
    }

    public void attachView(FavoritesView view) {
        this.favoritesView = view;

        UseCase useCase = useCaseFactory.createGetFavoritesUseCase(true, true);

        // The task wraps the same kind of use case as runFavoritesUseCase. It repeats every
        // syncPeriod after an initial delay of 1, both in syncPeriodUnit.
        syncTask = syncTaskFactory.createSyncTask(syncTaskId, useCase, syncPeriod, 1L, syncPeriodUnit);
    }

    // Starts or stops the periodic favorites sync task
    public void setSyncEnabled(boolean bool) {
        if(bool) {
            syncController.schedule(syncTask);
        } else {
            syncController.cancelTask(syncTask);
        }
    }

    @Subscribe
    public void onGetFavoriteAnswer(GetFavoriteAnswer answer) {
        Favorites newFavorites = answer.getFavorites();
        // When nothing is held yet, the answer is shown as received and is not stored.
        if(favorites != null) {
            Favorites oldFavorites = favorites;
            Favorites mergedFavorites = mergeFavoriteStrategy.mergeFavorites(oldFavorites, newFavorites);
            favorites = mergedFavorites;
            // The merged result is both kept for the next merge and shown.
            newFavorites = favorites;
        }
        List<FavoriteItemViewModel> items = mainActivityModelMapper.translateFavorites(newFavorites.getLines(),
                newFavorites.getTrips(),
                newFavorites.getTripPoints(),
                newFavorites.getOtherPoints());
        FavoritesViewModel favoritesViewModel = new FavoritesViewModel(items,
                stationIdsMap);
        favoritesView.showFavorites(favoritesViewModel);
    }

    @Subscribe
    public void onGetFavoriteWithRealTimeAnswer(GetFavoriteWithRealTimeAnswer answer) {
        // A real-time answer replaces the held favorites outright, with no merge, and becomes the
        // base that later plain answers merge into.
        favorites = answer.getFavorites();
        List<FavoriteItemViewModel> items = mainActivityModelMapper.translateFavorites(favorites.getLines(),
                favorites.getTrips(),
                favorites.getTripPoints(),
                favorites.getOtherPoints());
        FavoritesViewModel favoritesViewModel = new FavoritesViewModel(items,
                stationIdsMap);
        favoritesView.showFavorites(favoritesViewModel);
    }

    @Subscribe
    public void onFavoriteDeleted(DeleteFavoriteAnswer answer) {
        // the request is delayed and only sent if no newer one was created meanwhile
        useCase = useCaseFactory.createGetFavoritesUseCase(false, false);
        // The runnable compares this captured use case with the field after 3500 ms. Example:
        // deletions at 0 s and 1 s leave the first runnable (due at 3.5 s) facing a newer field,
        // so it skips, and only the second runs at 4.5 s.
        final UseCase currentUseCase = this.useCase;
        // The no-argument Handler posts to the calling thread's Looper, so this handler has to run
        // on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (FavoritesPresenter.this.useCase == currentUseCase) {
                    useCaseRunner.run(currentUseCase);
                }
            }
        }, 3500);
    }

    @Subscribe
    public void onGetStationsIdsMapAnswer(GetStationsIdsMapAnswer answer) {
        Map<Integer, Integer> stationActiveIds = answer.getStationsIdsMap();
        // The map is created once, sized from the first answer. Later answers add or overwrite
        // keys and never remove any.
        if(stationIdsMap == null) {
            stationIdsMap = new SparseIntArray(stationActiveIds.size());
        }

        for (Map.Entry<Integer, Integer> entry : stationActiveIds.entrySet()) {
            stationIdsMap.put(entry.getKey(), entry.getValue());
        }
    }

    @Subscribe
    public void onFavoriteUpdated(FavoriteUpdateAnswer answer) {
        // Only asks the view to refresh; no use case is run here.
        favoritesView.refreshFavorites();
    }

    private void loadFavorites() {
        favoriteController.loadFavorites(true, false);
    }

    private void runFavoritesUseCase() {
        UseCase mainPanelUseCase = useCaseFactory.createGetFavoritesUseCase(true, true);
        useCaseRunner.run(mainPanelUseCase);
    }

    @Subscribe
    public void onStopOverDurationChosen(StopOverDurationContext context) {
        // The same event can come from other screens, so only this fragment's context is handled.
        if(context == StopOverDurationContext.MY_FAVORITE_FRAGMENT) {
            // Rebuilds the stored itinerary's points with the duration saved in the user
            // preferences, so setItinerary must have been called first.
            ItineraryViewModel newItineraryViewModel = tripPointModelMapper.transform(itineraryViewModel.getDepartureTripPoint(),
                    itineraryViewModel.getArrivalTripPoint(),
                    itineraryViewModel.getStopOverTripPoint(),
                    itineraryViewModel.isHasAStopOver(),
                    userPreferences.getStopOverDuration());
            favoritesView.showItinerary(newItineraryViewModel);
        }
    }
}
