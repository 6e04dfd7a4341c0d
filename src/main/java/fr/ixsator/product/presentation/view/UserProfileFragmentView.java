/*
 * Contract for the user profile page. It toggles loading, confirms email, favourite and password
 * updates, reports password policy and request errors, and closes the profile. A bound model is
 * shown through showViewModel.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.UserProfileFragmentViewModel;

import java.util.Map;

public interface UserProfileFragmentView<T extends UserProfileFragmentViewModel> extends AppView<T> {

    void hideLoading();

    void showEmailUpdated();

    void showFavoriteUpdated();

    void showLoading();

    void showPasswordUpdated();

    void showViewModel(UserProfileFragmentViewModel userProfileFragmentViewModel);

    /**
     * Any Bindable that is not a UserProfileFragmentViewModel throws ClassCastException here,
     * before showViewModel runs.
     */
    @Override
    default void bindModel(Bindable model) {
        showViewModel((UserProfileFragmentViewModel) model);
    }

    void showPasswordPoliciesError(int messageId, Map<PasswordPoliciesType, String> passwordPolicies);

    void showRequestError(StatusCodeType statusCode);

    void closeProfile();
}
