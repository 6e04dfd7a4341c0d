package fr.ixsator.product.presentation.view;


public interface AllStationsSchedulesView<T> {

    void showCancelled();

    void showError();

    void showNetworkError();

    void showNoSolution();
}
