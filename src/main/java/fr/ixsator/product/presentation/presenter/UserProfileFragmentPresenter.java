/*
 * Drives the user profile screen: it loads the user, then the home and work specific favorites,
 * and merges them through the mapper into one view model. It also sends email and password
 * updates. fetchUserProfile starts the get-user use case. The user answer either leads on to
 * loading the favorites or only reapplies the current visual state, depending on the loading flag.
 * A successful email or password update starts a full reload, while a favorite update reloads only
 * the favorites. Subscriptions and the password policies controller are active only between
 * onStart and onStop.
 */
package fr.ixsator.product.presentation.presenter;

import com.google.common.eventbus.Subscribe;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetSpecificFavoriteAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.GetUserErrorAnswer;
import fr.ixsator.product.domain.eventbus.answer.SpecificFavoriteUpdateAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdatePasswordAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserAnswer;
import fr.ixsator.product.domain.eventbus.answer.UpdateUserErrorAnswer;
import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.model.User;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.controller.PasswordPoliciesController;
import fr.ixsator.product.presentation.model.UserProfileFragmentViewModel;
import fr.ixsator.product.presentation.model.mapper.UserProfileMapper;
import fr.ixsator.product.presentation.model.message.AccountCreationEntityMessage;
import fr.ixsator.product.presentation.view.UserProfileFragmentView;
import fr.ixsator.product.presentation.view.controller.UserProfileVisualState;

public class UserProfileFragmentPresenter {

    private UserProfileFragmentView view;
    private final UseCaseFactory useCaseFactory;
    private final EventBus eventBus;
    private final UseCaseRunner useCaseRunner;
    private final UserProfileMapper mapper;
    private final PasswordPoliciesController passwordPoliciesController;
    private UserProfileVisualState visualState;
    /**
     * Null until the first favorites answer or setViewModel; setVisualState and the non-loading
     * user answer both need it set.
     */
    private UserProfileFragmentViewModel viewModel;
    /**
     * Null until the first GetUserAnswer; getUserEmail and getUserPassword read it.
     */
    private User user;
    /**
     * Decides whether the next user answer goes on to reload the favorites or only reapplies the
     * visual state.
     */
    private boolean loading;

    public UserProfileFragmentPresenter(UseCaseFactory useCaseFactory, EventBus eventBus, UseCaseRunner useCaseRunner, UserProfileMapper mapper, PasswordPoliciesController passwordPoliciesController) {
        this.useCaseFactory = useCaseFactory;
        this.eventBus = eventBus;
        this.useCaseRunner = useCaseRunner;
        this.mapper = mapper;
        this.passwordPoliciesController = passwordPoliciesController;
        this.visualState = UserProfileVisualState.DEFAULT;
        this.loading = true;
    }

    public void attachView(UserProfileFragmentView view) {
        this.view = view;
    }

    /**
     * With loading false, no spinner is shown and the user answer only reapplies the stored
     * model's visual state, so a view model must already exist.
     */
    public void fetchUserProfile(boolean loading) {
        this.loading = loading;
        if(loading) view.showLoading();
        UseCase useCase = useCaseFactory.createGetUserUseCase();
        useCaseRunner.run(useCase);
    }

    public void onResume() {
    }

    public void onStart() {
        eventBus.register(this);
        // Policies are loaded at start so onErrorUpdated can list them when a password is
        // rejected.
        passwordPoliciesController.start();
        passwordPoliciesController.loadPasswordPolicies();
    }

    public void onStop() {
        eventBus.unregister(this);
        passwordPoliciesController.stop();
    }

    @Subscribe
    void onGetUserAnswer(GetUserAnswer event) {
        user = event.getUser();
        // The non-loading path takes the visual state stored in the current view model and
        // rebuilds from it.
        if(loading) loadSpecificFavorites();
        else setVisualState(viewModel.getUserProfileVisualState());
    }

    @Subscribe
    void onGetErrorUserAnswer(GetUserErrorAnswer error) {
        view.showRequestError(error.getStatusCode());
    }

    private void loadSpecificFavorites() {
        // The spinner is shown on every favorites load, including the reload after a favorite
        // update.
        view.showLoading();
        UseCase personalFavoriteUseCase = useCaseFactory.createGetSpecificFavoritesUseCase();
        useCaseRunner.run(personalFavoriteUseCase);
    }


    @Subscribe
    void onGetSpecificFavoriteAnswer(GetSpecificFavoriteAnswer event) {
        // Each fresh favorites load resets the visual state to DEFAULT and merges the last
        // received user with the home and work favorites.
        visualState = UserProfileVisualState.DEFAULT;
        viewModel = mapper.translate(user,event.getHome(),event.getWork(),visualState);
        refreshView();
        view.hideLoading();
    }


    public void setViewModel(UserProfileFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setVisualState(UserProfileVisualState profileVisualState) {
        this.visualState = profileVisualState;
        // The mapper derives the new model from the current one, so viewModel must not be null
        // here.
        viewModel = mapper.updateVisualStateModel(viewModel,visualState);
        refreshView();
    }

    private void refreshView() {
        view.showViewModel(viewModel);
    }

    public void updateEmail(String email) {
        sendEmailUpdate(email);
    }

    @Subscribe
    void onEmailUpdated(UpdateUserAnswer answer) {
        view.showEmailUpdated();
        // Reloads with loading true, so the favorites are fetched again after the user.
        fetchUserProfile(true);
    }

    @Subscribe
    void onErrorUpdated(UpdateUserErrorAnswer answer) {
        final StatusCodeType errorStatus = answer.getStatusCode();
        // A password policy error shows the policy list only when the controller holds at least
        // one policy, and otherwise shows nothing; every other error returns the screen to
        // DEFAULT.
        if(errorStatus == StatusCodeType.ERROR_BAD_PASSWORD_POLICIES){
            if(!passwordPoliciesController.getPasswordPolicies().isEmpty()){
                view.showPasswordPoliciesError(AccountCreationEntityMessage.ERROR_BAD_PASSWORD_POLICIES.getErrorMessageId(), passwordPoliciesController.getPasswordPolicies());
            }
        }
        else{
            setVisualState(UserProfileVisualState.DEFAULT);
        }
    }


    private void sendEmailUpdate(String newEmail) {
        UseCase useCase = useCaseFactory.createUpdateEmailUseCase(newEmail);
        useCaseRunner.run(useCase);
    }

    public UserProfileFragmentViewModel getViewModel() {
        return viewModel;
    }

    public void updatePassword(String currentPassword, String newPassword) {
        sendPasswordUpdate(currentPassword,newPassword);
    }

    @Subscribe
    void onPasswordUpdated(UpdatePasswordAnswer answer) {
        view.showPasswordUpdated();
        fetchUserProfile(true);
    }

    private void sendPasswordUpdate(String currentPassword,String newPassword) {
        UseCase useCase = useCaseFactory.createUpdatePasswordUseCase(currentPassword,newPassword);
        useCaseRunner.run(useCase);
    }

    public String getUserEmail() {
        // The login is what this screen treats as the email, and the user must have been loaded.
        return user.getLogin();
    }

    /** The password the user signed in with, which the old password typed must match. */
    public String getUserPassword() {
        return user.getPassword();
    }

    public UserProfileVisualState getVisualState() {
        return visualState;
    }

    @Subscribe
    public void onPersonalSelectTripPointAnswer(SpecificFavoriteUpdateAnswer event) {
        view.showFavoriteUpdated();
        // Only the favorites are reloaded here; the user is not fetched again.
        loadSpecificFavorites();
    }
}
