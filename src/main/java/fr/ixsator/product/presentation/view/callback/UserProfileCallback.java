/*
 * Told when the profile asks to edit a favourite address of a given search type, or when it
 * closes.
 */
package fr.ixsator.product.presentation.view.callback;

import fr.ixsator.product.presentation.view.controller.SearchTypeAdapter;

public interface UserProfileCallback {

    void editFavoriteAddress(SearchTypeAdapter searchTypeAdapter);

    void onProfileClosed();
}
