/*
 * Contract for the menu screen. A presenter can open the account, login, settings, feedback and
 * menu pages through it, and a bound model is shown through displayMenu.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.Bindable;
import fr.ixsator.product.presentation.model.MenuViewModel;

public interface MenuView<T extends MenuViewModel> extends AppView<T> {

    void showAccount();

    void showLogin();

    void displayMenu(MenuViewModel menuViewModel);

    void openSettings();

    void showFeedback();

    void showMenuPage();

    /**
     * The Bindable is cast to MenuViewModel, so any other Bindable fails here with a
     * ClassCastException before displayMenu runs.
     */
    @Override
    default void bindModel(Bindable model) {
        displayMenu((MenuViewModel) model);
    }
}
