/*
 * Keeps the navigation menu's MenuViewModel and shows it again after each user, airport or logout
 * answer. register subscribes, requests the user and shows the current model straight away. Each
 * answer builds a new model from earlier fields plus its own data, so the airport station carries
 * across user changes. A header click leads to login or account depending on whether the model
 * holds the default user.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetAirportsAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.LogOutAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.UserRepository;
import fr.ixsator.product.presentation.model.MenuViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.view.MenuView;
import fr.ixsator.product.presentation.view.adapter.type.StationType;
import fr.ixsator.product.presentation.view.callback.NavigationHeaderCallback;
import fr.ixsator.product.presentation.view.type.LoginType;

public class MenuPresenter implements NavigationHeaderCallback {

    private final EventBus eventBus;
    private final UseCaseRunner useCaseRunner;
    private final UseCaseFactory useCaseFactory;
    /**
     * Null until a non-empty airport answer arrives, and passed into every model built afterwards.
     */
    private final UserPreferences preferences;private TripPointViewModel stationViewModel = null;
    private final TripPointModelMapper tripPointMapper;
    private MenuViewModel menuViewModel;
    private MenuView view;

    public MenuPresenter(EventBus eventBus, UseCaseRunner useCaseRunner, UseCaseFactory useCaseFactory, TripPointModelMapper tripPointMapper, UserPreferences preferences) {
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.useCaseFactory = useCaseFactory;
        this.tripPointMapper = tripPointMapper;
        this.preferences = preferences;
        // Starts with the default user, display flag true, no station, false and true, until the
        // user answer replaces it.
        this.menuViewModel = new MenuViewModel(UserRepository.DEFAULT_USER, true, null, false, true);
    }

    private void loadUser() {
        useCaseRunner.run(useCaseFactory.createGetUserUseCase());
    }

    public void register() {
        eventBus.register(this);
        loadUser();
        view.displayMenu(menuViewModel);
    }

    public void setView(MenuView view) {
        this.view = view;
    }

    @Override
    public void onHeaderClicked() {
        // Compares by reference, so only the exact DEFAULT_USER instance leads to login.
        if (menuViewModel.getUser() == UserRepository.DEFAULT_USER) {
            view.showLogin();
        } else {
            view.showAccount();
        }
    }

    @Subscribe
    void onGetAirportAnswer(GetAirportsAnswer answer) {
        // The first trip point becomes the airport station. Here only the PASSWORD login type
        // counts as logged in, and the user and display flag are kept from the current model.
        if (answer != null && !answer.getTripPoints().isEmpty()) {
            stationViewModel = tripPointMapper.transformForStationSchedule(answer.getTripPoints().get(0), StationType.AIRPORT);
            User viewModelUser = menuViewModel.getUser();
            boolean viewModelDisplayUser = menuViewModel.isDisplayUser();
            boolean isLogin = preferences.getLoginTypeUsed() == LoginType.PASSWORD.getValue();
            boolean isAnonymous = !isLogin;
            menuViewModel = new MenuViewModel(viewModelUser, viewModelDisplayUser, stationViewModel, !isAnonymous, isAnonymous);
            view.displayMenu(menuViewModel);
        }
    }

    @Subscribe
    void onGetUserAnswer(GetUserAnswer answer) {
        // Any stored login type other than UNKNOWN counts as logged in. The display flag is set to
        // false.
        boolean isLogin = preferences.getLoginTypeUsed() != LoginType.UNKNOWN.getValue();
        boolean isAnonymous = !isLogin;

        menuViewModel = new MenuViewModel(answer.getUser(), false, stationViewModel, !isAnonymous, isAnonymous);
        view.displayMenu(menuViewModel);
    }

    @Subscribe
    void onLogOutAnswer(LogOutAnswer answer) {
        // Resets the stored login type to UNKNOWN and the model to the default user, keeping the
        // airport station.
        preferences.setLoginTypeUsed(LoginType.UNKNOWN.getValue());
        menuViewModel = new MenuViewModel(UserRepository.DEFAULT_USER, true, stationViewModel, false, true);
        view.displayMenu(menuViewModel);
    }
}
