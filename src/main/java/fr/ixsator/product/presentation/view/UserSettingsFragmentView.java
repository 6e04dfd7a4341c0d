/*
 * Contract for the user settings fragment, whose single method takes the base
 * UserSettingsFragmentViewModel rather than T.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.UserSettingsFragmentViewModel;

public interface UserSettingsFragmentView<T extends UserSettingsFragmentViewModel> extends AppView<T> {

    void showViewModel(UserSettingsFragmentViewModel userSettingsFragmentViewModel);
}
