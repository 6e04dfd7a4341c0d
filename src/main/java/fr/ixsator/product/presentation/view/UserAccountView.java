package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public interface UserAccountView {

    void closeScreen();

    void resetUserData();

    void setSearchType(SearchTypeAdapter searchTypeAdapter);

    void showTripPointSearch();

    void showAddressError(StatusCodeType statusCodeType);
}
