package fr.ixsator.product.presentation.view;


public interface MenuView<T> {

    void showAccount();

    void showLogin();
}
