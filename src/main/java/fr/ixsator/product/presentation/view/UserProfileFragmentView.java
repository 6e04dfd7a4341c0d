package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.UserProfileFragmentViewModel;

public interface UserProfileFragmentView<T extends UserProfileFragmentViewModel> extends AppView<T> {

    void hideLoading();

    void showEmailUpdated();

    void showFavoriteUpdated();

    void showLoading();

    void showPasswordUpdated();

    void showViewModel(UserProfileFragmentViewModel userProfileFragmentViewModel);

    void showPasswordPoliciesError(int iValue, boolean bValue);
}
