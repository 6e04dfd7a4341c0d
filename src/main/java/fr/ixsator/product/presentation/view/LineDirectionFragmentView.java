package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public interface LineDirectionFragmentView<T extends LineDirectionViewModel> extends AppView<T> {

    void displayHoursError(StatusCodeType statusCodeType);

    void displayStatus(StatusCodeType statusCodeType);

    void hideHoursLoading();

    void hideLoading();

    void onFirstDirectionLoaded();

    void showHoursLoading();

    void showLoading();
}
