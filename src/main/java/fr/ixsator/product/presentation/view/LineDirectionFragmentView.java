package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public interface LineDirectionFragmentView<T> {

    void displayHoursError(StatusCodeType statusCodeType);

    void displayStatus(StatusCodeType statusCodeType);

    void hideHoursLoading();

    void hideLoading();

    void onFirstDirectionLoaded();

    void showHoursLoading();

    void showLoading();
}
