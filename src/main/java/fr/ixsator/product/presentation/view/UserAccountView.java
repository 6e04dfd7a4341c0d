/*
 * Contract for the account screen. It renders the account and a chosen trip point, shows and hides
 * progress, and reports an address error by status code. It opens a trip point search after
 * setSearchType picks the search kind, and closes it again. It can also close the screen, sync
 * widgets and ask for a location refresh.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.UserAccountViewModel;
import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public interface UserAccountView {

    void closeScreen();

    void synchronizeWidgets();

    void setSearchType(SearchTypeAdapter searchTypeAdapter);

    void showTripPointSearch();

    void showAddressError(StatusCodeType statusCodeType);

    void onLocationRefreshRequested();

    void showProgress();

    void hideProgress();

    void renderAccount(UserAccountViewModel viewModel);

    void renderTripPoint(TripPointViewModel viewModel);

    /** Closes the trip point search and shows the account header again. */
    void closeTripPointSearch();
}
