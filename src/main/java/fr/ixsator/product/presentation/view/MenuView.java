package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.MenuViewModel;

public interface MenuView<T extends MenuViewModel> extends AppView<T> {

    void showAccount();

    void showLogin();

    void displayMenu(MenuViewModel menuViewModel);
}
