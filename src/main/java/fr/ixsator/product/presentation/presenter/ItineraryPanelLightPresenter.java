/*
 * Drives the light itinerary panel's home and work shortcuts. loadSpecificFavorites runs a use
 * case whose answer arrives on the bus and fills the panel. Delete answers rebuild the panel from
 * the trip points they carry, and a logout answer empties it. Shortcut clicks are mapped to a
 * TripPointViewModel for the view. start and stop register and unregister on the bus, and
 * attachView must come first because every handler writes to the view.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.DeleteFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetSpecificFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.LogOutAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.ItineraryPanelLightViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.ItineraryPanelLightFragmentView;
import fr.ixsator.product.presentation.view.callback.ItineraryLightShortcutCallback;

public class ItineraryPanelLightPresenter implements ItineraryLightShortcutCallback {
    private ItineraryPanelLightFragmentView view;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final UseCaseRunner useCaseRunner;
    private final TripPointModelMapper tripPointModelMapper;
    private ItineraryPanelLightViewModel viewModel;

    public ItineraryPanelLightPresenter(UseCaseFactory useCaseFactory,
                                        EventBus eventBus,
                                        UseCaseRunner useCaseRunner,
                                        TripPointModelMapper tripPointModelMapper) {
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.tripPointModelMapper = tripPointModelMapper;
    }

    public void loadSpecificFavorites() {
        UseCase useCase = useCaseFactory.createGetSpecificFavoritesUseCase();
        useCaseRunner.run(useCase);
    }

    public void stop() {
        eventBus.unregister(this);
    }

    public void start() {
        eventBus.register(this);
    }

    @Override
    public void onShortcutClicked(TripPoint tripPoint) {
        TripPointViewModel tripPointViewModel = tripPointModelMapper.transform(tripPoint);
        view.showTripPoint(tripPointViewModel);
    }

    @Subscribe
    public void onGetSpecificFavorites(GetSpecificFavoriteAnswer answer) {
        // The view model takes work first, then home; the same order is used in the delete
        // handler.
        viewModel = new ItineraryPanelLightViewModel(answer.getWork(), answer.getHome());
        view.showSpecificFavorites(viewModel);
    }

    @Subscribe
    public void onDeleteFavoriteUseCase(DeleteFavoriteAnswer answer) {
        SpecificFavoriteType favoriteType;
        TripPoint tripPointHome = null;
        TripPoint tripPointWork = null;

        // With an empty list both stay null, so the panel shows no shortcut. If several points
        // share a type, the last one in the list wins.
        if(!answer.getTripPoints().isEmpty()) {
            for(TripPoint tripPoint : answer.getTripPoints()) {
                favoriteType = tripPoint.getFavorite().getSpecificFavoriteType();
                if(favoriteType == SpecificFavoriteType.HOME) {
                    tripPointHome = tripPoint;
                }
                if(favoriteType == SpecificFavoriteType.WORK) {
                    tripPointWork = tripPoint;
                }
            }
        }
        viewModel = new ItineraryPanelLightViewModel(tripPointWork, tripPointHome);
        view.showSpecificFavorites(viewModel);
    }

    @Subscribe
    public void onLogOutUseCase(LogOutAnswer answer) {
        // On logout both shortcuts are cleared.
        viewModel = new ItineraryPanelLightViewModel(null, null);
        view.showSpecificFavorites(viewModel);
    }

    public void attachView(ItineraryPanelLightFragmentView view) {
        this.view = view;
    }
}
