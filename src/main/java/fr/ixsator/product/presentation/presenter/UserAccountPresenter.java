/*
 * Runs the user account screen: it picks whether a home or a work address is being set, turns a
 * user location into an address and saves it as the matching specific favorite, and logs the user
 * out. Requests go out as use cases through UseCaseRunner, and results come back through event bus
 * subscriptions that are active only between onStart and onStop. setSearchType has to be called
 * before the address answer arrives, because saving reads searchType at that moment.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.LogOutAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressNotReceivedErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.OnAddressReceivedAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.UserLocation;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.model.TripPointSearchContext;
import fr.ixsator.product.presentation.view.UserAccountView;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public class UserAccountPresenter {


    private UserAccountView view;
    private final UseCaseRunner useCaseRunner;
    private final EventBus eventBus;
    private final UseCaseFactory useCaseFactory;
    /**
     * Set by setSearchType; decides both the favorite type saved and the search context id
     * returned.
     */
    private SearchTypeAdapter searchType;

    public UserAccountPresenter(EventBus eventBus,UseCaseRunner useCaseRunner,UseCaseFactory useCaseFactory) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
    }

    public void attachView(UserAccountView view) {
        this.view = view;
    }

    private void saveFavorite(TripPoint tripPoint) {
        // The favorite type is taken from searchType when the answer arrives, not when the address
        // was requested.
        final UseCase updateFavoriteUseCase = useCaseFactory.createSaveSpecificFavoriteUseCase(tripPoint,toSpecificFavoriteType(searchType));
        useCaseRunner.run(updateFavoriteUseCase);
    }

    public void requestAddress(UserLocation userLocation) {
        // The answer arrives through onGetAddressAnswerReceived on success or
        // onGetAddressErrorAnswerReceived on failure.
        final UseCase getAddress = useCaseFactory.createGetAddressUseCase(userLocation.getLatitude(), userLocation.getLongitude());
        useCaseRunner.run(getAddress);
    }

    private SpecificFavoriteType toSpecificFavoriteType(SearchTypeAdapter adapter){
        // WORK_ADDRESS maps to WORK; every other value, including null, maps to HOME.
        return adapter == SearchTypeAdapter.WORK_ADDRESS ? SpecificFavoriteType.WORK : SpecificFavoriteType.HOME;
    }

    @Subscribe
    void onGetAddressAnswerReceived(OnAddressReceivedAnswer answer) {
        // A received address is saved straight away, with no confirmation step in between.
        saveFavorite(answer.getTripPoint());
    }

    @Subscribe
    void onGetAddressErrorAnswerReceived(OnAddressNotReceivedErrorAnswer error) {
        view.showAddressError(error.getError());
    }

    public void onResume() {

    }

    public void onStart() {
        eventBus.register(this);
    }

    public void onStop() {
        eventBus.unregister(this);
    }

    public void logOut() {
        final UseCase logOutUseCase = useCaseFactory.createLogOutUseCase();
        useCaseRunner.run(logOutUseCase);
    }

    @Subscribe
    public void onLogOutAnswerReceived(LogOutAnswer event) {
        // Widgets are synchronized before the screen closes after logout.
        view.synchronizeWidgets();
        view.closeScreen();
    }

    public void setSearchType(SearchTypeAdapter type) {
        this.searchType = type;
        view.setSearchType(type);
        view.showTripPointSearch();
    }

    public int getSearchContextId() {
        // Uses the same rule as toSpecificFavoriteType: only WORK_ADDRESS selects the work
        // context, and anything else, null included, selects home.
        return (this.searchType == SearchTypeAdapter.WORK_ADDRESS
                ? TripPointSearchContext.WORK_SEARCH_CONTEXT
                : TripPointSearchContext.HOME_SEARCH_CONTEXT).getId();
    }
}
