package fr.ixsator.product.presentation.view;


public interface PlanTripResultFragmentView<T> {

    void refreshDisplay();

    void showGenericError();

    void showLoading();

    void showNoSolution();
}
